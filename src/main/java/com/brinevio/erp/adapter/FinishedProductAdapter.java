/*
 * Lists finished product entries from a detail bean in a ListView, one row per entry with a name
 * and eight status or date fields. getView reuses a row's cached holder, and each field is written
 * even when null, so a recycled row is fully overwritten. setDatas swaps in another backing list.
 * addData and removeData change the list object already held, then ask the list to redraw.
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

public class FinishedProductAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference without a copy, so changes made through addData or removeData also show in
     * the caller's list, and the other way round.
     */
    List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> data1;
    /**
     * Holder of the last row bound; getView reassigns it on every call.
     */
    PrepareHolder mHolder;

    public FinishedProductAdapter(List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> data, Context context) {
        this.data1 = data;
        this.context = context;
        // Nothing observes the adapter during construction, so this call changes nothing on
        // screen; the list reads the data once the adapter is attached.
        notifyDataSetChanged();
    }

    public void setDatas(List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> data) {
        this.data1 = data;
        notifyDataSetChanged();
    }

    public void addData(List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> list, Context context) {
        // data1 must be non-null. New entries go after the existing ones: with 3 rows, adding 2
        // puts them at positions 3 and 4.
        data1.addAll(list);
        this.context=context;
        notifyDataSetChanged();
    }

    public void removeData(int y, Context context) {
        // Removes by index, so y must be in 0..size-1 or List.remove throws
        // IndexOutOfBoundsException; later rows shift down by one.
        data1.remove(y);
        this.context=context;
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int i) {
        return data1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so after removeData(0) the row that had id 1 reports id 0.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        //如果view为空，则设置tag
        if (view == null) {

            //获取listView里的ItemView，并生产一个对象
            view = View.inflate(parent.getContext(), R.layout.finished_product_item, null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);

        } else {
            //如果不为空，本身携带的组件，可直接拿来用

            mHolder = (PrepareHolder) view.getTag();

        }

        // Read once and reused for all nine fields; i comes from the list and stays below
        // getCount.
        HCDetailBean.DataBean.PlantdetailBean.FinishedBean finishedBean= data1.get(i);
        // A null field clears its view, so a reused row shows no text left from the row bound
        // there before.
        if (finishedBean.getName()!=null){
            mHolder.name.setText(finishedBean.getName());
        } else {
            mHolder.name.setText("");
        }

        if (finishedBean.getIskc()!=null){
            mHolder.is_tv1.setText(finishedBean.getIskc());
        } else {
            mHolder.is_tv1.setText("");
        }

        if (finishedBean.getIsxf()!=null){
            mHolder.is_tv2.setText(finishedBean.getIsxf());
        } else {
            mHolder.is_tv2.setText("");
        }

        if (finishedBean.getIsgl()!=null){
            mHolder.is_tv3.setText(finishedBean.getIsgl());
        } else {
            mHolder.is_tv3.setText("");
        }

        if (finishedBean.getIsrk()!=null){
            mHolder.is_tv4.setText(finishedBean.getIsrk());
        } else {
            mHolder.is_tv4.setText("");
        }

        if (finishedBean.getIsfh()!=null){
            mHolder.is_tv5.setText(finishedBean.getIsfh());
        } else {
            mHolder.is_tv5.setText("");
        }

        if (finishedBean.getIspp()!=null){
            mHolder.is_tv6.setText(finishedBean.getIspp());
        } else {
            mHolder.is_tv6.setText("");
        }

        if (finishedBean.getIsrq()!=null){
            mHolder.is_tv7.setText(finishedBean.getIsrq());
        } else {
            mHolder.is_tv7.setText("");
        }

        if (finishedBean.getScrq()!=null){
            mHolder.is_tv8.setText(finishedBean.getScrq());
        } else {
            mHolder.is_tv8.setText("");
        }

        return view;
    }

    /**
     * Caches the nine TextViews of one row so findViewById runs once per inflated view; its
     * RecyclerView.ViewHolder base needs a non-null view in the constructor.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView name;//成品
        TextView is_tv1;//是否库存
        TextView is_tv2;
        TextView is_tv3;//是否关联
        TextView is_tv4;//是否入库
        TextView is_tv5;//是否发货
        TextView is_tv6;
        TextView is_tv7;
        TextView is_tv8;//生产日期

        public PrepareHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            is_tv1 = (TextView) view.findViewById(R.id.is_tv1);
            is_tv2 = (TextView) view.findViewById(R.id.is_tv2);
            is_tv3 = (TextView) view.findViewById(R.id.is_tv3);
            is_tv4 = (TextView) view.findViewById(R.id.is_tv4);
            is_tv5 = (TextView) view.findViewById(R.id.is_tv5);
            is_tv6 = (TextView) view.findViewById(R.id.is_tv6);
            is_tv7 = (TextView) view.findViewById(R.id.is_tv7);
            is_tv8 = (TextView) view.findViewById(R.id.is_tv8);
        }
    }

}
