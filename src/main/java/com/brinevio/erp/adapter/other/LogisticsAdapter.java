/*
 * Supplies the left-hand category list of the logistics screen, one row per child bean showing its
 * name. The row at currentPosition is painted white and all others light gray. setPositon moves
 * that highlight and redraws the list.
 */
package com.brinevio.erp.adapter.other;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticResponse;

import java.util.List;

/**
 * 物流model左侧数据适配器
 */
public class LogisticsAdapter extends BaseAdapter {

    List<LogisticResponse.DataBean.ChildrenBeanX> data;

    public LogisticsAdapter(List<LogisticResponse.DataBean.ChildrenBeanX> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds a row's views in the row's tag, so recycled rows skip findViewById.
     */
    class LogisticLeftViewHolder{
        TextView admin_left;
        ImageView icon;
    }
    LogisticLeftViewHolder mHolder;

    /**
     * Starts at 0, so the first row is highlighted until setPositon is called.
     */
    int currentPosition;   //默认位置

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            mHolder = new LogisticLeftViewHolder();

            convertView = View.inflate(parent.getContext(), R.layout.admin_activity_left, null);

            mHolder.admin_left = (TextView) convertView.findViewById(R.id.admin_left_tx);
            mHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(mHolder);
        }else {
            mHolder = (LogisticLeftViewHolder) convertView.getTag();
        }

        mHolder.admin_left.setText(data.get(position).getName());



        data.get(position).getAppiconurl();


        // Both colours are set on every bind, because a recycled row may have been the highlighted
        // one.
        if (currentPosition==position){
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        }else {
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightgray));
        }

        return convertView;
    }
    /**
     * Example: setPositon(3) makes row 3 white, and the row that was white turns gray on the
     * redraw.
     */
    public void   setPositon(int currentPosition){
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
