/*
 * Lists interview questions and answers for a detail screen. The adapter keeps a reference to the
 * caller's list: setDatas replaces it, addData appends to it, and removeData deletes one entry.
 * Each change calls notifyDataSetChanged so the list redraws.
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

public class InterviewAdapter extends BaseAdapter {
    PrepareHolder mHolder;
    List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> data1;
    private Context context;
    public InterviewAdapter(List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> data1, Context context){
        this.data1 = data1;
        this.context = context;
        notifyDataSetChanged();
    }
    //重新设置DataSetChanged()，清除上次记录
    public void setDatas(List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> data1) {
        // When a different list is passed, the old list is emptied in place first, so any other
        // holder of that old list sees it become empty. Passing the same list keeps its contents.
        if (this.data1 != null && this.data1 != data1) {
            this.data1.clear();
        }
        this.data1 = data1;
        notifyDataSetChanged();
    }
    /**
     * Appends into the current list, which must be non-null and mutable. The context argument also
     * replaces the stored one.
     */
    public void addData(List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> data1, Context context) {
        this.data1.addAll(data1);
        this.context = context;
        notifyDataSetChanged();
    }
    //删除一个item
    public void removeData(int position, Context context) {
        // position must be within 0 to size minus 1; later entries shift down by one.
        data1.remove(position);
        this.context = context;

        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Assumes data1 is non-null.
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
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.interview_item,null);
            mHolder=new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (PrepareHolder) convertView.getTag();
        }
        HCDetailBean.DataBean.PlantdetailBean.InterviewBean interviewBean=data1.get(position);
        // A null issue or answer clears that TextView, so a reused row keeps no earlier text.
        if (interviewBean.getIssue()!=null){
            mHolder.issue.setText(interviewBean.getIssue());
        } else {
            mHolder.issue.setText("");
        }
        if (interviewBean.getAnswer()!=null) {
            // The answer is shown after a fixed prefix.
            mHolder.answer.setText("答："+interviewBean.getAnswer());
        } else {
            mHolder.answer.setText("");
        }
        return convertView;
    }
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView issue;
        TextView answer;
        public PrepareHolder(View itemView) {
            super(itemView);
            issue=(TextView)itemView.findViewById(R.id.issue);
            answer=(TextView)itemView.findViewById(R.id.answer);
        }
    }
}
