/*
 * Lists WmSingBean.ArrUsersBean entries as item_pop rows of a ListView, each showing the entry's
 * name. Rows are recycled through a tagged holder, and text is rebound on every call.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.WmSingBean;

import java.util.List;

/**
 * Steps a release form can be rejected back to, shown by name. The caller's list view handles the row clicks.
 */
public class WSShowBackToAdapter extends BaseAdapter {
    /**
     * The entries to show; a null value makes the list empty instead of failing.
     */
    List<WmSingBean.ArrUsersBean> bailor;
    WSShowBackToAdapterHolder mHolder;

    public WSShowBackToAdapter(List<WmSingBean.ArrUsersBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    /**
     * Gives back the entry at the position, which a click handler can read; a null list or
     * out-of-range position throws.
     */
    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates only when convertView is null; otherwise the tag already holds this row's holder,
     * saving a findViewById per bind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new WSShowBackToAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (WSShowBackToAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }

    /**
     * Created once per inflated row and stored as the row's tag.
     */
    class WSShowBackToAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public WSShowBackToAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
