/*
 * Backs the draggable favourites grid, where each cell shows the app title and its icon loaded
 * with Glide. setEdit and endEdit toggle a flag that decides whether cells show the minus badge
 * and take a removal tap. A removal changes the shared list and then calls DelMeun on the
 * activity, and reOrder moves one entry when the grid drops it.
 */
package com.brinevio.erp.adapter.Module.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.view.activity.login.ModuleActivity;
import com.brinevio.erp.widget.DragAdapterInterface;

import java.util.List;

/**
 * Grid of the favourite apps. Cells can be dragged into a new order; in edit mode each icon shows a
 * "-" badge, and tapping the icon takes the app out of the favourites.
 */
public class MyAdapter extends BaseAdapter implements DragAdapterInterface {
    private ModuleActivity activity;
    private Context context;
    /**
     * Public and held by reference, so removals and moves change the caller's list.
     */
    public List<MenuEntity> datas;
    private boolean isEdit;

    public MyAdapter(ModuleActivity activity, Context context, List<MenuEntity> datas) {
        this.activity = activity;
        this.context = context;
        this.datas = datas;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return isEdit;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on each call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
        BGABadgeImageView icon = view.findViewById(R.id.iv_gridview);
        TextView tv = view.findViewById(R.id.tv_gridview);
        final MenuEntity entity = datas.get(position);
        tv.setText(entity.getTitle());
        Glide.with(context).load(entity.getIco()).into(icon);
        if (isEdit) {
            icon.showTextBadge("-");
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the app out of the list first, then lets the activity handle removing
                    // the favourite.
                    datas.remove(entity);
                    activity.DelMeun(entity);
                }
            });
        } else {
            // Outside edit mode the fresh cell gets no click listener on its icon.
            icon.hiddenBadge();
        }
        return view;
    }

    /**
     * Moves the app at from to the index to, e.g. [A,B,C] with 0 and 2 gives [B,C,A].
     */
    @Override
    public void reOrder(int from, int to) {
        // A drop index at or past the end leaves the list unchanged.
        if (to < datas.size()) {
            MenuEntity entity = datas.remove(from);
            datas.add(to, entity);
            notifyDataSetChanged();
        }
    }
}
