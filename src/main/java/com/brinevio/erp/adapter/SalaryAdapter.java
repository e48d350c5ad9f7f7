/*
 * Lists salary months as ListView rows, one label per DataBean built from its time string; setData
 * replaces the list and refreshes.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.SalaryResponse;

import java.util.List;

public class SalaryAdapter extends BaseAdapter{
    private List<SalaryResponse.DataBean> mData;

    public int getCount() {
        // Zero rows until setData supplies a list.
        return mData == null ? 0 : mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder of the row being bound, reused across calls.
     */
    SalaryHolder mHolder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its TextView looked up once and cached in the tag; recycled rows read it
        // back.
        if(convertView == null){
            mHolder = new SalaryHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_salary, null);
            mHolder.test = (TextView) convertView.findViewById(R.id.test);

            convertView.setTag(mHolder);
        }else{
            mHolder = (SalaryHolder) convertView.getTag();
        }
        String time = mData.get(position).getTime();
        // time must have at least four characters. The first four are the year and the rest the
        // month, so "201905" shows 2019年05月工资.
        String year = time.substring(0,4);
        String mouth = time.substring(4,time.length());
        mHolder.test.setText(year+"年"+mouth+"月工资");
        return convertView;
    }

    class SalaryHolder{
        TextView test;
    }

    public void setData(List<SalaryResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
