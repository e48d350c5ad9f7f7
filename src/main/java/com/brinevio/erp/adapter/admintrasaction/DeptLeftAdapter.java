/*
 * Lists departments from DeptResponse.DataBean by name and highlights one row as selected. The
 * list starts null and setDatas fills it. setPositon stores the selected index and rebinds the
 * rows, and getView styles the matching row white, size 16 and black and the other rows light
 * gray, size 15 and gray.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;

import java.util.List;

public class DeptLeftAdapter extends BaseAdapter {
    private List<DeptResponse.DataBean> mDatas;

    @Override
    public int getCount() {
        // The adapter has no constructor, so this null check covers the time before setDatas is
        // first called.
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    DeptLeftHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is stored as the view's tag, so a recycled view skips inflation and lookup.
        if (convertView==null){
            mHolder=new DeptLeftHolder();
            convertView=View.inflate(parent.getContext(), R.layout.item_dept_left,null);
            mHolder.admin_left=(TextView)convertView.findViewById(R.id.admin_left_tx);
            convertView.setTag(mHolder);
        }else {
            mHolder= (DeptLeftHolder) convertView.getTag();
        }
        mHolder.admin_left.setText(mDatas.get(position).getDept_name());
        // Both branches set all three style values, because a recycled view keeps the style of the
        // row it last showed.
        if (currentPosition==position){
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            mHolder.admin_left.setTextSize(16);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }else {
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightgray));
            mHolder.admin_left.setTextSize(15);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.gray));
        }

        return convertView;
    }

    class DeptLeftHolder{
        TextView admin_left;
    }

    /**
     * Defaults to 0, so the first department is highlighted before any call to setPositon.
     */
    int currentPosition;

    public void setPositon(int position) {
        currentPosition =position;
        notifyDataSetChanged();
    }

    public void setDatas(List<DeptResponse.DataBean> datas) {
        this.mDatas=datas;
        notifyDataSetChanged();
    }
}
