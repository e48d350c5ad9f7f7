/*
 * Base RecyclerView that keeps the typed MessageListAdapter and the item click listener in step.
 * Whichever of setAdapter and setOnItemClickListener runs second, the adapter ends up with the
 * listener, so their order does not matter. Properties is a process-wide holder of the chat time
 * font color.
 */
package com.veldador.chatapp.view.message;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.veldador.chatapp.adapter.MessageListAdapter;

/**
 * RecyclerView base of the chat message list; keeps the adapter and the item click listener.
 */
public abstract class MessageLayoutUI extends RecyclerView implements IMessageLayout {

    protected MessageListAdapter mAdapter;
    protected OnItemClickListener mOnItemClickListener;

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overloads RecyclerView.setAdapter with the typed adapter; only calls that resolve to this
     * overload update mAdapter.
     */
    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
        if (mAdapter != null) {
            // Passes on the current listener, which may still be null if none has been set yet.
            mAdapter.setOnItemClickListener(mOnItemClickListener);
        }
    }

    @Override
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    /**
     * Look settings shared by all message rows.
     */
    public static class Properties {
        /**
         * Created eagerly as the single shared instance; the color is 0 until it is set.
         */
        private static final Properties instance = new Properties();

        private int chatTimeFontColor;

        public static Properties getInstance() {
            return instance;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public void setChatTimeFontColor(int chatTimeFontColor) {
            this.chatTimeFontColor = chatTimeFontColor;
        }
    }
}
