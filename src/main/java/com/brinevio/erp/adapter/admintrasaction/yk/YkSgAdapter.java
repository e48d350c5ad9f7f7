/*
 * Read-only RecyclerView adapter listing asset purchase entries from a ZcsgBean list. Each row
 * shows a numbered title, the entry's number, name, quantity and amount, taken as-is from the
 * bean.
 */
package com.brinevio.erp.adapter.admintrasaction.yk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;

import java.util.List;

public class YkSgAdapter extends RecyclerView.Adapter<YkSgAdapter.YkSgHolder> {


    List<ZcsgBean> sg;

    public YkSgAdapter(List<ZcsgBean> sg){
        this.sg=sg;
    }

    @Override
    public YkSgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so RecyclerView gives the row default layout
        // params.
        View view = View.inflate(parent.getContext(), R.layout.item_yk_sg, null);

        return new YkSgHolder(view);
    }

    @Override
    public void onBindViewHolder(YkSgHolder holder, int position) {

        // The title counts from 1, so position 0 shows "资产申购1".
        holder.title.setText("资产申购" + (position +1));
        // The shared field is overwritten on every bind and only holds the bean of the row being
        // bound.
        mSgBean = sg.get(position);
        holder.number.setText( mSgBean.getSg_number());
        holder.name.setText(mSgBean.getSg_name());
        holder.num.setText(mSgBean.getSg_num());
        holder.mostlyPrice.setText(mSgBean.getSg_money());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return sg == null ? 0 : sg.size();
    }

    /**
     * Scratch reference to the bean of the last bound row, used only inside onBindViewHolder.
     */
    private ZcsgBean mSgBean;


    public class YkSgHolder extends RecyclerView.ViewHolder {


        private TextView mostlyPrice;
        private TextView num;
        private TextView name;
        private TextView number;
        private TextView title;

        public YkSgHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            number = (TextView) view.findViewById(R.id.number);
            name = (TextView) view.findViewById(R.id.name);
            num = (TextView) view.findViewById(R.id.num);
            mostlyPrice = (TextView) view.findViewById(R.id.mostlyPrice);

        }

    }

}
