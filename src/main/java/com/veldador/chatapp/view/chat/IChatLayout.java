/*
 * Contract for a chat screen view: access to its message list and conversation info, plus hooks
 * for setup, loading, sending and exiting.
 */
package com.veldador.chatapp.view.chat;

import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.view.message.MessageLayout;

public interface IChatLayout extends ILayout{

    void initDefault();

    void loadMessages();

    MessageLayout getMessageLayout();

    void sendMessage(ChatItemEntry msg, boolean retry);

    MessageItemEntry getChatInfo();

    void setChatInfo(MessageItemEntry message);

    void exitChat();
}
