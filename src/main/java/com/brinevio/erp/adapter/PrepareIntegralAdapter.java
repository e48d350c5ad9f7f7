/*
 * Lists score records in an AdapterView, one row per Uintegral.DataBean showing its date, category
 * name and total. getView reuses a recycled row's PrepareHolder from the view tag and rewrites all
 * three texts, so no value from an earlier row is left behind.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.Uintegral;

import java.util.List;

public class PrepareIntegralAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports 0 and the AdapterView asks getView for no rows.
     */
    List<Uintegral.DataBean> data;
    /**
     * Holder of the row being bound; each getView call overwrites it.
     */
    PrepareHolder mHolder;

    public PrepareIntegralAdapter(List<Uintegral.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_integral, null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) view.getTag();
        }
        mHolder.score_date.setText(data.get(position).getScore_date());
        mHolder.score_cname.setText(data.get(position).getScore_cname());
        // The total follows a fixed label; for example, a total of 120 is shown as "积分：120".
        mHolder.score_total.setText("积分：" + data.get(position).getScore_total());
        return view;
    }

    class PrepareHolder extends RecyclerView.ViewHolder {

        TextView score_date, score_cname, score_uname, score_total;

        public PrepareHolder(View itemView) {
            super(itemView);
            score_date = (TextView) itemView.findViewById(R.id.score_date);
            score_cname = (TextView) itemView.findViewById(R.id.score_cname);
            score_total = (TextView) itemView.findViewById(R.id.score_total);
        }

    }
}
