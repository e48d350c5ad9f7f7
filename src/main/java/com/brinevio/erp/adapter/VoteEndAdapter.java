/*
 * Supplies rows of ScoreRankingBean.DataBean entries to a list view through the BaseAdapter
 * contract. The adapter holds the caller's list by reference: addData appends to it in place,
 * setData swaps it, and both call notifyDataSetChanged so the view asks getCount and getView
 * again. getView inflates vote_end_item once per new row and caches its four child views in a
 * ViewHolder kept as that row's tag.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ScoreRankingBean;
import com.brinevio.erp.utils.dialog.StorageProgressBar;

import java.util.List;

public class VoteEndAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    public List<ScoreRankingBean.DataBean> list;
    public VoteEndAdapter(Context context,List<ScoreRankingBean.DataBean> list){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }
    public void addData(List<ScoreRankingBean.DataBean> addlist) {
        // Appends to whichever list the constructor or setData supplied, so the caller's list
        // grows as well; a null list here throws.
        list.addAll(addlist);
        notifyDataSetChanged();
    }

    public void setData(List<ScoreRankingBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing rather than failing.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // No null or range guard; the view only asks for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Only a brand-new row is inflated and searched; a recycled row returns its cached holder
        // through the tag, which avoids repeated findViewById calls.
        if (convertView ==null){
            // Passing parent with false takes layout params from the parent without attaching the
            // row, because the list attaches it itself.
            convertView = mInflater.inflate(R.layout.vote_end_item,parent,false);
            mHolder = new ViewHolder();

            mHolder.rangding = (TextView) convertView.findViewById(R.id.rangding);
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.b_cast = (TextView) convertView.findViewById(R.id.b_cast);
            mHolder.sp = (StorageProgressBar) convertView.findViewById(R.id.sp_1);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
    /**
     * Static, so each holder keeps no reference to the adapter instance.
     */
    public static class ViewHolder{
        TextView b_cast;
        TextView name;
        TextView rangding;
        StorageProgressBar sp;

    }
}
