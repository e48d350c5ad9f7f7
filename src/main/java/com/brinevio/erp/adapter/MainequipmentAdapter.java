/*
 * Feeds a ListView with main equipment rows, each showing name, type, sum, money, state and work
 * text. The list can be replaced, appended to or shortened by one position, and each change
 * redraws the whole list. Row views are reused through a holder kept in the view tag, and every
 * bind clears all six texts before filling the non-null ones.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;

import java.util.List;

public class MainequipmentAdapter extends BaseAdapter {

    /**
     * Must be non-null from construction on, since getCount, setDatas, addData and removeData all
     * use it without a check.
     */
    List<HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean> data1;
    PrepareHolder mHolder;
    private Context context;


    public MainequipmentAdapter(List<HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean> data1, Context context) {
        this.data1 = data1;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * The old list is emptied before the reference is swapped, so any other holder of that list
     * sees it become empty.
     */
    public void setDatas(List<HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean> contents) {
        this.data1.clear();
        this.data1 = contents;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which after setDatas is the caller's own list object. The
     * context is stored but not read by getView, which uses the parent's context.
     */
    public void addData(List<HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean> contents, Context context) {
        data1.addAll(contents);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Removing an item shifts later items down by one, so positions held from before the call
     * point one row further on.
     */
    public void removeData(int position, Context context) {
        data1.remove(position);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int position) {
        return data1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.main_machinery_item,
                    null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean contentsBean=data1.get(position);
        // Clearing first matters because views are reused: a null field would otherwise show the
        // value from the row this view showed before.
        mHolder.name.setText("");
        mHolder.is_tv1.setText("");
        mHolder.is_tv2.setText("");
        mHolder.is_tv3.setText("");
        mHolder.is_tv4.setText("");
        mHolder.is_tv5.setText("");
        if (contentsBean.getName()!=null){
            mHolder.name.setText(contentsBean.getName());
        }
        if (contentsBean.getType()!=null){
            mHolder.is_tv1.setText(contentsBean.getType());
        }
        if (contentsBean.getSum()!=null){
            mHolder.is_tv2.setText(contentsBean.getSum());
        }
        if (contentsBean.getMoney()!=null){
            mHolder.is_tv3.setText(contentsBean.getMoney());
        }
        if (contentsBean.getState()!=null){
            mHolder.is_tv4.setText(contentsBean.getState());
        }
        if (contentsBean.getWork()!=null){
            mHolder.is_tv5.setText(contentsBean.getWork());
        }
        return convertView;
    }

    class PrepareHolder extends RecyclerView.ViewHolder {
        /**
         * Only name and is_tv1 to is_tv5 are looked up below; tv1 to tv5 stay null.
         */
        TextView name, tv1, tv2, tv3, tv4, tv5;
        TextView is_tv1, is_tv2, is_tv3, is_tv4, is_tv5;


        public PrepareHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            is_tv1 = itemView.findViewById(R.id.is_tv1);
            is_tv2 = itemView.findViewById(R.id.is_tv2);
            is_tv3 = itemView.findViewById(R.id.is_tv3);
            is_tv4 = itemView.findViewById(R.id.is_tv4);
            is_tv5 = itemView.findViewById(R.id.is_tv5);
        }
    }

}
