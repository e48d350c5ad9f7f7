/*
 * Shows a list of UrlBean entries, one row per entry with its web name and web address joined by a
 * colon. Rows are recycled through a UrlHolder kept in the view tag. Each row's delete icon
 * carries its position as a tag, and DeleteList turns a click on that icon into a callback with
 * the position.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.UrlBean;

import java.util.List;

public class KHAddUrlAdapter extends BaseAdapter {
    List<UrlBean> type;

    private DeleteList mListener;

    public KHAddUrlAdapter(List<UrlBean> type, DeleteList mListener) {
        this.type = type;
        this.mListener=mListener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        return type == null ? 0 : type.size();
    }

    @Override
    public Object getItem(int i) {
        return type.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_url, null);
            // mHolder is one shared field reassigned on every call, so it only refers to the row
            // now being bound.
            mHolder = new UrlHolder(view);
            view.setTag(mHolder);

        } else {
            mHolder = (UrlHolder) view.getTag();
        }
        mHolder.tv_name.setText(type.get(i).getWeb_name()+":"+type.get(i).getWeb_address());
        mHolder.iv_delete.setOnClickListener(mListener);
        // The tag is set again on every bind because a recycled view may have shown another
        // position before; DeleteList reads it back on click.
        mHolder.iv_delete.setTag(i);
        return view;
    }
    UrlHolder mHolder;
    class UrlHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_delete;
        public UrlHolder(View view) {
            super(view);
            tv_name= (TextView) view.findViewById(R.id.tv_name);
            iv_delete= (ImageView) view.findViewById(R.id.iv_delete);
            // The delete icon starts hidden, so the listener attached in getView takes effect only
            // if the icon is made visible.
            iv_delete.setVisibility(View.GONE);
        }
    }
    public static abstract class DeleteList implements View.OnClickListener {

        public abstract void myOnClick(int position, View v);

        @Override
        public void onClick(View view) {
            // The tag must be the Integer position set in getView; it is unboxed here and passed
            // on with the clicked view.
            myOnClick((Integer) view.getTag(), view);
        }
    }
}
