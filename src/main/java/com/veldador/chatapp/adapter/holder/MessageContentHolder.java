/*
 * Lays out the shared frame of every chat bubble that has a sender: which avatar shows, the sender
 * name, the content alignment and, for own messages, the sending, failed and read indicators.
 * layoutViews first lets the base class place the time line, then sets each of these views in both
 * branches, because recycled holders keep whatever the last message left. It then attaches the
 * avatar and content listeners for the current message and position, and ends by calling
 * layoutVariableViews so each subclass fills in its own content last.
 */
package com.veldador.chatapp.adapter.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;

/**
 * A message with avatar, sender name and send state around its content: own messages on the
 * right with sending/failed/read marks, others on the left.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {

    /**
     * Both avatars are in the layout; one is hidden per message instead of switching layouts.
     */
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public TextView usernameText;
    public LinearLayout msgContentLinear;
    public ProgressBar sendingProgress;
    public ImageView statusImage;
    public TextView isReadText;
    public TextView unreadAudioText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
    }

    @Override
    public void layoutViews(final ChatItemEntry msg, final int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        if (self) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
            GlideEngine.loadCornerImage(rightUserIcon, msg.getSendAvatar(), null, 4f);
            usernameText.setVisibility(View.GONE);
            msgContentLinear.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            // Own messages show at most one state: a spinner while sending, the failure icon on
            // failure, or the read text once sent successfully; any other status shows none of
            // them.
            sendingProgress.setVisibility(msg.getStatus() == ChatConfigs.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
            statusImage.setVisibility(msg.getStatus() == ChatConfigs.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
            if (msg.getStatus() == ChatConfigs.MSG_STATUS_SEND_SUCCESS) {
                isReadText.setVisibility(View.VISIBLE);
                // The read text reflects whether the peer has read this successfully sent message.
                isReadText.setText(msg.isPeerRead() ? "已读" : "未读");
            } else {
                isReadText.setVisibility(View.GONE);
            }
        } else {
            rightUserIcon.setVisibility(View.GONE);
            leftUserIcon.setVisibility(View.VISIBLE);
            GlideEngine.loadCornerImage(leftUserIcon, msg.getSendAvatar(), null, 4f);
            usernameText.setVisibility(View.VISIBLE);
            // Other people's messages show the remark name stored for the sender.
            usernameText.setText(msg.getSendRemarkName());
            msgContentLinear.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            sendingProgress.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);
            isReadText.setVisibility(View.GONE);
        }
        // Hidden here for every message; since layoutVariableViews runs after this line, a
        // subclass can show it again there.
        unreadAudioText.setVisibility(View.GONE);

        // The listeners are rebuilt on every bind because they capture msg and position; keeping
        // the ones from an earlier bind would report the wrong message.
        View.OnClickListener iconClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            }
        };
        // One listener serves both avatars, and only the visible one can be tapped.
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                }
                // Returning true consumes the long press, so the plain click does not fire as
                // well.
                return true;
            }
        });
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            }
        });
        // Called last so the subclass can override anything set above, such as the content frame
        // background.
        layoutVariableViews(msg, position);
    }

    /**
     * Fills the message-specific content inside msgContentFrame for this message.
     */
    public abstract void layoutVariableViews(ChatItemEntry msg, int position);
}
