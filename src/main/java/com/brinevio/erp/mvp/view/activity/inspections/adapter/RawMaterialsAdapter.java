/*
 * Supplies an AdapterView such as a ListView with one row per material entry, each row showing a
 * name and five status texts. The adapter keeps a reference to the caller's list instead of a
 * copy. setDatas swaps that list for another, while addData and removeData change the same list
 * object in place. Each of them then calls notifyDataSetChanged, so the view asks getCount and
 * getView again. getView reuses row views through their tag, so inflating and view lookups happen
 * only for new rows.
 */
package com.brinevio.erp.mvp.view.activity.inspections.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;

import java.util.List;

public class RawMaterialsAdapter extends BaseAdapter {

    /**
     * Held by reference and read by getCount, getItem and getView, so it must be non-null before
     * the view asks for rows, or data1.size() throws a NullPointerException.
     */
    List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> data1;
    /**
     * Reassigned on every getView call; it only ever refers to the holder of the row being bound
     * at that moment.
     */
    PrepareHolder mHolder;
    private Context context;

    public RawMaterialsAdapter(List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> data1,Context context) {
        this.data1 = data1;
        this.context = context;
        this.notifyDataSetChanged();
    }

    public void setDatas(List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> data1){
        this.data1 = data1;
        this.notifyDataSetChanged();
    }
    //将获取的数据添加到集合，并刷新Adapter
    public void addData(List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> list,Context context){
        // addAll changes the list passed in earlier, so the caller's own list grows as well.
        this.data1.addAll(list);
        this.context = context;
        this.notifyDataSetChanged();
    }
    public void removeData(int p,Context context){
        // p must lie between 0 and getCount() - 1, or List.remove throws
        // IndexOutOfBoundsException; later rows shift down by one.
        this.data1.remove(p);
        this.context = context;
        this.notifyDataSetChanged();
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
        // The position doubles as the id, so after an insert or removal the same entry can get a
        // different id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated, with the parent's context, only when there is no recycled view; its
        // holder goes into the tag so later calls skip the findViewById lookups.
        if (view == null){
            view = View.inflate(viewGroup.getContext(), R.layout.raw_materials_item,null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);
        }else {
            mHolder = (PrepareHolder) view.getTag();
        }
        final HCDetailBean.DataBean.PlantdetailBean.MaterialBean bean =data1.get(i);

        // Null values are set to empty text instead of being skipped, because a recycled row would
        // otherwise keep the previous entry's text.
        if (bean.getName()!=null){
            mHolder.name.setText(bean.getName());
        }else {
            mHolder.name.setText("");
        }
        if (bean.getIskc()!=null){
            mHolder.is_tv1.setText(bean.getIskc());
        }else {
            mHolder.is_tv1.setText("");
        }
        if (bean.getIssc()!=null){
            mHolder.is_tv2.setText(bean.getIssc());
        }else {
            mHolder.is_tv2.setText("");
        }
        if (bean.getIsgl()!=null){
            mHolder.is_tv3.setText(bean.getIsgl());
        }else {
            mHolder.is_tv3.setText("");
        }
        if (bean.getIsrk()!=null){
            mHolder.is_tv4.setText(bean.getIsrk());
        }else {
            mHolder.is_tv4.setText("");
        }
        if (bean.getIspf()!=null){
            mHolder.is_tv5.setText(bean.getIspf());
        }else {
            mHolder.is_tv5.setText("");
        }
        return view;
    }

    /**
     * Finds the row's six text views once, when the row is first inflated, so binding only calls
     * setText.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView name,is_tv1,is_tv2,is_tv3,is_tv4,is_tv5;
        TextView tv1,tv2,tv3,tv4,tv5;
        public PrepareHolder(View v){
            super(v);
            this.name = (TextView) v.findViewById(R.id.name);
            this.is_tv1 = (TextView) v.findViewById(R.id.is_tv1);
            this.is_tv2 = (TextView) v.findViewById(R.id.is_tv2);
            this.is_tv3 = (TextView) v.findViewById(R.id.is_tv3);
            this.is_tv4 = (TextView) v.findViewById(R.id.is_tv4);
            this.is_tv5 = (TextView) v.findViewById(R.id.is_tv5);
        }
    }
}
