/*
 * Builds each cell of the favourites grid fresh from item_gridview. It sets the title and either
 * loads the icon address with Glide or shows the built-in more drawable.
 */
package com.brinevio.erp.adapter.Module.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;

import java.util.List;

/**
 * The home screen's grid of favourite apps: icon and title of each. An entry without an icon
 * address (the trailing "全部") shows the local "more" picture.
 */
public class IndexDataAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes show after notifyDataSetChanged; null reads
     * as empty.
     */
    private List<MenuEntity> list;

    public IndexDataAdapter(Context context, List<MenuEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a new cell.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
        ImageView icon = view.findViewById(R.id.iv_gridview);
        TextView tv = view.findViewById(R.id.tv_gridview);
        MenuEntity entity = list.get(position);
        tv.setText(entity.getTitle());
        // Null and empty icon addresses are treated alike, so an entry with a title but no ico
        // becomes the more cell.
        if (entity.getIco() == null || entity.getIco().equals("")) {
            icon.setImageResource(R.drawable.more);
        } else {
            Glide.with(context).load(entity.getIco()).into(icon);
        }
        return view;
    }
}
