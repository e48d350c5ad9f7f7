/*
 * Supplies the rows of a right-hand list of ChildrenBean entries, each showing a name and an icon
 * loaded with Picasso. setData swaps the list and rebinds the rows. getView reuses the holder
 * stored on a recycled view and starts a fresh image load on every bind.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBean;

import java.util.List;

public class AdminRightAdapter extends BaseAdapter {
    List<ChildrenBean> dataBean;

    public AdminRightAdapter(List<ChildrenBean> dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setData can fill the list later.
        return dataBean == null ? 0 : dataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    AdminRightViewHolder mHolder;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view carries its holder as a tag, so inflation and view lookup happen once
        // per view.
        if (convertView == null) {
            mHolder = new AdminRightViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.admin_activity_right,null);
            mHolder.admin_right = (TextView) convertView.findViewById(R.id.admin_right_tx);
            mHolder.right_icon = (ImageView) convertView.findViewById(R.id.right_icon);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AdminRightViewHolder)convertView.getTag();
        }
        mHolder.admin_right.setText(dataBean.get(position).getName());
        String icon_url = dataBean.get(position).getAppiconurl();
        // The entry's icon path is appended to a fixed base address, and Picasso loads the result
        // into the row's ImageView. Picasso drops any earlier request on that view, so a recycled
        // row does not show its previous icon once the new one arrives.
        Picasso.with(parent.getContext()).load("http://app.example/"+icon_url).into(mHolder.right_icon);
        return convertView;
    }

    class AdminRightViewHolder {
        TextView admin_right;
        ImageView right_icon;
    }

    public void setData(List<ChildrenBean> dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    int listCurrentPosition;

    public void setPosition(int position) {
        listCurrentPosition = position;
        notifyDataSetChanged();
    }
}
