/*
 * Feeds a ListView with one item_pop row per DetaiWcBean.ArrUsersBean entry, the row text being
 * the entry's name. getItem hands back the entry itself for the chosen position.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.DetaiWcBean;

import java.util.List;

/**
 * Steps a work contact sheet can be rejected back to, shown by name. The caller's list view handles the row clicks.
 */
public class ShowWcToAdapter extends BaseAdapter {
    /**
     * Not copied; the adapter sees the caller's later edits to this list after
     * notifyDataSetChanged.
     */
    List<DetaiWcBean.ArrUsersBean> bailor;
    ShowWcToAdapterHolder mHolder;

    public ShowWcToAdapter(List<DetaiWcBean.ArrUsersBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    /**
     * No bounds or null check here; callers pass positions that come from the list view, which
     * stay below getCount.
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
     * Recycled rows keep their holder in the tag, so only new rows pay for inflating item_pop and
     * looking up workFlow.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new ShowWcToAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ShowWcToAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }

    /**
     * A plain field holder; the RecyclerView base class just stores the row view here.
     */
    class ShowWcToAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public ShowWcToAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
