/*
 * Makes ListView rows from customer-type beans, building a row and its holder once and on later
 * calls only swapping the text.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;

import java.util.List;

/**
 * Drop-down adapter that shows each CustomertypeBean entry's getCus_coop_type() in one
 * R.layout.item_pop row (business type, status and settlement choices of a customer).
 */
public class CustomertypeAdapter extends BaseAdapter {
    /**
     * Null is treated as empty by getCount.
     */
    List<CustomertypeBean.DataBean> data;

    public CustomertypeAdapter(List<CustomertypeBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives the bean, so the caller can read its other fields after a pick.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A local holder, so the adapter keeps no view state between calls.
        TypeHolder holder;
        // A null view means a fresh row: inflate it with no parent and cache its text view in the
        // tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            holder = new TypeHolder(view);
            view.setTag(holder);
        } else {
            holder = (TypeHolder) view.getTag();
        }
        // Rebinding on every call keeps a recycled row from showing the previous bean's type.
        holder.workFlow.setText(data.get(i).getCus_coop_type());
        return view;
    }

    class TypeHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public TypeHolder(View itemView) {
            super(itemView);
            workFlow = (TextView) itemView.findViewById(R.id.workFlow);
        }
    }
}
