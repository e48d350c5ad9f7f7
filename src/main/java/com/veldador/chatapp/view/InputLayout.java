/*
 * Builds the chat input bar in code: an edit field that takes the spare width and a send button
 * that is enabled only while the trimmed text is non-empty. A tap on the button reads and trims
 * the text and builds a text chat entry from the logged-in user. It hands the entry to the chat
 * layout given through setChatLayout, then clears the field. Until setChatLayout has been called,
 * or while no user is logged in, a tap sends nothing and the text stays in the field.
 */
package com.veldador.chatapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.utils.ScreenUtil;
import com.veldador.chatapp.view.chat.ChatLayoutUI;

/**
 * The chat's input bar: a text field and a send button. Sending builds a text message from the
 * signed-in user and hands it to the chat layout.
 */
public class InputLayout extends LinearLayout {

    /**
     * Set from outside through setChatLayout; while it is null, sendText returns without sending.
     */
    private ChatLayoutUI mChatLayout;
    private EditText mTextInput;
    private Button mSendButton;

    public InputLayout(Context context) {
        super(context);
        initViews();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.getPxByDp(8);
        setPadding(pad, pad, pad, pad);
        mTextInput = new EditText(getContext());
        mTextInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mTextInput.setMaxLines(4);
        // Width 0 with weight 1 lets the field take all the width the button does not need.
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendButton = new Button(getContext());
        mSendButton.setText("发送");
        // Starts disabled because the field starts empty; the text watcher below turns it on.
        mSendButton.setEnabled(false);
        addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input such as "   " trims to length 0, so the button stays
                // disabled.
                mSendButton.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
    }

    public void setChatLayout(ChatLayoutUI chatLayout) {
        this.mChatLayout = chatLayout;
    }

    private void sendText() {
        String text = mTextInput.getText().toString().trim();
        ChatUser user = ModuleApp.getInstance().getLoginUser();
        // The field is cleared only after an actual send, so text survives a tap made while the
        // user or the chat layout is missing.
        if (TextUtils.isEmpty(text) || user == null || mChatLayout == null) {
            return;
        }
        ChatItemEntry msg = new ChatItemEntry();
        // User id and sender id both get the logged-in user's id, and content and extra below both
        // get the same trimmed text; retry false marks a first send.
        msg.setUserId(user.getUserId());
        msg.setSendId(user.getUserId());
        msg.setSendName(user.getUserName());
        msg.setSendAvatar(user.getUserAvatar());
        msg.setChatType(ChatConfigs.MSG_TYPE_TEXT);
        msg.setContent(text);
        msg.setExtra(text);
        mChatLayout.sendMessage(msg, false);
        // Setting empty text fires the watcher with length 0, which disables the button again.
        mTextInput.setText("");
    }
}
