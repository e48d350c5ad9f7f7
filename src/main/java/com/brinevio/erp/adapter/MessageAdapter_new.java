package com.brinevio.erp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.view.fragment.AdvicesFragment_new;
import com.brinevio.erp.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Lists chat conversations, one MessageItemEntry per row. Pinned rows are tinted, and a badge
 * shows the unread count.
 */
public class MessageAdapter_new extends RecyclerView.Adapter<MessageAdapter_new.Holder> {
    private Context mContext;
    private MessageResponse.DataBean.UserBean mUser;
    private String mPosttime;
    private List<MessageItemEntry> mDatas = new ArrayList<>();
    onMessageClickListener monMessageClickListener;//onMessageClickListener回调

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final View view = View.inflate(mContext, R.layout.item_message, null);

        return new Holder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") final int position) {
        final MessageItemEntry dataBean = mDatas.get(position);
        holder.info.setText(dataBean.getLastContent());

        long lastTime = dataBean.getLastTime();
        // getLastTime is in seconds and Date wants milliseconds. For example, 1,700,000,000 s
        // becomes 1,700,000,000,000 ms. lastTime is a long, so the product does not overflow int.
        Date posttime = new Date(lastTime * 1000);
        String timeString = ChatUtils.getTimeStringAutoShort2(posttime, false);
        holder.time.setText(timeString);

        holder.name.setText(dataBean.getChatName());

        String urlAvar = dataBean.getAnotherAvatar();

        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head);
        // The "ERP_NOTICE" conversation uses the shared picture held by AdvicesFragment_new
        // instead of its own avatar. It falls back to the launcher icon when that picture is an
        // empty string.
        if (TextUtils.equals(dataBean.getAnotherId(), "ERP_NOTICE")) {
            if (AdvicesFragment_new.shangxiang_pic.equals("")) {
                holder.icon.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(mContext).load(AdvicesFragment_new.shangxiang_pic).apply(options).into(holder.icon);
            }
        } else {
            Glide.with(mContext).load(urlAvar).apply(options).into(holder.icon);
        }
        // Both branches set a colour because holders are reused. Otherwise a recycled card would
        // keep the previous row's pinned tint.
        if (dataBean.isTop()) {
            holder.itemCard.setCardBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.f5f5));
        } else {
            holder.itemCard.setCardBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monMessageClickListener != null) {
                    monMessageClickListener.onMessageClick(position);
                }
            }
        });

        // Hidden with GONE at zero so a recycled badge does not show an old count. The count is
        // shown as plain decimal text.
        if (dataBean.getUnread() > 0) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(dataBean.getUnread() + "");
        } else {
            holder.unread.setVisibility(View.GONE);
        }


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (monMessageClickListener != null) {
                    monMessageClickListener.onMessageLongClick(position, dataBean.getAnotherId(), dataBean.getUserId());
                }
                // Returning false leaves the long press unconsumed, so releasing the finger can
                // still deliver onMessageClick.
                return false;
            }
        });
    }

    /**
     * 长按删除接口
     */
    public interface onMessageClickListener {
        /**
         * position is the adapter index captured when the row was bound.
         */
        void onMessageClick(int position);

        void onMessageLongClick(int position, String anotherId, String userId);
    }

    public void setonMessageClickListener(onMessageClickListener onMessageClickListener) {
        this.monMessageClickListener = onMessageClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * position must be inside the list; the whole list is then redrawn.
     */
    public void removeMessage(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * After this call the adapter works on the given list itself, not a copy. removeMessage and
     * addData modify the caller's list.
     */
    public void setDatas(List<MessageItemEntry> mDatas) {
        this.mDatas.clear();
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public MessageItemEntry getDataMessage(int position) {
        return mDatas.get(position);
    }

    /**
     * Returns the live backing list, so changes made through it need a notify call.
     */
    public List<MessageItemEntry> getDatas() {
        return mDatas;
    }

    public void addDatas(List<MessageItemEntry> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Upsert keyed by anotherId. Any existing entry with the same id is replaced in place and
     * keeps its position, with no re-sort. Only a new conversation is appended and triggers the
     * sort.
     */
    public void addData(MessageItemEntry itemEntry) {
        boolean needAdd = true;
        for (int i = 0; i < mDatas.size(); i++) {
            if (itemEntry.getAnotherId().equals(mDatas.get(i).getAnotherId())) {
                needAdd = false;
                mDatas.set(i, itemEntry);
            }
        }

        if (needAdd) {
            mDatas.add(itemEntry);
            // Pinned entries come first, then newest lastTime first. For example, pinned@100,
            // plain@300 and plain@200 sort in exactly that order.
            Collections.sort(mDatas, new Comparator<MessageItemEntry>() {
                @Override
                public int compare(MessageItemEntry t1, MessageItemEntry t2) {
                    if (t2.isTop() && !t1.isTop()) {
                        return 1;
                    } else if (!t2.isTop() && t1.isTop()) {
                        return -1;
                    } else {
                        return Long.compare(t2.getLastTime(), t1.getLastTime());
                    }

                }
            });
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }


    }


    /**
     * Caches the row's child views once per inflated view.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView state;
        private TextView info;
        private TextView time;
        private ImageView icon;
        private TextView unread;
        private CardView itemCard;

        public Holder(View itemView) {
            super(itemView);
            itemCard = itemView.findViewById(R.id.card_message);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
            info = itemView.findViewById(R.id.info);
            time = itemView.findViewById(R.id.time);
            icon = itemView.findViewById(R.id.icon);
            unread = itemView.findViewById(R.id.unread);

        }
    }


}
