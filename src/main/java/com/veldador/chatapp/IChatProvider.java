/*
 * A contract for holding chat entries and reporting changes to a MessageListAdapter; ChatProvider
 * implements it, and its updateMessageList always returns false.
 */
package com.veldador.chatapp;

import com.veldador.chatapp.adapter.MessageListAdapter;
import com.veldador.chatapp.database.ChatItemEntry;

import java.util.List;

public interface IChatProvider {

    List<ChatItemEntry> getDataSource();

    boolean addMessageList(List<ChatItemEntry> list, boolean isScrollTo);

    boolean deleteMessageList(List<ChatItemEntry> list);

    boolean updateMessageList(List<ChatItemEntry> list);

    void setAdapter(MessageListAdapter adapter);

}
