/*
 * An Android service that keeps the shared websocket connection up. On each start command it
 * reconnects unless the connection is open or connecting. The first start acquires a partial wake
 * lock, which is held until onDestroy. On Android O and later, a start whose intent carries
 * ACTION_ALARM also moves the service to the foreground with a notification. Binding returns a
 * local Binder that hands out the service instance.
 */
package com.veldador.chatapp.websocket;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.veldador.chatapp.utils.NotificationUtils;

public class SxWebSocketService extends Service {

    private static final long KEEP_ALIVE_INTERVAL = 1000 * 60;
    private boolean mIsAddAliveAlarm = false;
    public static final String ACTION_ALARM = "SxWebSocketService.Action.Alarm";
    /**
     * The same ID is used for the notification and for startForeground, so the foreground call
     * reuses the notification just posted.
     */
    private final static int GRAY_SERVICE_ID = 1001;
    private SxWebSocketUtils sxWebSocketUtils;
    PowerManager.WakeLock wakeLock;

    private SxWebSocketServiceBinder mBinder = new SxWebSocketServiceBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("service_start", startId + "");
        // A null intent, which the system delivers when it restarts a sticky service, skips the
        // foreground step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (intent != null && ACTION_ALARM.equals(intent.getAction())) {
                NotificationCompat.Builder builder = NotificationUtils.getForegroundService(getApplicationContext());
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                notificationManager.notify(GRAY_SERVICE_ID, builder.build());
                startForeground(GRAY_SERVICE_ID, builder.build());
            }
        }
        // This runs on every start, so starting the service again acts as a reconnect check.
        initSocketClient();
        if (wakeLock == null) {
            Log.e("service_init", startId + "");
            acquireWakeLock();
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The lock was acquired without a timeout, so it is released here.
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!mIsAddAliveAlarm) {
                mIsAddAliveAlarm = true;
            }
        }
        super.onDestroy();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        try {
            if (null == wakeLock) {
                PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
                // A partial wake lock keeps the CPU running while the screen is off. If creating
                // it throws, wakeLock stays null and the next start tries again.
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
                if (null != wakeLock) {
                    wakeLock.acquire();
                }
            }
        } catch (Exception e) {
            Log.e("acquire_wake", e.getMessage());
        }

    }

    private void initSocketClient() {
        if (sxWebSocketUtils == null) {
            sxWebSocketUtils = SxWebSocketUtils.getInstance();
        }
        SxWebSocketUtils.ConnectStatus connectStatus = sxWebSocketUtils.getStatus();
        // Skipping Open and Connecting avoids opening a second connection while one is live or
        // being set up.
        if (connectStatus != SxWebSocketUtils.ConnectStatus.Open && connectStatus != SxWebSocketUtils.ConnectStatus.Connecting) {
            sxWebSocketUtils.reConnect();
        }
    }

    /**
     * Lets in-process clients that bind to the service call its methods directly.
     */
    public class SxWebSocketServiceBinder extends Binder {

        public SxWebSocketService getService() {
            return SxWebSocketService.this;
        }
    }

}
