/*
 * Concrete chat screen on top of ChatLayoutUI. initDefault sets up the message list with a
 * bottom-anchored layout manager, the adapter, the load-more hook and the delete hook. setChatInfo
 * hands the conversation to a ChatManagerKit and loads the newest page; sends and loads go through
 * that manager, and errors show as a long toast. The manager reads the conversation back through
 * getChatInfo, so it always sees what the base class holds. initDefault has to run before the
 * first page arrives for the list to receive data; exitChat stops audio playback and destroys the
 * manager.
 */
package com.veldador.chatapp.view.chat;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.veldador.chatapp.ChatProvider;
import com.veldador.chatapp.adapter.MessageListAdapter;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.utils.ToastUtil;
import com.veldador.chatapp.view.AudioPlayer;
import com.veldador.chatapp.view.input.IUIKitCallBack;
import com.veldador.chatapp.view.message.MessageLayout;

/**
 * The single chat screen: wires the message list to a ChatManagerKit for the open conversation,
 * loads its stored messages and sends what the input bar produces.
 */
public class ChatLayout extends ChatLayoutUI {

    /**
     * Created in initDefault; while it is still null, loadChatMessages does not bind the loaded
     * data.
     */
    private MessageListAdapter mAdapter;

    /**
     * Its current chat info is always this layout's own chat info, read live on each call.
     */
    private final ChatManagerKit mChatManager = new ChatManagerKit() {
        @Override
        public MessageItemEntry getCurrentChatInfo() {
            return getChatInfo();
        }
    };

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatManagerKit getChatManager() {
        return mChatManager;
    }

    @Override
    public void initDefault() {
        MessageLayout messageLayout = getMessageLayout();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the list anchored at the bottom, where the newest messages
        // are.
        manager.setStackFromEnd(true);
        messageLayout.setLayoutManager(manager);
        mAdapter = new MessageListAdapter();
        messageLayout.setAdapter(mAdapter);
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // Position 0 is skipped, as in MessageLayout's lookups, and the entry at position
                // 1 is the message to load before. With one item or none, null is passed, which
                // reloads the newest page and rebinds the list.
                loadChatMessages(mAdapter.getItemCount() > 1 ? mAdapter.getItem(1) : null);
            }
        });
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int position, ChatItemEntry msg) {
                mChatManager.deleteMessage(position, msg);
            }
        });
    }

    @Override
    public void setChatInfo(MessageItemEntry chatInfo) {
        super.setChatInfo(chatInfo);
        // The base class still stores null, but no manager update or load happens.
        if (chatInfo == null) {
            return;
        }
        mChatManager.setCurrentChatInfo(chatInfo);
        loadChatMessages(null);
    }

    /**
     * null loads the newest page and (re)binds the list; a message loads the page before it.
     */
    public void loadChatMessages(final ChatItemEntry lastMessage) {
        mChatManager.loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only a newest-page load, where lastMessage is null, binds the provider to the
                // adapter; loads of older pages are not bound here.
                if (lastMessage == null && data instanceof ChatProvider && mAdapter != null) {
                    mAdapter.setDataSource((ChatProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    @Override
    public void sendMessage(ChatItemEntry msg, boolean retry) {
        // Success needs no action here; only errors are shown to the user.
        mChatManager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    @Override
    public void exitChat() {
        // Playback is stopped before the manager is destroyed, so no voice message keeps playing
        // after the chat closes.
        AudioPlayer.getInstance().stopPlay();
        mChatManager.destroyChat();
    }
}
