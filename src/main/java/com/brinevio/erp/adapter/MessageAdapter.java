/*
 * Shows the user's messages in a RecyclerView with content, time, sender name, avatar and a read
 * or unread badge. Data comes in through setDatas, which replaces the list, or addDatas, which
 * appends to it, and each call refreshes everything. Binding reads each DataBean directly, and a
 * row click reports its position to the listener set through setonMessageClickListener.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.MessageResponse;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private Context mContext;
    private List<MessageResponse.DataBean> mDatas = new ArrayList<>();
    /**
     * mPosttime and mUser only hold the values from the most recent bind; they carry no state
     * between rows.
     */
    private String mPosttime;
    private MessageResponse.DataBean.UserBean mUser;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for Glide and resource lookups during binding, since the adapter is built
        // without a Context.
        mContext=parent.getContext();
        View view = View.inflate(mContext, R.layout.item_message, null);
        return new Holder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        MessageResponse.DataBean dataBean = mDatas.get(position);
        holder.info.setText(dataBean.getContent());
        // Keeps the first ten characters of posttime, so posttime must be non-null and at least
        // ten characters long.
        mPosttime = dataBean.getPosttime().substring(0, 10);
        holder.time.setText(mPosttime);

        mUser = dataBean.getUser();
        // Name and avatar come from the message's user, and are reset when it carries none.
        if (mUser != null) {
            holder.name.setText(mUser.getApplyuname());

            String apply = mUser.getApplyupic();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head_img);
            Glide.with(mContext)
                    .load(apply)
                    .apply(options)
                    .into(holder.icon);
        } else {
            holder.name.setText("");
            // Any pending avatar load is cleared first so it cannot finish later and replace the
            // default image in a reused view.
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageResource(R.mipmap.default_head_img);
        }
        dataBean.getContent();
        // Only the exact string "0" counts as unread; any other value, including an empty one, is
        // shown as read, and a null value throws.
        if (dataBean.getIsread().equals("0")){
            holder.state.setText("未读");
            holder.state.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.state.setBackground(mContext.getResources().getDrawable(R.drawable.red_radius));

        }else {
            holder.state.setText("已读");
            holder.state.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.state.setBackground(mContext.getResources().getDrawable(R.drawable.gray_radius));
        }
        // The position is fixed when the row binds, so after inserts or removals without a rebind
        // it may not match the row's current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monMessageClickListener != null) {
                    monMessageClickListener.onMessageClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The old list is emptied before the reference is swapped, so a caller still holding that list
     * sees it cleared, and later addDatas calls write into the list passed here.
     */
    public void setDatas(List<MessageResponse.DataBean> datas) {
        this.mDatas.clear();
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<MessageResponse.DataBean> getDatas() {
        return mDatas;
    }

    /**
     * Appends into whatever list is current, which may be a list the caller passed to setDatas.
     */
    public void addDatas(List<MessageResponse.DataBean> datas) {
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    public class Holder extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView icon;
        private TextView state;
        private TextView info;
        private TextView time;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
            info = itemView.findViewById(R.id.info);
            time = itemView.findViewById(R.id.time);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    onMessageClickListener monMessageClickListener;

    public void setonMessageClickListener(onMessageClickListener monMessageClickListener) {
        this.monMessageClickListener = monMessageClickListener;
    }

    public interface onMessageClickListener {
        void onMessageClick(int position);
    }
}
