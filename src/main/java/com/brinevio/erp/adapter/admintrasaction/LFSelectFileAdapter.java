/*
 * Shows file beans as item_pop_makesure rows, each with a name and a state image. The list is
 * swapped in through setDatas and read back through getDatas; a caller can flip a bean's select
 * flag on that same list and then refresh to change the image.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Files that can be borrowed, shown by name with a tick on the ones picked (the bean's select
 * flag, which the caller sets and clears).
 */
public class LFSelectFileAdapter extends BaseAdapter {
    /**
     * Never null: it starts empty and setDatas swaps a null argument for an empty list, so
     * getCount and getItem need no null check.
     */
    private List<LFDetailBean> mDatas = new ArrayList<>();
    LFSelectHolder mHolder;

    public void setDatas(List<LFDetailBean> datas) {
        this.mDatas = datas == null ? new ArrayList<LFDetailBean>() : datas;
        notifyDataSetChanged();
    }

    public List<LFDetailBean> getDatas() {
        // Returns the live list rather than a copy, so changes made to it reach the rows on the
        // next refresh.
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_makesure, null);
            mHolder = new LFSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (LFSelectHolder) convertView.getTag();
        }
        LFDetailBean bean = mDatas.get(position);
        mHolder.workFlow.setText(bean.getFm_name());
        // Both branches set an image, so a recycled row never keeps the tick of the file it showed
        // before.
        mHolder.state.setImageResource(bean.isSelect() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        return convertView;
    }

    class LFSelectHolder extends RecyclerView.ViewHolder {

        TextView workFlow;
        ImageView state;

        public LFSelectHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
            state = (ImageView) view.findViewById(R.id.state);
        }
    }
}
