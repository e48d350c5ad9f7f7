/*
 * Shows a centred small grey notice with only the time line above it and no avatar or name.
 * Revoked messages get a built revoke sentence; other notices show their stored content.
 */
package com.veldador.chatapp.adapter.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.utils.ScreenUtil;

/**
 * A centred grey notice row (types 256 and up), e.g. a revoked message.
 */
public class MessageTipsHolder extends MessageEmptyHolder {

    private TextView mChatTipsTv;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        // Built during the base constructor, so the field must not get an initializer that would
        // reset it.
        mChatTipsTv = new TextView(rootView.getContext());
        mChatTipsTv.setTextColor(Color.parseColor("#999999"));
        mChatTipsTv.setTextSize(12);
        int pad = ScreenUtil.getPxByDp(6);
        mChatTipsTv.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        msgContentFrame.addView(mChatTipsTv, lp);
    }

    @Override
    public void layoutViews(ChatItemEntry msg, int position) {
        // The base call places the time line before the notice text is set.
        super.layoutViews(msg, position);
        if (msg.getStatus() == ChatConfigs.MSG_STATUS_REVOKE) {
            // Own revokes use a fixed sentence; other people's revokes put the sender's remark
            // name in front of the same phrase.
            mChatTipsTv.setText(msg.isSelf() ? "你撤回了一条消息" : msg.getSendRemarkName() + "撤回了一条消息");
        } else {
            mChatTipsTv.setText(msg.getContent());
        }
    }
}
