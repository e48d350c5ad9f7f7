/*
 * Shows each ZzCompanyIdBean's company name in an item_pop row, one row per entry. getItem returns
 * the entry itself, so a caller can read more than the shown name.
 */
package com.brinevio.erp.adapter.zz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;

import java.util.List;

/**
 * Companies of a regularisation, shown by name. The caller's list view handles the row clicks.
 */
public class CompanyAdapter extends BaseAdapter {
    List<ZZExtrasResponse.ZzCompanyIdBean> bailor;
    /**
     * Overwritten by every getView call with the current row's holder.
     */
    CompanyAdapterHolder mHolder;

    public CompanyAdapter(List<ZZExtrasResponse.ZzCompanyIdBean> bailor) {
        this.bailor = bailor;
    }

    /**
     * A null list is treated as empty, so the adapter can be built before the companies load.
     */
    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    /**
     * The position is the id, so a company's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled rows bring their holder in the tag; only a new row inflates item_pop and looks up
     * workFlow, and the name is rebound every time.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new CompanyAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CompanyAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getCompany_name());
        return convertView;
    }

    class CompanyAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public CompanyAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
