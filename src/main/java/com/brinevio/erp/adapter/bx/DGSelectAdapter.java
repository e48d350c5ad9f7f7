/*
 * Feeds a ListView of department list beans, with the type string passed to the constructor
 * choosing which field each row shows and in which text view. Type "1" shows department names,
 * using tv for level "1" or "-1" and tv1 for any other level. Types "2" and "3" show pname or
 * zw_name in workFlow. Any other type leaves the inflated row as the layout defines it.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.DGListBean;

import java.util.List;

public class DGSelectAdapter extends BaseAdapter {
    List<DGListBean.DataBean> bailor;
    QJExtraSelectHolder mHolder;
    /**
     * Must be non-null, since getView calls equals on it; it stays fixed for the adapter's life.
     */
    String type;

    public DGSelectAdapter(List<DGListBean.DataBean> bailor, String type) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop_dg, null);
            mHolder = new QJExtraSelectHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) view.getTag();
        }
        // Both tv and tv1 get an explicit visibility on each draw, because a recycled view may
        // still carry the state of a row at another level. For example, a level "2" row drawn into
        // a view last used for a level "1" row must hide tv again.
        if (type.equals("1")) {
            if (bailor.get(i).getDept_level().equals("1") || bailor.get(i).getDept_level().equals("-1")) {
                mHolder.tv1.setVisibility(View.GONE);
                mHolder.tv.setVisibility(View.VISIBLE);
                mHolder.tv.setText(bailor.get(i).getDept_name());
            } else {
                mHolder.tv.setVisibility(View.GONE);
                mHolder.tv1.setVisibility(View.VISIBLE);
                mHolder.tv1.setText(bailor.get(i).getDept_name());
            }
        } else if (type.equals("2")) {
            mHolder.workFlow.setVisibility(View.VISIBLE);
            mHolder.workFlow.setText(bailor.get(i).getPname());
        } else if (type.equals("3")) {
            mHolder.workFlow.setVisibility(View.VISIBLE);
            mHolder.workFlow.setText(bailor.get(i).getZw_name());
        }

        return view;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        TextView tv;
        TextView tv1;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
            tv = view.findViewById(R.id.tv);
            tv1 = view.findViewById(R.id.tv1);
        }
    }
}
