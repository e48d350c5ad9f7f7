/*
 * Contract for the message list view: it stores one item click listener that reports long presses,
 * avatar taps and plain taps, each with the row view, its position and the message.
 */
package com.veldador.chatapp.view.message;

import android.view.View;

import com.veldador.chatapp.database.ChatItemEntry;

/**
 * The message list of a chat and the clicks it reports.
 */
public interface IMessageLayout {

    OnItemClickListener getOnItemClickListener();

    void setOnItemClickListener(OnItemClickListener listener);

    interface OnItemClickListener {
        void onMessageLongClick(View view, int position, ChatItemEntry messageInfo);

        void onUserIconClick(View view, int position, ChatItemEntry messageInfo);

        void onMessageClick(View view, int position, ChatItemEntry messageInfo);
    }
}
