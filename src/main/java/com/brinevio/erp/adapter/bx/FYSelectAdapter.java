/*
 * Feeds a ListView of fee list beans with one text per row, where the constructor's type string
 * picks the field: "2" shows payitem_desc and any other value shows name. The holder kept in each
 * view's tag lets recycled rows skip findViewById.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.FYListBean;

import java.util.List;

public class FYSelectAdapter extends BaseAdapter {
    List<FYListBean.ListBean> bailor;
    QJExtraSelectHolder mHolder;
    /**
     * Must be non-null, since getView calls equals on it. Every type sets the text, so a recycled
     * row never keeps an old value.
     */
    String type;
    public FYSelectAdapter(List<FYListBean.ListBean> bailor,String type) {
        this.bailor = bailor;
        this.type = type;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) view.getTag();
        }
        if (type.equals("2")){
            mHolder.workFlow.setText(bailor.get(i).getPayitem_desc());
        }else {
            mHolder.workFlow.setText(bailor.get(i).getName());
        }

        return view;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
