package com.veldador.chatapp.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.utils.DateTimeUtil;

import java.util.Date;

/**
 * Base of the message rows: a time line above the row (shown for the first message and after a
 * gap of more than five minutes) and the frame that holds the row's own content.
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {

    private static final long TIME_GAP_SECONDS = 5 * 60;

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (getVariableLayout() != 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
        initVariableViews();
    }

    /**
     * The layout inflated into the content frame, or 0 when the row builds its content itself.
     */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    @Override
    public void layoutViews(ChatItemEntry msg, int position) {
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        ChatItemEntry previous = mAdapter != null && position > 1 ? mAdapter.getItem(position - 1) : null;
        if (previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP_SECONDS) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
