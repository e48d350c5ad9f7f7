/*
 * Binds trip beans to item_pop_qj rows, filling three text views per row from getCc_number,
 * getCc_reasons and getCc_alldate; recycled views bring their holder back through the tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.RFExtrasResponse;

import java.util.List;
/**
 * Rows of a pick-list popup: the applicant's passed business trips a return can refer to: number, reason, total days.
 */
public class RFCCExtrasApplyAdapter extends BaseAdapter {
    /**
     * Stored as passed; a null list makes the popup empty.
     */
    List<RFExtrasResponse.CcBean> list;
    Holder mHolder;

    public RFCCExtrasApplyAdapter(List<RFExtrasResponse.CcBean> list) {
        this.list = list;
    }
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the trip number.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_qj, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // The account view shows the reasons and the time view the day total; all three are set on
        // every call, so a recycled row shows nothing left over from another trip.
        mHolder.number.setText(list.get(position).getCc_number());
        mHolder.account.setText(list.get(position).getCc_reasons());
        mHolder.time.setText(list.get(position).getCc_alldate());
        return convertView;
    }

    /**
     * Uses the same item_pop_qj layout and the same number, account and time view ids as
     * RFQJExtrasApplyAdapter.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView number;
        TextView account;
        TextView time;

        public Holder(View view) {
            super(view);
            number = (TextView) view.findViewById(R.id.number);
            account = (TextView) view.findViewById(R.id.account);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
