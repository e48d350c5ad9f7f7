/*
 * Renders a list of photo explanation groups, each as a bulleted title above a nested MyListView
 * of that group's detail entries. For each row, getView builds a new
 * ContainerInformationChildAdapter from the group's detail list. It then calls
 * Utility.setListViewHeightBasedOnChildren on the nested list after setAdapter. The context stored
 * here is passed to every child adapter, and addData and removeData replace it.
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
import com.brinevio.erp.utils.MyListView;
import com.brinevio.erp.utils.Utility;

import java.util.List;

public class ContainerInformationAdapter extends BaseAdapter {
    public List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean> data1;
    private Context context;

    public ContainerInformationAdapter(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean> data, Context context) {
        this.data1 = data;
        this.context = context;
        notifyDataSetChanged();
    }

    public void setDatas(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean> datas) {
        this.data1 = datas;
        notifyDataSetChanged();
    }

    public void addData(List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * List.remove by index shifts later groups up one place and throws IndexOutOfBoundsException
     * for an index outside 0 to size-1.
     */
    public void removeData(int position, Context context) {
        data1.remove(position);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // data1 must be non-null; this adapter has no null guard.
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.container_information_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        // The bullet is added in code, so a group named X shows as ●X.
        mHolder.title.setText("●"+data1.get(position).getName());
        //设置listview
        ContainerInformationChildAdapter containerInformationChildAdapter = new ContainerInformationChildAdapter(data1.get(position).getDetail(), context);
        // A new child adapter replaces the nested list's adapter on every bind, so a recycled row
        // never shows the previous group's details.
        mHolder.listView.setAdapter(containerInformationChildAdapter);

        // This runs after setAdapter, so the helper sees the current group's rows.
        Utility.setListViewHeightBasedOnChildren(mHolder.listView);
        return convertView;
    }


    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView title;
        MyListView listView;

        public PrepareHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            listView = itemView.findViewById(R.id.list);
        }
    }
}
