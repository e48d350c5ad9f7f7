/*
 * Feeds the draggable photo grid of the accept screen, loading each media entry with Glide or
 * showing an icon when it has no path. Edit mode, turned on by setEdit with nothing here to leave
 * it, changes a tap from opening the photo to removing it. A removal changes the list first and
 * then tells the activity, and reOrder moves one entry when the grid drops it.
 */
package com.brinevio.erp.adapter.Module.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.Maoyi.AcceptProductReadActivity;
import com.brinevio.erp.widget.DragAdapterInterface;

import java.util.List;

/**
 * Grid of the acceptance photos. Cells can be dragged into a new order; in edit mode each photo
 * shows a "-" badge, and tapping the badge takes it out. A tap outside edit mode opens the photo.
 */
public class AcceptAdapter extends BaseAdapter implements DragAdapterInterface {
    private AcceptProductReadActivity activity;
    private Context context;
    /**
     * Public and shared by reference, so removals and moves change the caller's list in place.
     */
    public List<LocalMedia> datas;
    private boolean isEdit;

    public AcceptAdapter(AcceptProductReadActivity activity, Context context, List<LocalMedia> datas) {
        this.activity = activity;
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<LocalMedia> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setEdit() {
        // Once set, edit mode stays on; setDatas does not reset it.
        isEdit = true;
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
        // Every call inflates a new cell and ignores convertView, so the badge and the click
        // action are rebuilt from isEdit each time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
        BGABadgeImageView icon = view.findViewById(R.id.iv_gridview);
        TextView tv = view.findViewById(R.id.tv_gridview);
        tv.setVisibility(View.GONE);
        final LocalMedia entity = datas.get(position);
        // The cut path holds the server copy of a stored photo, the path a newly picked one.
        String url = !TextUtils.isEmpty(entity.getCutPath()) ? entity.getCutPath() : entity.getPath();
        // When both paths are empty, the attachment icon is shown and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            icon.setImageResource(R.mipmap.enclosure_icon);
        } else {
            Glide.with(context).load(url).into(icon);
        }
        if (isEdit) {
            icon.showTextBadge("-");
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry from the list before calling DelMeun with it and with the
                    // index it had when the cell was drawn.
                    datas.remove(entity);
                    activity.DelMeun(entity, position);
                }
            });
        } else {
            icon.hiddenBadge();
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.ShowImage(entity);
                }
            });
        }
        return view;
    }

    @Override
    public void reOrder(int from, int to) {
        // A target at or past the end is ignored; for example, a size of 3 and a to of 3 leave the
        // list as it was.
        if (to < datas.size()) {
            LocalMedia entity = datas.remove(from);
            datas.add(to, entity);
            notifyDataSetChanged();
        }
    }
}
