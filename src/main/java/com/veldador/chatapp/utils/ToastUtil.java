package com.veldador.chatapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.veldador.chatapp.ModuleApp;

/**
 * Toasts, shown on the main thread.
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void shortToast(final Context context, final String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(final String message) {
        show(ModuleApp.getInstance().getApplication(), message, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String message, final int duration) {
        if (context == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        });
    }
}
