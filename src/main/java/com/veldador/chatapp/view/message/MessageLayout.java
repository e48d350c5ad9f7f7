/*
 * Message list behaviour on top of MessageLayoutUI. When scrolling stops with the first row fully
 * visible, it asks its OnLoadMoreHandler for older messages. A long-press menu offers copy for
 * text messages only, and delete for every message, which goes to the OnPopActionClickListener.
 * Both handlers are set from outside (ChatLayout does so in initDefault) and are skipped while
 * null.
 */
package com.veldador.chatapp.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.database.ChatItemEntry;

/**
 * The chat's message list: scrolls to the newest message, asks for older ones when scrolled to
 * the top, and offers copy/delete on a long press.
 */
public class MessageLayout extends MessageLayoutUI {

    /**
     * Menu item ids that onMenuItemClick compares against to tell copy from delete.
     */
    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;

    private OnLoadMoreHandler mHandler;
    private OnPopActionClickListener mOnPopActionClickListener;

    public MessageLayout(Context context) {
        super(context);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.mHandler = handler;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.mOnPopActionClickListener = listener;
    }

    public void setChatTimeFontColor(int color) {
        // The color is stored in the shared Properties instance, so it applies to every message
        // list; notifyDataSetChanged rebinds the visible rows.
        Properties.getInstance().setChatTimeFontColor(color);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checking only when idle gives at most one load request per scroll stop, not one per
        // scrolled frame.
        if (state == SCROLL_STATE_IDLE && mHandler != null && getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // Position 0 fully visible means the top has been reached; each idle stop there calls
            // the handler again.
            if (first == 0) {
                mHandler.loadMore();
            }
        }
    }

    public void scrollToEnd() {
        // An empty adapter is skipped because scrolling to position -1 is not valid.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Scrolls to the row of the given message (matched by flag id, else by row id).
     */
    public void scrollToPositionByItem(ChatItemEntry item) {
        if (mAdapter == null || item == null) {
            return;
        }
        // Starts at 1, skipping position 0, which matches showItemPopMenu's index being the
        // adapter position minus 1.
        for (int i = 1; i < mAdapter.getItemCount(); i++) {
            ChatItemEntry entry = mAdapter.getItem(i);
            if (entry == null) {
                continue;
            }
            // Chat ids are compared only when non-empty, so two entries with empty chat ids do not
            // match each other; the first matching row wins.
            boolean sameChat = !TextUtils.isEmpty(item.getChatId()) && TextUtils.equals(item.getChatId(), entry.getChatId());
            boolean sameId = item.getId() != null && item.getId().equals(entry.getId());
            if (sameChat || sameId) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * index is the message's place in the data (adapter position - 1).
     */
    public void showItemPopMenu(final int index, final ChatItemEntry messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Copy is offered only for text messages; every type gets delete.
        if (messageInfo.getChatType() == ChatConfigs.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, MENU_COPY, 0, "复制");
        }
        menu.getMenu().add(0, MENU_DELETE, 1, "删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == MENU_COPY) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        // Copies the message content as plain text; a missing clipboard service
                        // simply skips the copy.
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getContent()));
                    }
                } else if (item.getItemId() == MENU_DELETE && mOnPopActionClickListener != null) {
                    // The index is passed on unchanged, so the listener receives the data index,
                    // not the adapter position.
                    mOnPopActionClickListener.onDeleteMessageClick(index, messageInfo);
                }
                // Returns true for every item, consuming the click even when no listener is set.
                return true;
            }
        });
        menu.show();
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int position, ChatItemEntry msg);
    }
}
