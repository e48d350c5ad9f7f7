package com.veldador.chatapp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread, now or after a delay.
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
    }

    public static BackgroundTasks getInstance() {
        initInstance();
        return instance;
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }
}
