/*
 * Read-only RecyclerView adapter that lists project detail entries. For each YKBean it shows a
 * numbered title, the name, count, unit price, total and comment. Every value comes straight from
 * the bean's getters, and nothing is computed or edited here.
 */
package com.brinevio.erp.adapter.admintrasaction.yk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.YKBean;

import java.util.List;

public class YKDetetailAdapter extends RecyclerView.Adapter<YKDetetailAdapter.YkHolder> {

    List<YKBean> detail;

    public YKDetetailAdapter(List<YKBean> detail){
        this.detail=detail;
    }

    @Override
    public YkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so RecyclerView supplies default layout params
        // for the row.
        View view = View.inflate(parent.getContext(), R.layout.item_yk_detail, null);

        return new YkHolder(view);
    }

    @Override
    public void onBindViewHolder(YkHolder holder, int position) {
        // The bean is fetched once and reused for all the fields of this row.
        YKBean bean = detail.get(position);
        holder.info.setText(bean.getYkdet_comment());
        holder.name.setText( bean.getYkdet_proname());
        holder.num.setText(bean.getYkdet_count() );
        holder.per_money.setText( bean.getYkdet_unitprice());
        holder.totalMoney.setText( bean.getYkdet_price());
        // The title counts from 1, so position 0 shows "立项明细1".
        holder.title.setText("立项明细" + ( position + 1));

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return detail == null ? 0 : detail.size();
    }


    public class YkHolder extends RecyclerView.ViewHolder {

        private TextView info;
        private TextView name;
        private TextView num;
        private TextView per_money;
        private TextView totalMoney;
        private TextView title;

        public YkHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            per_money = (TextView) view.findViewById(R.id.per_money);
            num = (TextView) view.findViewById(R.id.num);
            totalMoney = (TextView) view.findViewById(R.id.totalMoney);
            info = (TextView) view.findViewById(R.id.info);
            title = (TextView) view.findViewById(R.id.title);


        }

    }

}
