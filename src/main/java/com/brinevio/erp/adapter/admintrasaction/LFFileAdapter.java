/*
 * Lists LFDetailBean file entries, each titled with a number counted from 1 and showing
 * department, name and type, with a delete control. Each bind stores the position in the item
 * view's tag. The delete click reads that tag and passes it unchanged to the OnDeleteListener set
 * through setOnDeleteListener.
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

public class LFFileAdapter extends RecyclerView.Adapter<LFFileAdapter.Holder> {
    /**
     * The constructor replaces this empty default with the caller's list, and getItemCount reads
     * its size directly.
     */
    private List<LFDetailBean> mDatas=new ArrayList<>();

    public LFFileAdapter(List<LFDetailBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=View.inflate(parent.getContext(),R.layout.item_lf_file,null);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LFDetailBean bean=mDatas.get(position);
        if (bean!=null){
            // Numbering counts from 1, so position 0 gets 1 inside the brackets and position 4
            // gets 5.
            holder.title.setText("文件("+(position+1)+")");
            // The company is always overwritten. An entry with no department name shows an empty
            // company, so a recycled row never keeps the text it last showed.
            holder.company.setText(bean.getFd_deptName()!=null?bean.getFd_deptName():"");
            holder.fileName.setText(bean.getFm_name());
            holder.fileType.setText(bean.getFm_type());
            // The delete handler reads this tag, so the position is refreshed on each bind of a
            // non-null entry.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<LFDetailBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView company;
        private TextView fileName;
        private TextView fileType;
        private TextView title;
        private TextView delete;
        public Holder(View itemView) {
            super(itemView);
            company=(TextView)itemView.findViewById(R.id.company);
            fileName=(TextView)itemView.findViewById(R.id.fileName);
            fileType=(TextView)itemView.findViewById(R.id.fileType);
            title=(TextView)itemView.findViewById(R.id.title);
            delete=(TextView)itemView.findViewById(R.id.delete);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no header row here, so the tag is already the index in mDatas. A
                    // click on position 2 reports 2.
                    int file= (int) itemView.getTag();
                    // With no listener set, delete clicks do nothing.
                    if (mOnDeleteListener!=null){
                        mOnDeleteListener.onDelete(file);
                    }
                }
            });
        }
    }
    OnDeleteListener mOnDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
}
