/*
 * Supplies the right-hand grid of the logistics screen, one cell per child bean. Each cell shows
 * the trimmed name and an icon that Glide loads from a fixed base address joined to the bean's
 * icon path. setData swaps the bean list and redraws. setPosition stores an index and redraws.
 */
package com.brinevio.erp.adapter.other;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticResponse;

import java.util.List;

/**
 * 物流model右侧数据适配器
 */
public class LogisticsRightAdapter extends BaseAdapter {

    List<LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean> dataBean;

    public LogisticsRightAdapter(List<LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean> dataBean) {
        this.dataBean = dataBean;

    }

    @Override
    public int getCount() {
        return dataBean == null ? 0 : dataBean.size();
    }

    /**
     * Returns the bean type, so callers need no cast.
     */
    @Override
    public LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean getItem(int position) {
        return dataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class LogisticsRightViewHolder {
        TextView admin_right;
        ImageView right_icon;
    }

    LogisticsRightViewHolder mHolder;

    /**
     * The annotation limits this method to Jelly Bean and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View-holder pattern: a new cell stores its holder as its tag, and a reused cell reads
        // that holder back.
        if (convertView == null) {
            mHolder = new LogisticsRightViewHolder();

            convertView = View.inflate(parent.getContext(), R.layout.admin_activity_right, null);

            mHolder.admin_right = (TextView) convertView.findViewById(R.id.admin_right_tx);
            mHolder.right_icon = (ImageView) convertView.findViewById(R.id.right_icon);

            convertView.setTag(mHolder);
        } else {
            mHolder = (LogisticsRightViewHolder) convertView.getTag();
        }
        mHolder.admin_right.setText(dataBean.get(position).getName().trim());


        String appiconurl = dataBean.get(position).getAppiconurl();
        // Glide is bound to the parent's context. Loading into a reused ImageView replaces the
        // request left there by the cell's previous item.
        Glide.with(parent.getContext()).load("http://erp.example/" + appiconurl).into(mHolder.right_icon);


        return convertView;
    }

    /**
     * Replaces the list wholesale. Passing null gives an empty grid, since getCount treats null as
     * zero.
     */
    public void setData(List<LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean> dataBean) {

        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    int listCurrentPosition;

    /**
     * Stores the selected index and redraws the grid.
     */
    public void setPosition(int listCurrentPosition) {

        this.listCurrentPosition = listCurrentPosition;
        notifyDataSetChanged();
    }
}
