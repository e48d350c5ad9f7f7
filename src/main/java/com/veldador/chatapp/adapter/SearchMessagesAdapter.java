/*
 * Shows chat messages as search results: each row holds the sender's remark name, a rounded
 * avatar, the formatted time and the content text. setItems copies the given entries into the
 * adapter's own list and redraws every row. Each holder keeps the entry it last bound, so a row
 * click can pass that entry to the registered listener.
 */
package com.veldador.chatapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchMessagesAdapter extends RecyclerView.Adapter<SearchMessagesAdapter.SearchMessageHolder> {

    private List<ChatItemEntry> list;
    private onItemClickListener onItemClickListener;

    public SearchMessagesAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setItems runs again. A null argument makes addAll throw NullPointerException.
     */
    public void setItems(List<ChatItemEntry> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SearchMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_message,parent,false);
        SearchMessageHolder holder = new SearchMessageHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchMessageHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * An inner, non-static class, so the click handler reads the adapter's current listener at
     * click time; a listener set after binding still gets clicks.
     */
    public class SearchMessageHolder extends RecyclerView.ViewHolder{
        private ImageView avatar_iv;
        private TextView another_name_tv;
        private TextView last_time_tv;
        private TextView last_message_tv;
        private ChatItemEntry chatItemEntry;

        public SearchMessageHolder(View itemView) {
            super(itemView);
            avatar_iv = itemView.findViewById(R.id.avatar_iv);
            another_name_tv = itemView.findViewById(R.id.another_name_tv);
            last_time_tv = itemView.findViewById(R.id.last_time_tv);
            last_message_tv = itemView.findViewById(R.id.last_message_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks before the first bind, or with no listener registered, are ignored.
                    if (null != onItemClickListener && null != chatItemEntry) {
                        onItemClickListener.onClick(chatItemEntry);
                    }
                }
            });
        }

        public void bind(ChatItemEntry chatItemEntry) {
            this.chatItemEntry = chatItemEntry;
            // A null entry leaves the row's views showing whatever they held before, and clicks on
            // the row are then ignored.
            if (null != chatItemEntry) {
                another_name_tv.setText(chatItemEntry.getSendRemarkName());
                GlideEngine.loadCornerImage(avatar_iv,chatItemEntry.getSendAvatar(),null,8);
                // The message time is multiplied by 1000 to get the milliseconds Date expects; for
                // example, 90 becomes 90000.
                last_time_tv.setText(DateTimeUtil.getTimeFormatText(new Date(chatItemEntry.getMsgTime()*1000)));
                last_message_tv.setText(chatItemEntry.getContent());
            }
        }
    }

    public  interface onItemClickListener{
        void onClick(ChatItemEntry chatItem);
    }

}
