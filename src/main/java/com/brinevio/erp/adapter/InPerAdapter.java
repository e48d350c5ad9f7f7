/*
 * Lists monthly results, with each row showing a date and a percentage. The list starts null and
 * shows nothing until setData supplies one; addData then appends further entries into that same
 * list and redraws.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ResultssBean;

import java.util.List;

public class InPerAdapter extends BaseAdapter {

    /**
     * Public and null until setData is called; getCount treats null as empty.
     */
    public List<ResultssBean.DataBean> mDatas;
    private LayoutInflater mInflater;

    public InPerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }



    public void setData(List<ResultssBean.DataBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }
    /**
     * Must come after setData with a list that supports addAll, because it appends into mDatas
     * directly and so changes the caller's list.
     */
    public void addData(List<ResultssBean.DataBean> data){
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();

    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        /**
         * 日期
         */
        TextView month;
        TextView convertnumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.individual_performance_item, parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.month = (TextView) convertView.findViewById(R.id.month);
            viewHolder.convertnumber = (TextView) convertView.findViewById(R.id.convertnumber);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
       ResultssBean.DataBean dataBean=(ResultssBean.DataBean)getItem(position);
        viewHolder.month.setText(dataBean.getDate());
        // The result is shown with a percent sign, so 85 becomes "85%".
        viewHolder.convertnumber.setText(dataBean.getResults()+"%");
        return convertView;
    }
}
