/*
 * Builds item_pop rows from staff beans, each row showing the bean's true-name text. Rows are
 * recycled, with the holder kept in the view tag so the text view is looked up once.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;

import java.util.List;

/**
 * Staff to pick as a leader, shown by name. The caller's list view handles the row clicks.
 */
public class CompanyShow1 extends BaseAdapter {
    /**
     * By reference; a null list counts as empty.
     */
    List<QsTargetResponse.DataBean> bailor;
    CompanyShow1Holder mHolder;

    public CompanyShow1(List<QsTargetResponse.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // The whole bean is returned, so a click handler gets its other fields too.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated; a recycled one brings its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new CompanyShow1Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CompanyShow1Holder) convertView.getTag();
        }
        // Rebound each call, because a reused row still holds the last name.
        mHolder.workFlow.setText(bailor.get(position).getU_truename());
        return convertView;
    }

    class CompanyShow1Holder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public CompanyShow1Holder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
