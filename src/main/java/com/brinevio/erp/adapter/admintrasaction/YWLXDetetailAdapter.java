/*
 * Binds each LxBean from YwResponse_test to a row titled with its one-based index, showing the
 * bean's detail, number, currency and total strings exactly as returned. The list is held by
 * reference and only read, and null counts as zero rows.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;

import java.util.List;

public class YWLXDetetailAdapter extends RecyclerView.Adapter<YWLXDetetailAdapter.YkHolder>{
    List<YwResponse_test.DataBean.LxBean> detail;
    public YWLXDetetailAdapter(List<YwResponse_test.DataBean.LxBean> detail){
        this.detail = detail;
    }
    @Override
    public YkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(),R.layout.item_yw_lx_detail,null);
        YkHolder mYkHolder = new YkHolder(view);
        return mYkHolder;
    }

    @Override
    public void onBindViewHolder(YkHolder holder, int position) {
        // Every field is set on every bind, so a recycled row carries nothing over from an earlier
        // item.
        YwResponse_test.DataBean.LxBean lxBean = detail.get(position);
        holder.info.setText(lxBean.getYk_detail());
        holder.name.setText(lxBean.getYk_number());
        holder.per_money.setText(lxBean.getYk_currency());
        holder.totalMoney.setText(lxBean.getYk_total());
        // The label and the index are joined with no space, so position 0 shows 立项凭证1.
        holder.title.setText("立项凭证"+(position+1));
    }


    @Override
    public int getItemCount() {
        return detail== null?0:detail.size();
    }


    public class YkHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView per_money;
        private TextView totalMoney;
        private TextView info;
        private TextView title;


        /**
         * Looks up all five views once per holder, so each bind only has to set text.
         */
        public YkHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            per_money = (TextView) view.findViewById(R.id.per_money);
            totalMoney = (TextView) view.findViewById(R.id.totalMoney);
            info = (TextView) view.findViewById(R.id.info);
            title = (TextView) view.findViewById(R.id.title);

        }
    }
}
