/*
 * Base holder for each message row, plus the factory that builds holders by view type. Each holder
 * keeps its item view as rootView, the shared layout properties, the click listener the adapter
 * sets on every bind, and the owning MessageListAdapter. Subclasses implement layoutViews to fill
 * their views from a ChatItemEntry.
 */
package com.veldador.chatapp.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.MessageListAdapter;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.view.message.IMessageLayout;
import com.veldador.chatapp.view.message.MessageLayoutUI;

/**
 * 消息界面基类
 */

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    protected View rootView;

    protected MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();

    protected IMessageLayout.OnItemClickListener onItemClickListener;
    protected MessageListAdapter mAdapter;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The cast requires a MessageListAdapter; any other adapter throws ClassCastException.
        mAdapter = (MessageListAdapter) adapter;
    }

    public abstract void layoutViews(ChatItemEntry msg, int position);

    public void setOnItemClickListener(IMessageLayout.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class Factory {

        /**
         * The header type returns a MessageHeaderHolder without ever calling setAdapter. Tips
         * types get a MessageTipsHolder, and text, image and audio get their holders on the
         * content layout. Any other type returns null.
         */
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            MessageEmptyHolder holder = null;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == MessageListAdapter.MSG_TYPE_HEADER_VIEW) {
                //刷新头部布局
                view = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
                MessageHeaderHolder headerHolder = new MessageHeaderHolder(view);
                return headerHolder;
            } else {
                // types from 256 upward are tips messages
                if (viewType >= ChatConfigs.MSG_TYPE_TIPS) {
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageTipsHolder(view);
                }

                // For tips types no case below matches, so the MessageTipsHolder built above is
                // returned with the empty layout it was given.
                view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
                // 0 text, 32 image, 48 audio
                switch (viewType) {
                    case ChatConfigs.MSG_TYPE_TEXT:
                        holder = new MessageTextHolder(view);
                        break;
                    case ChatConfigs.MSG_TYPE_IMAGE:
                        holder = new MessageImageHolder(view);
                        break;
                    case ChatConfigs.MSG_TYPE_AUDIO:
                        holder = new MessageAudioHolder(view);
                        break;

                }

                // Null here means a type below the tips range that is not text, image or audio.
                if (holder != null) {
                    holder.setAdapter(adapter);
                }
            }

            return holder;
        }
    }

}
