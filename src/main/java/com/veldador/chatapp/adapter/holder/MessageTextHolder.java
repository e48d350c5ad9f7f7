/*
 * Shows a text message in a padded TextView capped in width, with a bubble colour that depends on
 * whether the message is one's own.
 */
package com.veldador.chatapp.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.utils.ScreenUtil;

/**
 * A text message.
 */
public class MessageTextHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        // Runs from the base constructor before this class's fields are initialized, so
        // msgBodyText must keep having no initializer.
        msgBodyText = new TextView(rootView.getContext());
        int h = ScreenUtil.getPxByDp(12);
        int v = ScreenUtil.getPxByDp(9);
        msgBodyText.setPadding(h, v, h, v);
        msgBodyText.setTextSize(16);
        msgBodyText.setTextColor(Color.parseColor("#171717"));
        // Capped at 240 dp, so longer text wraps inside the bubble.
        msgBodyText.setMaxWidth(ScreenUtil.getPxByDp(240));
        msgContentFrame.addView(msgBodyText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void layoutVariableViews(ChatItemEntry msg, int position) {
        msgBodyText.setText(msg.getContent());
        // Set on every bind because a recycled holder may still show the other side's colour.
        msgContentFrame.setBackgroundColor(msg.isSelf() ? Color.parseColor("#95EC69") : Color.WHITE);
    }
}
