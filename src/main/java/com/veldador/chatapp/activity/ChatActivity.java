/*
 * Hosts one ChatFragment for the conversation described by a serialized MessageItemEntry in the
 * Intent extras. The static helpers build that Intent: startChat first makes sure a local
 * conversation record exists, startChatFromMain launches with come_from_main set to 1, and
 * startChatFromNotificationIntent returns an Intent with it set to 0. chat runs on creation and
 * again on each new Intent; it clears the matching notification and swaps in a fresh fragment, and
 * the come_from_main flag it stores decides what back does.
 */
package com.veldador.chatapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.fragment.ChatFragment;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.view.face.FaceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity {
    public static final String CHAT_INFO = "chat_info";//联系人资料
    /**
     * Starts true and is only ever set false, by chat, never back to true for this instance.
     */
    private boolean isFromMain = true;

    private NotificationManagerCompat managerCompat;

    private static String[] PERMISSIONS_RECORD = {
            "android.permission.RECORD_AUDIO",
            "android.permission.MODIFY_AUDIO_SETTINGS",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FaceManager.loadFaceFiles();

        // Runs after super.onCreate, so init has already committed the fragment transaction; the
        // audio permission is requested with code 8 only above API 21 and only when not yet
        // granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_RECORD, 8);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chat(intent);
    }

    private MessageItemEntry mChatInfo;

    private ChatFragment mChatFragment;

    /**
     * With no extras or no chat entry the screen just closes, because startSplashActivity only
     * calls finish.
     */
    private void chat(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            startSplashActivity();
            return;
        }
        mChatInfo = (MessageItemEntry) extras.getSerializable(CHAT_INFO);
        if (mChatInfo == null) {
            startSplashActivity();
            return;
        }
        //取消通知
        try {
            if (mChatInfo.getId() > 0) {
                if (managerCompat == null) {
                    managerCompat = NotificationManagerCompat.from(this);
                }
                // The notification id is the entry id; ids outside the int range make parseInt
                // throw, and the catch ignores it.
                managerCompat.cancel(Integer.parseInt(mChatInfo.getId() + ""));
            }
        } catch (Exception e) {
        }


        // A missing come_from_main key reads as 0, so the launch counts as not coming from main.
        if (extras.getInt("come_from_main", 0) == 0) {
            isFromMain = false;
        }
        mChatFragment = new ChatFragment();
        mChatFragment.setArguments(extras);
        // commitAllowingStateLoss lets the swap go ahead even after state was saved, so a new
        // Intent that arrives then still shows its chat.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {
        // When opened from a notification and isMainActivityExit returns 0, back calls finish
        // directly instead of the default handling.
        if (isFromMain || ModuleApp.getInstance().isMainActivityExit() != 0) {
            super.onBackPressed();
        } else {
            startSplashActivity();
        }
    }

    private void startSplashActivity() {
        this.finish();
    }

    public static void startChat(String chatId, String chatName, String chatHeader, Context context) {
        String fromId = ModuleApp.getInstance().getLoginUserId();
        // Does nothing without a logged-in user or a target id, or when the target is the user.
        if (TextUtils.isEmpty(fromId) || TextUtils.isEmpty(chatId)
                || TextUtils.equals(fromId, chatId)) {
            return;
        }
        chatHeader = TextUtils.isEmpty(chatHeader) ? "" : chatHeader;
        MessageItemEntry entry = MessageItemEntry.getMessage(fromId, chatId);
        // A missing entry is created with the current time in seconds, saved locally and announced
        // with EVENT_MESSAGE_ADD; an existing entry with status 0 has its status column set to 1.
        if (entry == null) {
            entry = new MessageItemEntry(fromId, chatId, chatName, chatHeader, "", (System.currentTimeMillis() / 1000), 0, 1);
            entry.updateToLocal();
            EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_ADD", entry));
        } else if (entry.getStatus() == 0) {
            MessageItemEntry.updateColumn(fromId, chatId, new String[]{MessageItemEntryDao.Properties.Status.columnName}, new String[]{"1"});
        }
        startChatFromMain(entry, context);
    }

    public static void startChatFromMain(MessageItemEntry messageItemEntry, Context context) {
        if (context == null || messageItemEntry == null) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHAT_INFO, messageItemEntry);
        // 1 marks launches from inside the app; the notification Intent below uses 0, so back
        // behaves differently for it.
        bundle.putInt("come_from_main", 1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static Intent startChatFromNotificationIntent(MessageItemEntry messageItemEntry, Context context) {
        if (context == null || messageItemEntry == null) {
            return null;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHAT_INFO, messageItemEntry);
        bundle.putInt("come_from_main", 0);
        intent.putExtras(bundle);
        return intent;
    }
}
