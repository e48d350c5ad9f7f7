/*
 * Supplies the rows of a left-hand list of ChildrenBeanX entries and marks one row as selected.
 * The caller sets that row through setPositon, which stores the index and rebinds every visible
 * row. getView compares each row's position with that index: the selected row gets a white
 * background, size 16 and black text, and every other row gets light gray, size 15 and gray text.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBeanX;

import java.util.List;

public class AdminLeftAdapter extends BaseAdapter {
    List<ChildrenBeanX> data;

    public AdminLeftAdapter(List<ChildrenBeanX> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be attached before any data exists.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds only the holder of the row being bound; getView reassigns it on every call.
     */
    AdminLeftViewHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder as a tag, so only a new view is inflated and
        // has its TextView looked up.
        if (convertView == null) {
            mHolder = new AdminLeftViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.admin_activity_left, null);
            mHolder.admin_left = (TextView) convertView.findViewById(R.id.admin_left_tx);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AdminLeftViewHolder) convertView.getTag();
        }
        // The sixth entry always shows a fixed title
        if (position ==5) {
            mHolder.admin_left.setText("资产管理");
        } else {
            mHolder.admin_left.setText(data.get(position).getName());
        }

        String url = data.get(position).getAppiconurl();
        // Both branches set the background, size and colour, because a recycled view may arrive
        // with the other row's state.
        if (currentPosition == position) {
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            mHolder.admin_left.setTextSize(16);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        } else {
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightgray));
            mHolder.admin_left.setTextSize(15);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    class AdminLeftViewHolder {
        TextView admin_left;
    }

    /**
     * Defaults to 0, so the first row shows as selected until setPositon is called.
     */
    int currentPosition;

    public void setPositon(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }
}
