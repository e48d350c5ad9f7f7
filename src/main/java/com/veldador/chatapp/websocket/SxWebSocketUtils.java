/*
 * Keeps one OkHttp WebSocket to the chat server for the logged-in user and turns incoming frames
 * into stored chat records, app events and notifications. connect builds a signed URL from the
 * login data and opens the socket, and the listener callbacks track a ConnectStatus and schedule
 * reconnects with a growing delay when the socket fails. Each text frame is handled on its own
 * thread: a single-chat frame is parsed by parseMessage, saved with its conversation row,
 * acknowledged over the socket, announced on EventBus and possibly shown as a notification.
 * isAppPushMap carries a per-message flag from parseMessage to that notification step, and both
 * touch it while holding the instance monitor. Outgoing chat messages are queued through
 * sendExecutor, while plain JSON goes out directly and only while the status is Open.
 */
package com.veldador.chatapp.websocket;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.database.ReceiveMessage;
import com.veldador.chatapp.utils.MD5;
import com.veldador.chatapp.utils.NotificationUtils;
import com.veldador.chatapp.view.input.IUIKitCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebSocket client for messaging
 */
public class SxWebSocketUtils extends WebSocketListener {
    /**
     * Created lazily by getInstance; the static helpers do nothing while it is null.
     */
    private static SxWebSocketUtils instance;
    private static String TAG = "SxWebSocketUtils";
    /**
     * Last state written by connect or a listener callback; send refuses to write unless it is
     * Open, and reConnect does nothing while it is Connecting.
     */
    private ConnectStatus status;
    private WebSocket webSocket;
    private OkHttpClient client;
    /**
     * Failures since the last successful open or received frame; onFailure uses it to choose
     * between an immediate and a delayed reconnect.
     */
    private int retryNum = 0;
    /**
     * Created on the thread that first calls getInstance, so the delayed reconnects posted in
     * onFailure run on that thread's Looper.
     */
    private Handler mHandler = new Handler();
    private Gson gson = new Gson();
    /**
     * Receives the runnables queued by startSendMessage; the inner executor set in the constructor
     * starts a fresh thread for each command it gets.
     */
    private SerialExecutor sendExecutor;
    protected static final int PING_INTERVAL = 6; //心跳包间隔(s)
    /**
     * Full socket URL from the last connect, including its time and sign parameters.
     */
    private String wsUrl;
    /**
     * Time of the last immediate reconnect in onFailure; a failure within one second of it falls
     * back to a delayed retry.
     */
    private long failTime = 0;
    /**
     * Returns false when no instance exists yet; otherwise it returns the result of send, which is
     * also false unless the socket is open.
     */
    public static boolean sendMessage(String jsonStr) {
        if (instance != null) {
            return instance.send(jsonStr);
        }
        return false;
    }

    private static final String IS_APP_PUSH = "1"; //1:app push 是否是app推送过来
    /**
     * parseMessage adds an entry for messages marked as app pushes, and the single-chat handler
     * removes it instead of posting a notification, so each flag is used once.
     */
    private HashMap<String, String> isAppPushMap = new HashMap<>(); //chat_id
    /**
     * Double-checked locking on the class; the constructor does not connect, so callers still need
     * to call connect.
     */
    public static SxWebSocketUtils getInstance() {
        if (instance == null) {
            synchronized (SxWebSocketUtils.class) {
                if (instance == null) {
                    instance = new SxWebSocketUtils();
                }
            }
        }
        return instance;
    }

    public ConnectStatus getStatus() {
        return status;
    }

    private SxWebSocketUtils() {
        // Every socket from this client sends a ping frame every PING_INTERVAL seconds.
        client = new OkHttpClient.Builder()
                .pingInterval(PING_INTERVAL, TimeUnit.SECONDS)
                .build();

        // Null commands are dropped rather than started.
        sendExecutor = new SerialExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                if (command != null) {
                    new Thread(command).start();
                }
            }
        });
    }

    /**
     * Any previous socket is closed first. If the login token or user id is empty the method
     * returns after that, leaving no socket and an unchanged status.
     */
    public void connect() {
        if (webSocket != null) {
            close();
            webSocket = null;
        }
        if (TextUtils.isEmpty(ModuleApp.getInstance().getLoginUserToken())) return;
        if (TextUtils.isEmpty(ModuleApp.getInstance().getLoginUserId())) return;
        String uid = ModuleApp.getInstance().getLoginUserId();
        String ucenterid = ModuleApp.getInstance().getLoginUcenterId();
        // The same millisecond timestamp goes into the time parameter and into the signed string,
        // so the two always match.
        long time = System.currentTimeMillis();
        String time_s = "" + time;

        String appkey = ChatConfigs.IM_APPKEY;
        StringBuilder builder = new StringBuilder();
        builder.append("&");
        builder.append("uid=");
        builder.append(uid);
        builder.append("&ucenterid=");
        builder.append(ucenterid);
        builder.append("&time=");
        builder.append(time_s);
        builder.append("&sign=");
        // The sign is the MD5 of appkey_uid_ucenterid_time_appkey; for example uid 42, ucenterid 7
        // and time 1000 hash "KEY_42_7_1000_KEY", where KEY is the app key.
        StringBuilder builder2 = new StringBuilder();
        builder2.append(appkey);
        builder2.append("_");
        builder2.append(uid);
        builder2.append("_");
        builder2.append(ucenterid);
        builder2.append("_");
        builder2.append(time_s);
        builder2.append("_");
        builder2.append(appkey);

        builder.append(MD5.getStringMD5(builder2.toString()));

        // Query order is token, appkey, then the builder text, which starts with "&" so it follows
        // straight after the appkey value.
        wsUrl = WebAPI.IM_HOST + "?token=" + ModuleApp.getInstance().getLoginUserToken()
                + "&appkey=" + appkey + builder.toString();
        Log.e("websocket_url", WebAPI.IM_HOST);
        Request request = new Request.Builder()
                .url(HttpManager.resolveUrl(wsUrl))
                .build();
        // Set before the socket is created so that a reConnect arriving while this attempt is
        // pending returns early.
        status = ConnectStatus.Connecting;
        webSocket = client.newWebSocket(request, this);
    }

    /**
     * Synchronized on the instance. With an existing socket it reopens that socket's original
     * request, so the URL keeps the old time and sign. Only when there is no socket does connect
     * build a fresh signed URL. The reuse branch leaves status unchanged until onOpen sets Open.
     */
    public void reConnect() {
        synchronized (this) {
            if (status == ConnectStatus.Connecting) return;
            if (webSocket != null) {
                webSocket = client.newWebSocket(webSocket.request(), this);
            } else {
                connect();
            }
        }
    }

    /**
     * 已读回执消息,单聊回执,单个发送回执
     */
    public static void startSendReadReport(ChatItemEntry message) {
        // The boolean from sendMessage is ignored, so the receipt is dropped without notice when
        // the socket is not open.
        if (instance == null || message == null) return;
        sendMessage(new Gson().toJson(message.toSendJsonReadReport()));
    }

    /**
     * Text messages pass with any data path, but other types need a non-empty one; both rejections
     * report code 6017. With no instance the method returns without calling the callback at all.
     */
    public static void startSendMessage(ChatItemEntry message, IUIKitCallBack callBack) {
        if(instance == null) return;
        if (message == null) {
            if (callBack != null) {
                callBack.onError(TAG, 6017, "message is null!");
            }
            return;
        } else {
            if (message.getChatType() != ChatConfigs.MSG_TYPE_TEXT && TextUtils.isEmpty(message.getDataPath())) {
                if (callBack != null) {
                    callBack.onError(TAG, 6017, "message is null!");
                }
                return;
            }
        }
        // onSuccess(1) follows right after the runnable is handed to the executor, so it reports
        // queuing, not delivery.
        instance.addRunable(new SendMessageRunable(message));
        if (callBack != null) {
            callBack.onSuccess(1);
        }
    }

    public boolean send(String message) {
        // Text frames need both a socket and Open status; otherwise false is returned and nothing
        // is queued.
        if (webSocket != null && status == ConnectStatus.Open) {
            return webSocket.send(message);
        }
        return false;
    }

    /**
     * Unlike send, this skips the status check and relies on OkHttp's own send result.
     */
    public boolean sendByteString(ByteString bytes) {
        if (webSocket != null) {
            return webSocket.send(bytes);
        }
        return false;
    }

    /**
     * Drops the connection without a close handshake; the field is kept, so a later reConnect
     * reuses its request.
     */
    public void cancel() {
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    public void close() {
        if (webSocket != null) {
            // 1000 is the normal-closure code. Clearing the field makes later send calls return
            // false and makes reConnect go through connect for a new URL.
            webSocket.close(1000, "close WebSocket");
            webSocket = null;
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // A successful open resets the backoff, so the next failure can reconnect immediately.
        retryNum = 0;
        status = ConnectStatus.Open;
        Log.e("websocket_open", response.body().toString());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Any received frame also resets the failure count.
        retryNum = 0;
        Log.e("websocket_message", text);

        parseMessageHandle(text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged.
        super.onMessage(webSocket, bytes);
        retryNum = 0;
        Log.e("websocket_message_byte", bytes.toString());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Neither close callback schedules a reconnect; only onFailure does.
        status = ConnectStatus.Closing;
        Log.e("websocket_closing", reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        status = ConnectStatus.Closed;
        Log.e("websocket_closed", reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // Moves status off Connecting so the reConnect calls below are not skipped.
        status = ConnectStatus.Canceled;
        retryNum++;
        // An immediate retry needs more than one second since the last immediate retry and fewer
        // than 20 failures; anything else goes to mHandler. For example, a fast failure with
        // retryNum 3 waits 2000 + 3 * 1000 = 5000 ms, and past 30 failures the wait is 30000 ms.
        if (System.currentTimeMillis() - failTime > 1000 && retryNum < 20) {
            Log.e("websocket_fail", "重新连接");
            reConnect();
            // Stamped after reConnect, so the next failure is measured from this attempt.
            failTime = System.currentTimeMillis();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (instance != null) {
                        instance.reConnect();
                    }
                }
            }, (retryNum > 30 ? 30000 : 2000 + retryNum * 1000));
        }
        // Either t or its message may be null, so both fall back to an empty string.
        Log.e("websocket_fail", t == null ? "" : t.getMessage() == null ? "" : t.getMessage());
        if (response != null) {
            Log.e("websocket_fail", response.body() == null ? "" : response.body().toString());
        }
    }

    /**
     * The lock is held only while the worker thread is started. The work itself runs on a new
     * thread per frame, so several frames can be processed concurrently.
     */
    private synchronized void parseMessageHandle(final String msg) {
        new Thread(() -> {
            try {
                JSONObject jsonObj = new JSONObject(msg);
                // Frames without a type get an empty string and match no branch.
                String type = jsonObj.optString("type", "");
                if (TextUtils.equals(type, "token_expired")) { //断掉
                    // getInstance returns this same object, so the socket is closed and cleared
                    // before the logout event is posted.
                    getInstance().close();
                    // A missing msg field is posted as null.
                    String msgLo = jsonObj.optString("msg", null);
                    EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_LOGIN_OUT", msgLo));
                } else if (TextUtils.equals(type, "event_res_message_read")) {//发消息后收到已读回执
                    String userId = getLoginedUserId();
                    if (TextUtils.isEmpty(userId)) return;
                    String ids = jsonObj.optString("flag_ids", "");
                    if (!TextUtils.isEmpty(ids)) {
                        // flag_ids identifies the stored message; updateToReadMessage then marks
                        // it read by user, peer, sender and order time.
                        final ChatItemEntry chatItemEntry = ChatItemEntry.findMessageById(userId, ids);
                        if (chatItemEntry != null) {
                            ChatItemEntry.updateToReadMessage(chatItemEntry.getUserId(), chatItemEntry.getAnotherId(), chatItemEntry.getSendId(), chatItemEntry.getOrderTime());
                            EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_READ_REPORT", chatItemEntry));
                        }
                    }
                } else if (TextUtils.equals(type, "message_pull_sxapp_msg")) {
                    String to_uid = jsonObj.optString("to_uid", "");
                    String push_message_no = jsonObj.optString("push_message_no", "");
                    String is_app_push = jsonObj.optString("is_app_push", "");
                } else if (TextUtils.equals(type, "res_single_chat")) {
                    final ChatItemEntry chatItemEntry = parseMessage(msg);
                    if (chatItemEntry == null) {
                        return;
                    }
                    // Only entries that have no database id yet are handled here. Both participant
                    // ids are needed to find the conversation row.
                    if (chatItemEntry.getId() == null || chatItemEntry.getId() == 0) {
                        if (TextUtils.isEmpty(chatItemEntry.getUserId()) || TextUtils.isEmpty(chatItemEntry.getAnotherId())) {
                            return;
                        }

                        MessageItemEntry messageItem = MessageItemEntry.getMessage(chatItemEntry.getUserId(), chatItemEntry.getAnotherId());
                        // Turns the read flag into an unread increment: isRead 0 gives 1, and
                        // isRead 1 gives 0.
                        int unread = (chatItemEntry.getIsRead() * -1) + 1;
                        if (messageItem == null) {
                            // A new conversation row starts with this message as its last content,
                            // the increment as its unread count, and status 1.
                            messageItem = new MessageItemEntry(chatItemEntry.getUserId(),
                                    chatItemEntry.getAnotherId(),
                                    chatItemEntry.getSendName(),
                                    chatItemEntry.getSendAvatar(),
                                    chatItemEntry.getContent(),
                                    chatItemEntry.getSendTime(),
                                    unread,
                                    1);
                            messageItem.setRemarkName(ModuleApp.getChatUserRemarkName(chatItemEntry.getAnotherId(), true));
                        } else {
                            // Existing names and avatars are overwritten only by non-empty values.
                            if (!TextUtils.isEmpty(chatItemEntry.getAnotherName())) {
                                messageItem.setAnotherName(chatItemEntry.getAnotherName());
                            }
                            if (!TextUtils.isEmpty(chatItemEntry.getAnotherAvatar())) {
                                messageItem.setAnotherAvatar(chatItemEntry.getAnotherAvatar());
                            }
                            messageItem.setLastContent(chatItemEntry.getContent());
                            messageItem.setLastTime(chatItemEntry.getSendTime());
                            // For example, a row with 3 unread plus an unread message becomes 4,
                            // while an already-read message leaves it at 3.
                            messageItem.setUnread(messageItem.getUnread() + unread);
                            messageItem.setStatus(1);
                        }
                        // A failed conversation save is ignored, but a failed message save below
                        // stops processing before any acknowledgement or event.
                        try {
                            messageItem.updateToLocal();
                        } catch (Exception e) {
                        }
                        try {
                            chatItemEntry.updateToLocal();
                        } catch (Exception e) {
                            Log.e("websocket_save_error", String.valueOf(e.getMessage()));
                            return;
                        }
                        // updateToLocal logs its own failures; an entry still without an id was not stored.
                        if (chatItemEntry.getId() == null || chatItemEntry.getId() == 0) {
                            return;
                        }
                        // Builds {"class":"Chat","type":"message_recv","data":{"flag_ids":chat
                        // id}} only after the message has an id; like any sendMessage call, it is
                        // lost if the socket is not open.
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("class", "Chat");
                        paramMap.put("type", "message_recv");
                        Map<String, Object> paramData = new HashMap<>();
                        paramData.put("flag_ids", chatItemEntry.getChatId());
                        paramMap.put("data", paramData);
                        sendMessage(gson.toJson(paramMap));
                        // The conversation row and the message entry travel with their events.
                        EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_UNREAD_NUM"));
                        EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_ADD", messageItem));
                        EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_CHAT_ADD", chatItemEntry));
                        // Locks the same monitor as parseMessage, which writes isAppPushMap.
                        synchronized (SxWebSocketUtils.this) {
                            // A notification needs both conditions: no app-push flag for this chat
                            // id, and a do-not-disturb value of 0. Otherwise the flag is removed,
                            // which does nothing when it was never set.
                            if (!isAppPushMap.containsKey(chatItemEntry.getChatId()) && messageItem.getNotDistrub() == 0) {
                                sendChatNotification(messageItem, chatItemEntry.getSendName(), chatItemEntry.getContent(), chatItemEntry.getId());
                            } else {
                                isAppPushMap.remove(chatItemEntry.getChatId());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Only malformed JSON is caught and logged here.
                Log.e("websocket_parse_error", e.getMessage());
            }
        }).start();
    }

    /**
     * Builds an unsaved entry from a single-chat frame. It returns null when sender, recipient or
     * flag_ids is missing, when the logged-in user is on neither side, or when a message with
     * these flag_ids is already stored. It is synchronized because it writes isAppPushMap.
     */
    private synchronized ChatItemEntry parseMessage(String msg) {
        ChatItemEntry message = null;
        try {
            ReceiveMessage chatMessage = gson.fromJson(msg, ReceiveMessage.class);
            if (chatMessage == null || chatMessage.getFromUser() == null || chatMessage.getToUser() == null
                    || chatMessage.getFlag_ids() == null) {
                return null;
            }
            String userId = getLoginedUserId();
            if (TextUtils.equals(userId, chatMessage.getFromUser().getUid()) || TextUtils.equals(userId, chatMessage.getToUser().getUid())) {
                // flag_ids is the duplicate key, so a frame received twice yields null the second
                // time.
                message = ChatItemEntry.findMessageById(userId, chatMessage.getFlag_ids());
                if (message != null) {
                    return null;
                }
                message = new ChatItemEntry();
                message.setChatId(chatMessage.getFlag_ids());
                message.setUserId(userId);
                ReceiveMessage.MessageUser sendUser = chatMessage.getFromUser();
                ReceiveMessage.MessageUser anotherUser = chatMessage.getToUser();
                message.setSendId(sendUser.getUid());
                message.setSendName(sendUser.getNickname());
                message.setSendAvatar(sendUser.getAvatar());
                // The other party is the recipient when the logged-in user sent the message, and
                // the sender otherwise; only incoming messages also look up a remark name.
                if (TextUtils.equals(userId, sendUser.getUid())) {
                    message.setAnotherId(anotherUser.getUid());
                    message.setAnotherName(anotherUser.getNickname());
                    message.setAnotherAvatar(anotherUser.getAvatar());
                } else {
                    message.setAnotherId(sendUser.getUid());
                    message.setAnotherName(sendUser.getNickname());
                    message.setAnotherAvatar(sendUser.getAvatar());
                    message.setRemarkName(ModuleApp.getChatUserRemarkName(message.getAnotherId(), true));
                }
                // Image and voice entries get a fixed placeholder as content and extra, and their
                // media fields are set only when the frame carries a non-empty URL. Every other
                // type keeps the frame's content as both.
                message.setChatType(chatMessage.getLocalChatType());
                ReceiveMessage.MessageExtra extra = chatMessage.getExtra();
                switch (message.getChatType()) {
                    case ChatConfigs.MSG_TYPE_IMAGE: // image
                        message.setContent("[图片]");
                        message.setExtra(message.getContent());
                        if (extra != null && !TextUtils.isEmpty(extra.getUrl())) {
                            message.setDataUri(extra.getUrl());
                            message.setImgWidth(extra.getWidth());
                            message.setImgHeight(extra.getHeight());
                        }
                        break;
                    case ChatConfigs.MSG_TYPE_AUDIO: // voice
                        message.setContent("[语音]");
                        message.setExtra(message.getContent());
                        if (extra != null && !TextUtils.isEmpty(extra.getUrl())) {
                            message.setDataUri(extra.getUrl());
                            message.setDuration(extra.getDuration());
                        }
                        break;
                    default:
                        message.setContent(chatMessage.getContent());
                        message.setExtra(chatMessage.getContent());
                        break;
                }
                // Send time is in seconds and order time in milliseconds.
                message.setSendTime(chatMessage.getChatCreateTimeToSeconds());
                message.setOrderTime(chatMessage.getChatCreateTime());
                // With no creation time in ms, order time is the send time plus the current
                // millisecond remainder; for example, send time 100 with a clock ending in 437 ms
                // gives 100437.
                if (message.getOrderTime() == 0) {
                    Long orderTime = System.currentTimeMillis();
                    message.setOrderTime(message.getSendTime() * 1000L + (orderTime % 1000));
                }
                // Any positive read time marks the entry read; otherwise isRead keeps its default.
                if (chatMessage.getReadTime() > 0) {
                    message.setIsRead(1);
                }
                // Records the app-push flag so the single-chat handler skips the notification for
                // this chat id.
                if (TextUtils.equals(chatMessage.getIsAppPush(), IS_APP_PUSH)) {
                    isAppPushMap.put(message.getChatId(), chatMessage.getIsAppPush());
                }
            }
        } catch (Exception e) {
            // Any exception, including a JSON syntax error, is logged, and the value assigned to
            // message so far is returned.
            Log.e("gson_err", e.getMessage());
        }

        return message;
    }

    private String getLoginedUserId() {
        return ModuleApp.getInstance().getLoginUserId();
    }

    /**
     * Falls back to running commands on the calling thread if sendExecutor has not been created.
     */
    private void addRunable(Runnable runable) {
        if (sendExecutor == null) {
            sendExecutor = new SerialExecutor(new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            });
        }
        sendExecutor.execute(runable);
    }

    /**
     * Connecting is written by connect, Open by onOpen, Closing and Closed by the close callbacks,
     * and Canceled by onFailure.
     */
    public enum ConnectStatus {
        Connecting, Open, Closing, Closed, Canceled
    }

    /**
     * Returns without notifying when there is no application context, or when the app is in the
     * foreground and isChatActivityExit() is 1.
     */
    private void sendChatNotification(MessageItemEntry messageItem, String sendName, String content, Long id) {
        Context context = ModuleApp.getInstance().getApplication();
        if (context == null) return;
        boolean inBackground = ModuleApp.isAppInBackground(context);
        if (!inBackground) {
            if (ModuleApp.getInstance() != null && ModuleApp.getInstance().isChatActivityExit() == 1) {
                return;
            }
        }

        String title = sendName;
        String text = content;
        // For example, a 25-character text shows its first 20 characters plus "...", while a text
        // of 20 or fewer characters passes unchanged.
        String contentInfo = content.length() > 20 ? content.substring(0, 20) + "..." : content;//set content info

        // Decoded anew on each call.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_small_logo);

        //Create Intent
        Intent intent = ChatActivity.startChatFromNotificationIntent(messageItem, context);
        // Using the current time as the request code gives each notification its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces the extras if a matching one already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // API 26 and up uses the platform builder from NotificationUtils; older versions use the
        // compat builder and also set content info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Check if build api is >=26
            //Create notification builder
            Notification.Builder builder = NotificationUtils.getChatNotification26(context);

            //Set builder attributes
            builder.setContentTitle(title)
                    .setContentText(text)
                    .setLargeIcon(largeIcon)
                    .setContentIntent(pendingIntent);

            //Send notification
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The conversation row id serves as the notification id, so a newer message in the
            // same conversation replaces the earlier notification.
            notificationManager.notify(Integer.parseInt(messageItem.getId() + ""), builder.build());
        } else {//if build < 26
            //Create notification builder
            NotificationCompat.Builder builder = NotificationUtils.getChatNotification(context);

            //Set builder attributes
            builder.setContentTitle(title)
                    .setContentInfo(contentInfo)
                    .setContentText(text)
                    .setLargeIcon(largeIcon)
                    .setContentIntent(pendingIntent);

            //Send notification
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // Same id rule as the API 26 branch.
            notificationManager.notify(Integer.parseInt(messageItem.getId() + ""), builder.build());
        }
    }
}
