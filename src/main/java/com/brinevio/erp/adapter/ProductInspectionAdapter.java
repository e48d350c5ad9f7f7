/*
 * Shows product-inspection beans as ListView rows, reusing each row's product_item views through a
 * holder kept in the view tag. The public mutators either replace the backing list, append to it
 * or remove from it, and then call notifyDataSetChanged so the list redraws. getCount, getItem and
 * getView all read that same list, so it must be non-null before the adapter is attached. Item ids
 * are simply positions.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;

import java.util.List;

public class ProductInspectionAdapter extends BaseAdapter {
    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> data1;

    /**
     * Shared across calls and overwritten on every getView, so it only refers to the row currently
     * being bound.
     */
    PrepareHolder mHolder;
    private Context context;

    public ProductInspectionAdapter(List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> data1, Context context) {
        this.data1 = data1;
        this.context = context;
        notifyDataSetChanged();
    }

    public void setDatas(List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();

    }

    /**
     * Appends to the list held now, so that list must accept addAll; the context argument replaces
     * the stored one.
     */
    public void addData(List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException before
     * any redraw.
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
        // A null convertView means a new row, so the layout is inflated and its views are looked
        // up once; a recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.product_inspection_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean bean = data1.get(position);
        mHolder.name.setText(bean.getName());
        // Both product_name and product_name1 show the same getName value.
        mHolder.name1.setText(bean.getName());
        mHolder.sum.setText(bean.getSum());
        mHolder.use.setText(bean.getUse());
        mHolder.texture.setText(bean.getTexture());
        return convertView;
    }

    /**
     * Used here only as a cache of the row's TextViews for the ListView; the base constructor just
     * keeps itemView.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView texture, use, sum, name1, name;

        public PrepareHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.product_name);
            name1 = (TextView) itemView.findViewById(R.id.product_name1);
            sum = (TextView) itemView.findViewById(R.id.sum);
            use = (TextView) itemView.findViewById(R.id.use);
            texture = (TextView) itemView.findViewById(R.id.texture);
        }
    }

}
