/*
 * Abstract base that holds the state of one open chat: a ChatProvider buffering the visible
 * messages, whether older pages remain, and a loading flag. setCurrentChatInfo must run first,
 * because most operations return silently through safetyCall while no provider or chat info
 * exists. Incoming messages from the other party are marked read, unread counters are reset
 * through stored columns and EventBus events, and a read receipt goes out over the WebSocket.
 * Outgoing messages are stamped from the current chat, shown as sending, saved locally and then
 * sent over the WebSocket. Subclasses supply the current chat info.
 */
package com.veldador.chatapp.view.chat;

import android.text.TextUtils;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.ChatProvider;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.view.input.IUIKitCallBack;
import com.veldador.chatapp.websocket.SxWebSocketUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ChatManagerKit {

    protected static final int REVOKE_TIME_OUT = 6223;

    /**
     * Page size for history queries; a page shorter than this marks the history as exhausted.
     */
    protected static final int MSG_PAGE_COUNT = 20;

    private static final String TAG = "ChatManagerKit";
    /**
     * 当前聊天窗口的会话数据
     */
    protected ChatProvider mCurrentProvider;
    /**
     * 当前聊天窗口是否还有更多数据
     */
    protected boolean mIsMore;
    /**
     * 标识是否正在加载
     */
    private boolean mIsLoading;

    /**
     * Drops any provider, so safetyCall fails until setCurrentChatInfo is called.
     */
    protected void init() {
        destroyChat();
    }


    public abstract MessageItemEntry getCurrentChatInfo();


    /**
     * With the provider gone, every call guarded by safetyCall becomes a no-op.
     */
    public void destroyChat() {
        mCurrentProvider = null;

    }

    /**
     * A null info is ignored and keeps the old provider; otherwise a fresh provider discards
     * buffered messages and resets paging so the next load starts over.
     */
    public void setCurrentChatInfo(MessageItemEntry info) {
        if (info == null) {
            return;
        }
        mCurrentProvider = new ChatProvider();
        mIsMore = true;
        mIsLoading = false;
    }

    /**
     * 消息已读上报
     *
     * @param msg
     */
    public void onReadReport(ChatItemEntry msg) {
        mCurrentProvider.updateReadMessage(msg);

    }

    /**
     * 收到消息
     *
     * @param msg
     */
    public void onReceiveMessage(ChatItemEntry msg) {
        if (!safetyCall()) {
            return;
        }
        addMessage(msg);
    }

    /**
     * 添加当前会话收到的消息
     */
    protected void addMessage(ChatItemEntry msg) {
        if (!safetyCall()) {
            return;
        }
        if (msg == null) {
            return;
        }
        MessageItemEntry currentChatInfo = getCurrentChatInfo();
        // Only messages sent by the other party of this chat are handled; any other message is
        // dropped without being added.
        if (currentChatInfo.getAnotherId().equals(msg.getSendId())) {
            msg.setIsRead(1);
            msg.updateToLocal();
            // Sets the stored unread count of this user and peer pair to "0".
            MessageItemEntry.updateColumn(currentChatInfo.getUserId(),currentChatInfo.getAnotherId(),
                    new String[]{MessageItemEntryDao.Properties.Unread.columnName},
                    new String[]{"0"});
            EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_CHANGE_UNREAD",
                    currentChatInfo));
            EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_UNREAD_NUM"));
            mCurrentProvider.addMessageInfo(msg);
            //发送已读回执
            SxWebSocketUtils.startSendReadReport(msg);
        }
    }

    /**
     * 删除消息
     *
     * @param position 删除位置
     * @param messageInfo  删除消息的实例
     */
    public void deleteMessage(int position, ChatItemEntry messageInfo) {
        if (!safetyCall()) {
            return;
        }
        // The list row is removed only when the stored removal reports success, which keeps the
        // list and storage in step.
        if (messageInfo.remove()) {
            mCurrentProvider.remove(position);
        }
    }

    /**
     * 撤回消息
     *
     * @param position 待撤回消息位置
     * @param messageInfo  待撤回消息的实例
     */
    public void revokeMessage(int position, ChatItemEntry messageInfo) {
        if (!safetyCall()) {
            return;
        }
        //消息撤回
        mCurrentProvider.updateMessageRevoked(messageInfo.getId().toString());
    }

    /**
     * 更新消息状态
     *
     * @param msgInfo
     */
    public void updateMessageInfoStatus(ChatItemEntry msgInfo) {
        if (!safetyCall()) {
            return;
        }
        mCurrentProvider.updateTIMMessageStatus(msgInfo);
    }

    public void sendMessage(ChatItemEntry msgInfo, boolean retry, IUIKitCallBack callBack) {
        if (!safetyCall()) {
            return;
        }
        // A message already marked as sending is ignored, so it is not sent a second time while in
        // flight.
        if (msgInfo == null || msgInfo.getStatus() == ChatConfigs.MSG_STATUS_SENDING) {
            return;
        }
        MessageItemEntry currentChatInfo = getCurrentChatInfo();
        msgInfo.setAnotherId(currentChatInfo.getAnotherId());
        msgInfo.setAnotherAvatar(currentChatInfo.getAnotherAvatar());
        msgInfo.setAnotherName(currentChatInfo.getAnotherName());
        // orderTime is in milliseconds while sendTime is in whole seconds; 123456 ms becomes 123 s
        // through integer division.
        msgInfo.setOrderTime(System.currentTimeMillis());
        msgInfo.setSendTime(System.currentTimeMillis() / 1000);
        msgInfo.setIsRead(0);

        // 只有类型小于256的消息显示在列表中
        if (msgInfo.getChatType() < ChatConfigs.MSG_TYPE_TIPS) {
            msgInfo.setStatus(ChatConfigs.MSG_STATUS_SENDING);
            if (retry) {
                mCurrentProvider.resendMessageInfo(msgInfo);
            } else {
                mCurrentProvider.addMessageInfo(msgInfo);
            }
        }

        // An id is built only when none exists, so a retried message keeps its id; it joins the
        // app key, user id, other id and orderTime with underscores.
        if (TextUtils.isEmpty(msgInfo.getChatId())) {
            msgInfo.setChatId(ChatConfigs.IM_APPKEY + "_" + msgInfo.getUserId() +
                    "_" + msgInfo.getAnotherId() + "_" + msgInfo.getOrderTime());
        }
        msgInfo.updateToLocal();
        // 通过WebSocket发送消息
        SxWebSocketUtils.startSendMessage(msgInfo, callBack);
    }

    /**
     * 单聊消息加载
     */
    public void loadChatMessages(final ChatItemEntry msg, final IUIKitCallBack callBack) {
        if (!safetyCall()) {
            return;
        }
        // A second call made while a load is running returns at once.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        // With no more pages, adds null to the provider and reports success with null instead of
        // querying. A null msg (the first page, as on a refresh) always queries.
        if (!mIsMore && msg != null) {
            mCurrentProvider.addMessageInfo(null);
            callBack.onSuccess(null);
            mIsLoading = false;
            return;
        }
        // A null anchor means the first page: the list is cleared and 0 is passed as the order
        // time instead of the anchor's.
        if (msg == null) {
            mCurrentProvider.clear();
        }
        MessageItemEntry currentChatInfo = getCurrentChatInfo();
        if (currentChatInfo == null) {
            return;
        }
        List<ChatItemEntry> messages = ChatItemEntry.loadLastMessages(currentChatInfo.getUserId(),
                currentChatInfo.getAnotherId(), msg == null ? 0 : msg.getOrderTime(), MSG_PAGE_COUNT);
        mIsLoading = false;
        // A full page of 20 leaves mIsMore true; 7 results or a null list set it false, so the
        // next paged call returns early.
        mIsMore = messages != null && messages.size() >= MSG_PAGE_COUNT;
        mCurrentProvider.addMessageList(messages, true);
        callBack.onSuccess(mCurrentProvider);
    }


    /**
     * True only when a provider exists and the subclass returns chat info.
     */
    protected boolean safetyCall() {
        if (mCurrentProvider == null ||
                getCurrentChatInfo() == null) {
            return false;
        }
        return true;
    }
}
