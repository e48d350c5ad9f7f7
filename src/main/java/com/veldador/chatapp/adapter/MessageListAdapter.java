/*
 * Feeds chat messages to a MessageLayout list with one extra header row at adapter position 0, so
 * message i sits at position i+1. The list comes from an IChatProvider, which is handed this
 * adapter so it can report changes through notifyDataSourceChanged. Those reports run after a 100
 * ms delay and turn off the loading flag. View holders come from MessageBaseHolder.Factory, keyed
 * by view type. The header holder reads the shared loading flag at bind time to show or collapse
 * itself, and showLoading turns it back on.
 */
package com.veldador.chatapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.veldador.chatapp.IChatProvider;
import com.veldador.chatapp.adapter.holder.MessageBaseHolder;
import com.veldador.chatapp.adapter.holder.MessageContentHolder;
import com.veldador.chatapp.adapter.holder.MessageHeaderHolder;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.utils.BackgroundTasks;
import com.veldador.chatapp.view.message.IMessageLayout;
import com.veldador.chatapp.view.message.MessageLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {
    public static final int MSG_TYPE_HEADER_VIEW = -99;
    /**
     * Assigned only in onAttachedToRecyclerView, so the scrollToEnd calls in
     * notifyDataSourceChanged need the adapter to be attached first.
     */
    private MessageLayout mRecycleView;
    private IMessageLayout.OnItemClickListener mOnItemClickListener;
    /**
     * Starts true so the header shows on first bind. Every delayed change report clears it, and
     * only showLoading sets it again.
     */
    private boolean mLoading = true;

    public IMessageLayout.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(IMessageLayout.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private List<ChatItemEntry> mDataSource = new ArrayList<>();

    public MessageListAdapter() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast throws ClassCastException if the adapter is attached to a RecyclerView that is
        // not a MessageLayout.
        mRecycleView = (MessageLayout) recyclerView;
        mRecycleView.setItemViewCacheSize(5);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        RecyclerView.ViewHolder holder = MessageBaseHolder.Factory.getInstance(recyclerView, this, viewType);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder currentHolder, int position) {
        ChatItemEntry msg = getItem(position);
        MessageBaseHolder holder = (MessageBaseHolder) currentHolder;
        holder.setOnItemClickListener(mOnItemClickListener);
        // The loading flag must reach the header holder before layoutViews, which reads it to pick
        // a visible or collapsed size.
        if (getItemViewType(position) == MSG_TYPE_HEADER_VIEW) {
            MessageHeaderHolder headerHolder = (MessageHeaderHolder) holder;
            headerHolder.setLoadingStatus(mLoading);
        }
        holder.layoutViews(msg, position);
    }


    @Override
    public int getItemCount() {
        // One more than the message count, for the header row; an empty list still yields 1.
        return mDataSource.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MSG_TYPE_HEADER_VIEW;
        }
        // The message's chat type becomes the view type that the holder factory switches on.
        return getItem(position).getChatType();
    }

    // change types: 0 refresh, 1/2 add to front, 3 add to back, 4 update, 5 delete
    public void notifyDataSourceChanged(final int dataSourceChangeType, final int postion) {
        BackgroundTasks.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any change report, including an update or a delete, hides the header on its next
                // bind.
                mLoading = false;
                if (dataSourceChangeType == 0) {
                    notifyDataSetChanged();
                    mRecycleView.scrollToEnd();
                } else if (dataSourceChangeType == 3) {
                    notifyItemRangeInserted(mDataSource.size()+1, postion);
                    notifyDataSetChanged();
                    mRecycleView.scrollToEnd();
                } else if (dataSourceChangeType == 4) {
                    // Position arguments here are data indices, so 1 is added to skip the header
                    // row; data index 2 is adapter position 3.
                    notifyItemChanged(postion+1);
                } else if (dataSourceChangeType == 1 || dataSourceChangeType == 2) {
                    if (postion == 0) {
                        // A zero count rebinds only the header row.
                        notifyItemChanged(0);
                    } else {
                        if (getItemCount() > postion) {
                            // Announces postion new rows starting at adapter position 0.
                            notifyItemRangeInserted(0, postion);
                        } else {
                            notifyItemRangeInserted(0, postion);
                        }
                    }
                } else if (dataSourceChangeType == 5) {
                    notifyItemRemoved(postion+1);
                    notifyDataSetChanged();
                    mRecycleView.scrollToEnd();
                }
            }
        }, 100);
    }


    public void setDataSource(IChatProvider provider){
        // A null provider empties the current list in place. Otherwise the provider's list
        // replaces it, and the provider receives this adapter so it can report later changes.
        if(provider==null){
            mDataSource.clear();
        }
        else {
            mDataSource = provider.getDataSource();
            provider.setAdapter(this);
        }
        // Always ends in a full refresh, so the loading flag is cleared about 100 ms later.
        notifyDataSourceChanged(0,getItemCount());
    }


    public void showLoading() {
        // If already loading, the header is already shown and no rebind is needed.
        if (mLoading) {
            return;
        }
        mLoading = true;
        // Rebinding position 0 makes onBindViewHolder pass the new flag to the header holder.
        notifyItemChanged(0);
    }




    public ChatItemEntry getItem(int position) {
        // Returns null for the header and for an empty list; otherwise position 3 maps to data
        // index 2.
        if(position==0 || mDataSource.size()==0){
            return null;
        }
        return mDataSource.get(position-1);
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the bubble background so a recycled content holder does not keep the previous
        // message's background; header holders are skipped.
        if (holder instanceof MessageContentHolder) {
            ((MessageContentHolder) holder).msgContentFrame.setBackground(null);
        }
    }
}
