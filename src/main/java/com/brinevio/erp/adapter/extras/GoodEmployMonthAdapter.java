/*
 * Shows a list of strings as text rows in a list view, with each string displayed as it is. The
 * list passed to the constructor is read on every call, and rows are recycled through a holder
 * kept in the view tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.List;

/**
 * 文本列表适配器
 */

public class GoodEmployMonthAdapter extends BaseAdapter {

    /**
     * The caller's strings, held by reference.
     */
    List<String> workflow;
    QJExtraHolder mHolder;

    public GoodEmployMonthAdapter(List<String> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return workflow == null ? 0 : workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the string at that position unchanged.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when there is no row to reuse; a reused row keeps its holder in the tag.
        if (view == null) {
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (QJExtraHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(workflow.get(i));
        // Each bind writes the string for this position, so recycled rows show current text.
        return view;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
