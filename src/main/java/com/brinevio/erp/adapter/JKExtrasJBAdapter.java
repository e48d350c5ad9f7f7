/*
 * Fills a popup list with user names: one item_pop row per entry from the list given to the
 * constructor, each showing that entry's name.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;

import java.util.List;

public class JKExtrasJBAdapter extends BaseAdapter {
    BKExtraJBHolder mHolder;
    List<ArrUsersBean> type;
    public JKExtrasJBAdapter(List<ArrUsersBean> type){
        this.type=type;
    }
    @Override
    public int getCount() {
        // A null list shows as empty.
        return type==null?0:type.size();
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
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.item_pop,null);
            mHolder=new BKExtraJBHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (BKExtraJBHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(type.get(position).getName());
        return convertView;
    }
    /**
     * Extends RecyclerView.ViewHolder only to keep the text view; it is stored as the row tag for
     * reuse.
     */
    class BKExtraJBHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        public BKExtraJBHolder(View itemView) {
            super(itemView);
            workFlow=(TextView)itemView.findViewById(R.id.workFlow);
        }
    }
}
