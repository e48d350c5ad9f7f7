/*
 * Fills a ListView-style BaseAdapter with large-equipment entries, one bigequipment_item row each
 * showing name, sum, money, pay state and balance. Rows are recycled through convertView, with
 * their holder kept in the view's tag. The list can be replaced, appended to or trimmed by
 * position, and each change is followed by notifyDataSetChanged so the list redraws.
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

public class BigequipmentAdapter extends BaseAdapter {
    List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> data1;
    private Context context;

    public BigequipmentAdapter(List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> data1, Context context) {
        this.data1 = data1;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list. The old one is cleared in place first unless it is the same object, so
     * other code holding the old list sees it emptied; passing the current list keeps its
     * contents.
     */
    public void setDatas(List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> data1) {
        if (this.data1 != null && this.data1 != data1) {
            this.data1.clear();
        }
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null and support addAll; the given context
     * replaces the stored one.
     */
    public void addData(List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Removes the row at the given index; an index outside 0..size-1 makes the list throw
     * IndexOutOfBoundsException.
     */
    public void removeData(int position, Context context) {
        data1.remove(position);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check, so the list must be set before the ListView asks for a count.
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

    /**
     * RecyclerView.ViewHolder serves here only as a container for looked-up views; the ListView
     * never sees it, and it just rides in the row's tag.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView is_tv1;
        TextView is_tv2;
        TextView is_tv3;
        TextView is_tv4;
        TextView is_tv5;

        public PrepareHolder(View inflate) {
            super(inflate);
            name = (TextView) inflate.findViewById(R.id.name);
            is_tv1 = (TextView) inflate.findViewById(R.id.is_tv1);
            is_tv2 = (TextView) inflate.findViewById(R.id.is_tv2);
            is_tv3 = (TextView) inflate.findViewById(R.id.is_tv3);
            is_tv4 = (TextView) inflate.findViewById(R.id.is_tv4);
            is_tv5 = (TextView) inflate.findViewById(R.id.is_tv5);
        }
    }

    /**
     * Shared field holding the holder of whichever row getView handled last; it is reassigned on
     * every call.
     */
    PrepareHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and its views looked up once; a recycled row gets its holder
        // back from the tag, avoiding repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.bigequipment_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }

        HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean item = data1.get(position);
        // A field is written with its value when non-null. A null value clears the text the
        // reused row last showed.
        if (item.getName() != null) {
            mHolder.name.setText(item.getName());
        } else {
            mHolder.name.setText("");
        }
        if (item.getSum() != null) {
            mHolder.is_tv2.setText(item.getSum());
        } else {
            mHolder.is_tv2.setText("");
        }
        if (item.getMoney() != null) {
            mHolder.is_tv3.setText(item.getMoney());
        } else {
            mHolder.is_tv3.setText("");
        }
        if (item.getIspay() != null) {
            mHolder.is_tv4.setText(item.getIspay());
        } else {
            mHolder.is_tv4.setText("");
        }
        if (item.getBalance() != null) {
            mHolder.is_tv5.setText(item.getBalance());
        } else {
            mHolder.is_tv5.setText("");
        }

        return convertView;
    }


}
