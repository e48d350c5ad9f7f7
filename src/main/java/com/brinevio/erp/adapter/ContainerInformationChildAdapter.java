/*
 * Fills a nested list with the detail entries of one photo explanation group, showing each entry's
 * val as the row title. It reuses the parent adapter's container_information_item layout and hides
 * its viewL view in every row. ContainerInformationAdapter creates one instance per parent row and
 * passes that group's detail list in directly.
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

public class ContainerInformationChildAdapter extends BaseAdapter {
    public List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean.DetailBeanXXX> data1;
    private Context context;

    public ContainerInformationChildAdapter(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean.DetailBeanXXX>  data, Context context) {
        this.data1 = data;
        this.context = context;
        notifyDataSetChanged();
    }

    public void setDatas(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean.DetailBeanXXX>  datas) {
        this.data1 = datas;
        notifyDataSetChanged();
    }

    public void addData(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean.DetailBeanXXX> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Index removal shifts later entries up by one; an index past the end throws.
     */
    public void removeData(int position, Context context) {
        data1.remove(position);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if the list is null; the parent passes getDetail() without a check.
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

    PrepareHolder mHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored as the row's tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.container_information_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        // This runs on every bind, so viewL takes no space in a detail row, whatever state a
        // reused view had.
        mHolder.viewL.setVisibility(View.GONE);
        mHolder.title.setText(data1.get(position).getVal());
        return convertView;
    }


    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView title;
        View viewL;

        public PrepareHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            viewL = itemView.findViewById(R.id.viewL);

        }
    }
}
