/*
 * Lists SystemBean entries in a RecyclerView, showing each one's title and creation time beside a
 * fixed icon. The list is replaced through setDatas and extended through addDatas, and each call
 * refreshes the whole view. Each bind writes the row's position into the item view's tag. The
 * click listener built in the holder reads that tag back, so an item click reports the position
 * most recently bound to that row.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.SystemBean;

import java.util.ArrayList;
import java.util.List;

public class SystemHomeAdapter extends RecyclerView.Adapter<SystemHomeAdapter.DynamicHolder> {
    /**
     * Taken from the parent when a holder is created, so it stays null until the first
     * onCreateViewHolder call.
     */
    private Context mContext;

    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas is called.
     */
    private List<SystemBean.DataBean> mDatas = new ArrayList<>();

    @Override
    public SystemHomeAdapter.DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new SystemHomeAdapter.DynamicHolder(View.inflate(mContext, R.layout.item_home_dynamic, null));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final SystemHomeAdapter.DynamicHolder holder, final int position) {
        // The tag is rewritten on every bind, which is what keeps the click position correct after
        // a holder is recycled.
        holder.itemView.setTag(position);//将position保存在itemView的Tag中，以便点击时获取
        SystemBean.DataBean mDataBean = mDatas.get(position);
        holder.companyName.setText(mDataBean.getTitle());

        // String.format with no arguments returns the creation time unchanged as long as it has no
        // format specifiers.
        String st1 = String.format(mDataBean.getCreate_time());
        holder.title.setText(st1);

        // Every row gets the same icon, whatever its data.
        holder.iv1.setImageResource(R.mipmap.zhidu_yellow);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * After clearing the old list (unless the same list is passed back), the adapter keeps the
     * caller's list itself, not a copy. Later
     * addDatas calls append to that caller's list.
     */
    public void setDatas(List<SystemBean.DataBean> resultEntities) {
        if (this.mDatas != resultEntities) this.mDatas.clear();
        this.mDatas = resultEntities;
        notifyDataSetChanged();
    }

    public void addDatas(List<SystemBean.DataBean> datas) {
        // Appends to whichever list setDatas last stored, so the caller's list grows as well; a
        // null argument makes addAll throw.
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<SystemBean.DataBean> getData() {
        // Returns the live list, not a copy, so changes made through it also change what the
        // adapter shows on its next refresh.
        return mDatas;
    }

    public class DynamicHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView readtype;
        TextView title;
        TextView tv_scanner;
        ImageView iv1;

        public DynamicHolder(View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.companyName);
            readtype = (TextView) itemView.findViewById(R.id.readtype);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_scanner = (TextView) itemView.findViewById(R.id.tv_scanner);
            iv1 = (ImageView) itemView.findViewById(R.id.iv1);
            // One listener per holder, set up at creation; it reads the position from the tag at
            // click time instead of capturing it here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDynamicItemClickListener != null) {
                        //注意这里使用getTag方法获取数据
                        int position = (int) itemView.getTag();
                        mOnDynamicItemClickListener.onDynamicItemClick(position, v);
                    }
                }
            });
        }
    }

    /**
     * While this is null, item clicks are ignored.
     */
    OnDynamicItemClickListener mOnDynamicItemClickListener;

    /**
     * 注册事件监听
     */
    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        mOnDynamicItemClickListener = onDynamicItemClickListener;
    }

    /**
     * 获取点击事件的接口
     */
    public interface OnDynamicItemClickListener {
        void onDynamicItemClick(int position, View v);
    }
}
