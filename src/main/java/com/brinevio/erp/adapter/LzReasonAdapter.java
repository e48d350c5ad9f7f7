/*
 * Feeds a ListView of leave-reason options, each showing its name beside a chosen or unchosen
 * icon. Row views are reused through a holder stored in the view tag. The list is supplied through
 * setData and returned by getData as the same reference, so select flags changed there show after
 * the next refresh.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;

import java.util.List;

public class LzReasonAdapter extends BaseAdapter {

    List<LZExtrasResponse.LzReasonBean> list;
    LzReasonHolder mHolder;

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows nothing until setData is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public LZExtrasResponse.LzReasonBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated only when none is offered for reuse; a reused view gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_lz, null);
            mHolder = new LzReasonHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (LzReasonHolder) convertView.getTag();
        }
        // The icon is set in both branches, so a reused view never keeps the previous row's
        // selection.
        if (list.get(position).isSelect()) {
            mHolder.iv.setImageResource(R.drawable.leave_choose);
        } else {
            mHolder.iv.setImageResource(R.drawable.leave_unchoosed);
        }
        mHolder.tv.setText(list.get(position).getName());
        return convertView;
    }


    /**
     * Only used to hold view references for the ListView; no RecyclerView is involved.
     */
    class LzReasonHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;

        public LzReasonHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.select);
            tv = itemView.findViewById(R.id.tv);
        }

    }


    public void setData(List<LZExtrasResponse.LzReasonBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LZExtrasResponse.LzReasonBean> getData() {
        return list;
    }
}
