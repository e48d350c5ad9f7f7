/*
 * Turns a list of sub-type beans into ListView rows of one text line each, taken from the bean's
 * type. Rows are reused through a holder stored in each view's tag, so on scroll only the text is
 * rebound.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;

import java.util.List;

/**
 * Sub-types of a file project, shown by type name. The caller's list view handles the row clicks.
 */
public class WjExtrasApplyAdapter extends BaseAdapter {
    /**
     * Stored by reference; getCount treats null as empty, so no other method reads it while it is
     * null.
     */
    List<WJExtrasRespons.WjMintypeBean> bailor;
    WjExtrasApplyAdapterHolder mHolder;

    public WjExtrasApplyAdapter(List<WJExtrasRespons.WjMintypeBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // The list view asks only for positions below getCount, so the index stays in range.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they change if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fresh row: inflate it with no parent, so the list gives it default layout params, then
        // cache its text view in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new WjExtrasApplyAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (WjExtrasApplyAdapterHolder) convertView.getTag();
        }
        // Rebound on every call, because a reused row still shows the previous bean's type.
        mHolder.workFlow.setText(bailor.get(position).getType());
        return convertView;
    }

    class WjExtrasApplyAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public WjExtrasApplyAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
