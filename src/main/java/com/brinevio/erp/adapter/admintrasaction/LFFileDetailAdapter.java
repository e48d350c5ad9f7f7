/*
 * Shows the same LFDetailBean file rows as LFFileAdapter, numbered from 1, but with no delete
 * control. It starts with an empty list, and setDatas fills it and triggers a rebind.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LFFileDetailAdapter extends RecyclerView.Adapter<LFFileDetailAdapter.Holder> {
    /**
     * With this empty default, getItemCount returns 0 until setDatas is called.
     */
    private List<LFDetailBean> mDatas = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.item_lf_file_detail, null);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LFDetailBean bean = mDatas.get(position);
        // The title is set before the null check, so a null entry still shows its number, for
        // example 3 at position 2.
        holder.title.setText("文件(" + (position + 1) + ")");
        // Only a non-null entry fills department, name and type.
        if (bean != null) {
            holder.company.setText(bean.getFd_deptName());
            holder.fileName.setText(bean.getFm_name());
            holder.fileType.setText(bean.getFm_type());
        }

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView company;
        private TextView fileName;
        private TextView fileType;
        private TextView title;

        public Holder(View view) {
            super(view);
            company = (TextView) view.findViewById(R.id.company);
            fileName = (TextView) view.findViewById(R.id.fileName);
            fileType = (TextView) view.findViewById(R.id.fileType);
            title = (TextView) view.findViewById(R.id.title);
        }
    }

    public void setDatas(List<LFDetailBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
