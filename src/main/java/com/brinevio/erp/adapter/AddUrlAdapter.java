/*
 * Shows saved web entries as "name:address" rows, each with a delete icon. One DeleteList supplied
 * by the caller serves as the click listener for every icon. It learns which row was tapped from
 * the position stored in that icon's tag and passes the position to myOnClick.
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

public class AddUrlAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; a null list gives zero rows.
     */
    List<UrlBean> type;//接收的数据
    private DeleteList mListener;

    //添加构造函数
    public AddUrlAdapter(List<UrlBean> type,DeleteList listener)
    {
        this.type = type;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //设置条目
        return type == null ? 0 :type.size();
    }

    @Override
    public Object getItem(int position) {
        //传入 position
        return type.get(position);
    }

    @Override
    public long getItemId(int position) {
        //当前条目
        return position;
    }
/**
 * Scratch field reassigned on every getView call; it refers only to the row being bound.
 */
UrlHolder mHolder;
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {//判断转换view的话是否为空
            //为空:加载新的view
            convertView = View.inflate(parent.getContext(), R.layout.item_url, null);
            mHolder = new UrlHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            //获取一个转换view
            mHolder = (UrlHolder) convertView.getTag();
        }
        //赋值(设置控件显示的内容)
        mHolder.tv_name.setText(type.get(position).getWeb_name()+":"+type.get(position).getWeb_address());
        //设置监听
        mHolder.iv_delete.setOnClickListener(mListener);
        // Set on every bind because views are recycled: the icon's tag must name the row now
        // shown, or a delete would target the row this view showed earlier.
        mHolder.iv_delete.setTag(position);


        return convertView;
    }
    /**
     * Callers subclass this and implement myOnClick. onClick only unboxes the tag, so it works for
     * views tagged with an Integer position, as getView tags them.
     */
    public static abstract class DeleteList implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(),v);
        }
        public abstract void myOnClick(int position, View view);
    }
    class UrlHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_delete;
        public UrlHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
