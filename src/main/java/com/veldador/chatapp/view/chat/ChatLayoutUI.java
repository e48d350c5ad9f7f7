/*
 * Abstract chat screen that inflates the chat layout into itself, looks up the title, message
 * list, input area, voice recording views and background image, and passes itself to the input
 * area. Subclasses customise it by overriding the empty init hook and the empty IChatLayout
 * methods. setChatInfo is the only path here that fills in the title and background from a
 * conversation record. When a background is shown, the message list's time text switches to a dark
 * font colour.
 */
package com.veldador.chatapp.view.chat;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.utils.FileUtil;
import com.veldador.chatapp.view.InputLayout;
import com.veldador.chatapp.view.message.MessageLayout;

public abstract class ChatLayoutUI extends LinearLayout implements IChatLayout {

    private MessageItemEntry mChatInfo;
    //输入区域
    private InputLayout mInputLayout;
    //消息列表
    private MessageLayout mMessageLayout;

    protected ImageView mRecordingIcon;
    protected TextView mTitleTv;
    protected View mLeftV;
    protected View mRecordingGroup;
    protected TextView mRecordingTips;
    private ImageView mivMoreAction;
    private ImageView mIvChatBackground;

    public ChatLayoutUI(Context context) {
        super(context);
        initViews();
    }

    public ChatLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this, so the views are found once per instance whichever
     * constructor is used.
     */
    private void initViews() {
        inflate(getContext(), R.layout.chat_ui_view, this);
        mLeftV = findViewById(R.id.page_title_left_icon);
        mTitleTv = findViewById(R.id.page_title_tv);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
        // The input area gets a reference back to this layout before the remaining views are
        // looked up.
        mInputLayout.setChatLayout(this);
        mRecordingGroup = findViewById(R.id.voice_recording_view);
        mRecordingIcon = findViewById(R.id.recording_icon);
        mRecordingTips = findViewById(R.id.recording_tips);
        mivMoreAction = findViewById(R.id.iv_more_action);
        //聊天背景
        mIvChatBackground = findViewById(R.id.iv_chat_background);
        // init runs last, so a subclass override can use every view field.
        init();
    }

    /**
     * Empty hook for subclasses, called once at the end of view setup.
     */
    protected void init() {

    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    @Override
    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    @Override
    public void sendMessage(ChatItemEntry msg, boolean retry) {

    }

    @Override
    public MessageItemEntry getChatInfo() {
        return mChatInfo;
    }

    @Override
    public void setChatInfo(MessageItemEntry conversation) {
        mChatInfo = conversation;
        // A null conversation clears the stored info but leaves the current title and background
        // as they are.
        if (conversation == null) {
            return;
        }
        String conversationName = conversation.getChatName();
        mTitleTv.setText(conversationName);
        setChatBackground(conversation.getChatBackground());
    }

    @Override
    public void initDefault() {

    }

    @Override
    public void loadMessages() {

    }

    public TextView getMiddleTitle() {
        return mTitleTv;
    }

    public View getLeftGroup() {
        return mLeftV;
    }

    public ImageView getMoreAction() {
        return mivMoreAction;
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    @Override
    public void exitChat() {

    }

    /**
     * 设置聊天背景图片
     * @param chatBgPath 本地图片地址
     */
    public void setChatBackground(String chatBgPath) {
        // A null or empty path loads nothing and leaves both the background and the time font
        // colour unchanged.
        if (!TextUtils.isEmpty(chatBgPath)) {
            GlideEngine.loadBlurImage(
                    mIvChatBackground, FileUtil.getUriFromPath(chatBgPath), null);
            // The time text colour changes only when a background image is loaded.
            getMessageLayout().setChatTimeFontColor(getResources().getColor(
                    R.color.black_font_color));
        }
    }

}
