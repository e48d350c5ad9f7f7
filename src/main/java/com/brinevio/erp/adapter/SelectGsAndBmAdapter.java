/*
 * Drives a popup list that shows the department name of each DataBean, reusing row views through a
 * holder kept in each row's tag.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.PerformanceStandardsBean;

import java.util.List;

public class SelectGsAndBmAdapter extends BaseAdapter {
	/**
	 * Holder for the row being bound, reassigned on every getView call.
	 */
	QJExtraTypeHolder mHolder;
	List<PerformanceStandardsBean.DataBean> type;

    public SelectGsAndBmAdapter(List<PerformanceStandardsBean.DataBean> mType) {
		type = mType;
	}

	@Override
    public int getCount() {
        // A null list shows no rows.
        return type == null ? 0 : type.size();
    }

    @Override
    public Object getItem(int position) {
        return type.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraTypeHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraTypeHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(type.get(position).getDept_name());
        return convertView;
    }

	/**
	 * Extends RecyclerView.ViewHolder only as a container; it finds the workFlow TextView once,
	 * when a row is first inflated.
	 */
	class QJExtraTypeHolder extends RecyclerView.ViewHolder {
		TextView workFlow;

		public QJExtraTypeHolder(View itemView) {
			super(itemView);
			workFlow = (TextView) itemView.findViewById(R.id.workFlow);
		}
	}

}
