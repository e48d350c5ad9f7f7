package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;

/**
 * 月份列表适配器: one row per month of the GoodEmployeesDateBean, in its order.
 */

public class GoodEmployeesDateAdapter extends BaseAdapter {

    private GoodEmployeesDateBean mBean;
    private DateHolder mHolder;

    public GoodEmployeesDateAdapter(GoodEmployeesDateBean bean) {
        this.mBean = bean;
    }

    @Override
    public int getCount() {
        return mBean == null || mBean.getMonth() == null ? 0 : mBean.getMonth().size();
    }

    @Override
    public Object getItem(int i) {
        return mBean.getMonth().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new DateHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (DateHolder) view.getTag();
        }
        mHolder.workFlow.setText(mBean.getMonth().get(i));
        return view;
    }

    class DateHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public DateHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
