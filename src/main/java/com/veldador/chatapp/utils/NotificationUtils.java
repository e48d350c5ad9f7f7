package com.veldador.chatapp.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.veldador.chatapp.R;

/**
 * Notification channels and builders for chat messages and the socket's foreground service.
 */
public class NotificationUtils {

    public static final String CHANNEL_MESSAGE = "chat_message";
    public static final String CHANNEL_SERVICE = "chat_service";

    /**
     * Creates the two channels once (API 26 and up); earlier versions need none.
     */
    public static void getMessageChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) return;
            if (manager.getNotificationChannel(CHANNEL_MESSAGE) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_MESSAGE, "聊天消息",
                        NotificationManager.IMPORTANCE_HIGH));
            }
            if (manager.getNotificationChannel(CHANNEL_SERVICE) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_SERVICE, "消息服务",
                        NotificationManager.IMPORTANCE_MIN));
            }
        }
    }

    public static NotificationCompat.Builder getForegroundService(Context context) {
        getMessageChannel(context);
        return new NotificationCompat.Builder(context, CHANNEL_SERVICE)
                .setSmallIcon(R.drawable.ic_small_logo)
                .setContentTitle("消息服务运行中")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static Notification.Builder getChatNotification26(Context context) {
        getMessageChannel(context);
        return new Notification.Builder(context, CHANNEL_MESSAGE)
                .setSmallIcon(R.drawable.ic_small_logo)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.Builder getChatNotification(Context context) {
        return new NotificationCompat.Builder(context, CHANNEL_MESSAGE)
                .setSmallIcon(R.drawable.ic_small_logo)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
    }
}
