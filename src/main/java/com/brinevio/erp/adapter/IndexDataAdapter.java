/*
 * Backs a menu grid of MenuEntity items. Each cell shows the title, a badge with the entry's count
 * and an icon. The icon is loaded with Glide from the entry's getIco URL, or falls back to a local
 * drawable when that string is empty.
 */
package com.brinevio.erp.adapter;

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

import java.util.List;

public class IndexDataAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private int size;
    public List<MenuEntity> list;

    /*
     * 构造函数
     * */
    public IndexDataAdapter(Context context, List<MenuEntity> list) {
        this.context = context;
        this.list= list;
        this.size = size;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null, because size is called on it directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MenuEntity entity = list.get(position);
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.item_gridview, null);
            BGABadgeImageView bgaBadgeImageView = view.findViewById(R.id.iv_gridview);
            TextView tv=view.findViewById(R.id.tv_gridview);

            tv.setText(entity.getTitle());
            // The count is compared as text, so only exactly "0" hides the badge; for example, "3"
            // shows a badge reading 3. getNum and getIco must be non-null, since equals is called
            // on both.
            if (entity.getNum().equals("0"))
                bgaBadgeImageView.hiddenBadge();
            else
                bgaBadgeImageView.showTextBadge(entity.getNum());
            // An empty icon string shows the bundled "more" drawable instead of starting a Glide
            // load.
            if (!list.get(position).getIco().equals("")) {
                Glide.with(context).load(entity.getIco()).into(bgaBadgeImageView);
            } else {
                bgaBadgeImageView.setImageResource(R.drawable.more);
            }
        }
        return view;
    }
}
