/*
 * Keeps an ordered, in-memory list of ChatItemEntry for one message list and mirrors each change
 * to a MessageListAdapter through updateAdapter's numeric codes. The add paths drop entries that
 * checkExist matches by id or chat id. Update and delete paths find entries by comparing ids with
 * equals, so stored entries need non-null ids. Changes made before setAdapter are not reported to
 * any adapter. Typing events go to a single optional listener.
 */
package com.veldador.chatapp;

import android.text.TextUtils;

import com.veldador.chatapp.adapter.MessageListAdapter;
import com.veldador.chatapp.database.ChatItemEntry;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {

    private ArrayList<ChatItemEntry> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public List<ChatItemEntry> getDataSource() {
        // This returns the live list, not a copy; changes made through it bypass adapter
        // notification.
        return mDataSource;
    }

    /**
     * Entries are checked only against stored ones, so two equal entries in the same batch are
     * both added. For example, with stored ids 1,2 and a batch 2,3 where prepending is requested,
     * the list becomes 3,1,2 and the adapter gets code 2 with count 1. The adapter is notified
     * even when nothing is added.
     */
    @Override
    public boolean addMessageList(List<ChatItemEntry> list, boolean isScrollTo) {
        //校验重复
        List<ChatItemEntry> list1 = new ArrayList<ChatItemEntry>();
        for (ChatItemEntry chatItemEntry : list) {
            if(checkExist(chatItemEntry)){
                continue;
            }
            list1.add(chatItemEntry);
        }
        boolean isSuccess;
        if (isScrollTo) {
            isSuccess = mDataSource.addAll(0, list1);
            updateAdapter(2, list1.size());
        } else {
            isSuccess = mDataSource.addAll(list1);
            updateAdapter(3, list1.size());
        }
        return isSuccess;
    }


    /**
     * Scans from newest to oldest. A match on either id or chat id counts as a duplicate, and
     * TextUtils.equals treats two null chat ids as equal. If a stored entry's id is null, the
     * exception is swallowed and that entry is skipped, so its chat id is never compared. A null
     * argument returns false.
     */
    private boolean checkExist(ChatItemEntry chatItemEntry) {
        if (chatItemEntry != null) {
            Long id = chatItemEntry.getId();
            int length = mDataSource.size();
            for (int i = length - 1; i >= 0; i--) {
                try {
                    if (mDataSource.get(i).getId().equals(id) || TextUtils.equals(mDataSource.get(i).getChatId(), chatItemEntry.getChatId())) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * The adapter gets the removal index of each match, and i-- re-checks the element that shifts
     * into that slot. For example, with ids 5,6,7 and a list of 5 and 6, both are removed at index
     * 0. The result is false whatever is removed.
     */
    @Override
    public boolean deleteMessageList(List<ChatItemEntry> list) {
        for (int i = 0; i < mDataSource.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (mDataSource.get(i).getId().equals(list.get(j).getId())) {
                    mDataSource.remove(i);
                    updateAdapter(5, i);
                    i--;
                    break;
                }
            }
        }
        return false;
    }

    /**
     * This makes no change and reports false.
     */
    @Override
    public boolean updateMessageList(List<ChatItemEntry> list) {
        return false;
    }

    /**
     * Always appends. A null or empty list sends the init code 1 with position 0 and returns true.
     */
    public boolean addMessageInfoList(List<ChatItemEntry> list) {
        if (list != null && list.size() != 0) {
            //校验重复
            List<ChatItemEntry> list1 = new ArrayList<ChatItemEntry>();
            for (ChatItemEntry chatItemEntry : list) {
                if (checkExist(chatItemEntry)) {
                    continue;
                }
                list1.add(chatItemEntry);
            }
            boolean isSuccess = mDataSource.addAll(list1);
            updateAdapter(3, list1.size());
            return isSuccess;
        } else {
            updateAdapter(1, 0);
            return true;
        }
    }

    /**
     * A null entry sends the init code and returns true. A duplicate also returns true but sends
     * no notification.
     */
    public boolean addMessageInfo(ChatItemEntry info) {
        if (info == null) {
            updateAdapter(1, 0);
            return true;
        }
        if(checkExist(info)){
            return true;
        }
        boolean isSuccess = mDataSource.add(info);
        updateAdapter(3, 1);
        return isSuccess;
    }

    public boolean deleteMessageInfo(ChatItemEntry info) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getId().equals(info.getId())) {
                mDataSource.remove(i);
                // Position -1 is passed here rather than the index of the removed entry.
                updateAdapter(5, -1);
                return true;
            }
        }
        return false;
    }

    /**
     * The old copy is removed first because addMessageInfo would otherwise see its id and skip it.
     * As a result, the message moves to the end of the list. If no entry matches, nothing is added
     * and the result is false.
     */
    public boolean resendMessageInfo(ChatItemEntry info) {
        boolean flag = false;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getId().equals(info.getId())) {
                mDataSource.remove(i);
                updateAdapter(5, i);
                flag = true;
                break;
            }
        }
        if (!flag) {
            return false;
        }
        return addMessageInfo(info);
    }

    public boolean updateMessageInfo(ChatItemEntry info) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getId().equals(info.getId())) {
                // Replaces the entry at the same index, keeping its place in the list.
                mDataSource.remove(i);
                mDataSource.add(i, info);
                updateAdapter(4, i);
                return true;
            }
        }
        return false;
    }

    public boolean updateTIMMessageStatus(ChatItemEntry info) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getId().equals(info.getId())) {
                // Only the status is copied into the stored object; the passed entry is not
                // stored.
                mDataSource.get(i).setStatus(info.getStatus());
                updateAdapter(4, i);
                return true;
            }
        }
        return false;
    }

    //撤回消息
    public boolean updateMessageRevoked(String msgId) {
        // Every match is marked, not only the first, and the id is compared as text.
        for (int i = 0; i < mDataSource.size(); i++) {
            ChatItemEntry info = mDataSource.get(i);
            // For example, a Long id of 42 becomes "42" before the comparison.
            if (info.getId().toString().equals(msgId)) {
                info.setChatType(ChatConfigs.MSG_STATUS_REVOKE);
                info.setStatus(ChatConfigs.MSG_STATUS_REVOKE);//撤回状态
                updateAdapter(4, i);
            }
        }
        // Returns false even when entries were marked.
        return false;
    }

    /**
     * Entries newer than the given time become unread (0) without notification; all others become
     * read (1) and are reported. For example, with times 10,20,30 and a given time of 20, the
     * first two become read and the last becomes unread.
     */
    public void updateReadMessage(ChatItemEntry info) {
        for (int i = 0; i < mDataSource.size(); i++) {
            ChatItemEntry entry = mDataSource.get(i);
            if (entry.getMsgTime() > info.getMsgTime()) {
                entry.setIsRead(0);//未读
            } else {
                entry.setIsRead(1);//已读
                updateAdapter(4, i);
            }
        }
    }

    /**
     * Setting a new listener replaces the old one, and null clears it.
     */
    private TypingListener mTypingListener;

    public void notifyTyping() {
        if (mTypingListener != null) {
            mTypingListener.onTyping();
        }
    }

    public void setTypingListener(TypingListener listener) {
        mTypingListener = listener;
    }

    public void remove(int position) {
        // The position must be a valid index, or ArrayList throws IndexOutOfBoundsException.
        mDataSource.remove(position);
        updateAdapter(5, position);
    }

    public void clear() {
        mDataSource.clear();
        updateAdapter(1, 0);
    }

    public interface TypingListener {
        void onTyping();
    }

    // type: 1 初始化, 2 头部添加, 3 尾部添加, 4 更新, 5 删除
    private void updateAdapter(int type, int position) {
        // Without an adapter the change is only made to the list.
        if (mAdapter != null) {
            mAdapter.notifyDataSourceChanged(type, position);
        }
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        // Setting the adapter sends no notification itself.
        mAdapter = adapter;
    }

}
