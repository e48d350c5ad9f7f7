/*
 * Shows a grid of business module entries in a RecyclerView. Each entry shows its trimmed name and
 * an icon that Glide loads from a fixed base address joined to the bean's icon path. Tapping an
 * icon sends the entry's name, path and current layout position to the listener set through
 * setOnItemClickListener. That listener must be registered before any icon is tapped.
 */
package com.brinevio.erp.adapter.other;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticResponse;

import java.util.List;

/**
 * 首页 商务模块的适配器
 */
public class LogisticsBottomAdapter extends RecyclerView.Adapter<LogisticsBottomAdapter.ChannelViewHolder> {

    List<LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean> dataBean;

    public LogisticsBottomAdapter(List<LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean> dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_activity_right, null);
        return new ChannelViewHolder(view);
    }

    /**
     * Holds the bean of the latest bind only. Each click handler captures its own bean, so nothing
     * reads this field between binds.
     */
    LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean mdata;

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // Holders are marked non-recyclable, so each row keeps its own views and listener instead
        // of being reused for another position.
        holder.setIsRecyclable(false);
        holder.admin_right.setText(dataBean.get(position).getName().trim());

        mdata = dataBean.get(position);

        //图标
        String appiconurl = dataBean.get(position).getAppiconurl();
        // Glide is given the application context, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(ErpApp.getContext()).load("http://erp.example/" + appiconurl).into(holder.right_icon);

        handleOnClick(holder, mdata);
    }

    /**
     * 右侧Item  gridv的item 的点击事件
     *
     * @param mdata1
     */
    private void handleOnClick(ChannelViewHolder holder, final LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean mdata1) {
        holder.right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the reported index is the row's
                // current place in the layout, not the position it had when bound.
                mOnItemClickListener.onItemClick(v, mdata1.getName(), mdata1.getPath(), holder.getLayoutPosition());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        int count = dataBean == null ? 0 : dataBean.size();
        return count;
    }


    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        ImageView right_icon;
        TextView admin_right;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            right_icon = (ImageView) itemView.findViewById(R.id.right_icon);
            admin_right = (TextView) itemView.findViewById(R.id.admin_right_tx);
        }
    }

    /**
     * Callback for icon taps. It receives the tapped view, the entry name, the entry path and the
     * layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String s, String path, int position);

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;

    }
}
