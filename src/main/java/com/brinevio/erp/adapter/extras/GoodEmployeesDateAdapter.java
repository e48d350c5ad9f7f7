/*
 * Shows the month list held by a bean in item_pop rows, recycling views through a MonthHolder kept
 * in the tag. The list is fetched from the bean on each call rather than cached, so the list the
 * bean holds at that moment is the one drawn.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;

/**
 * The months of the bean, one row each, in the bean's order.
 */
public class GoodEmployeesDateAdapter extends BaseAdapter {
    GoodEmployeesDateBean bean;
    MonthHolder mHolder;

    public GoodEmployeesDateAdapter(GoodEmployeesDateBean bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Zero rows when either the bean or its month list is null; the bean is checked first, so
        // getMonth is never called on a null bean here.
        return bean == null || bean.getMonth() == null ? 0 : bean.getMonth().size();
    }

    @Override
    public Object getItem(int i) {
        return bean.getMonth().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new MonthHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (MonthHolder) view.getTag();
        }
        // The entry at i goes to setText as it is, replacing whatever a recycled row showed.
        mHolder.workFlow.setText(bean.getMonth().get(i));
        return view;
    }

    class MonthHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public MonthHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
