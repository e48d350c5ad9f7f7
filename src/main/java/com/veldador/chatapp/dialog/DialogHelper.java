/*
 * Builds and shows dialogs: a loading indicator with a running frame animation, and AlertDialogs
 * in two overloads. One overload takes plain strings and the other takes string resource ids, and
 * both forward button clicks to a DialogHelperCallback. Each method shows the dialog itself and
 * returns it, so the caller keeps the reference it needs to dismiss it later.
 */
package com.veldador.chatapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.veldador.chatapp.R;

public final class DialogHelper {

    /**
     * The caller owns the returned dialog and must dismiss it. A touch outside does not close it,
     * but the back key is not blocked here.
     */
    public static Dialog showLoading(Activity activity) {
        Dialog loading = new Dialog(activity, R.style.loading);
        loading.setContentView(R.layout.loading);
        loading.setCanceledOnTouchOutside(false);
        // The attributes object is changed before show(), so the window is added without dimming
        // what lies behind it.
        loading.getWindow().getAttributes().dimAmount = 0.0f;
        ImageView view = (ImageView) loading.getWindow().findViewById(R.id.iv_loading);
        // The cast requires the iv_loading view in the loading layout to have an AnimationDrawable
        // background; any other drawable throws ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) view.getBackground();
        animation.start();
        loading.show();
        return loading;
    }

    /**
     * With a null callback the buttons get no listener, so a click only dismisses the dialog. A
     * null title or button label leaves that part out.
     */
    public static AlertDialog show(Context context, @Nullable String title, String message, @Nullable String positive, @Nullable String negative, final DialogHelperCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, callback == null ? null : new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(negative, callback == null ? null : new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    /**
     * Same as the String overload, but the builder resolves each text from a string resource id.
     */
    public static AlertDialog show(Context context, @StringRes int title, @StringRes int message, @StringRes int positive, @StringRes int negative, final DialogHelperCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, callback == null ? null : new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(negative, callback == null ? null : new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    public interface DialogHelperCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Extends the confirm/cancel callback with onChoose, which receives an item index.
     */
    public interface DialogHelperChoiceCallback extends DialogHelperCallback {
        void onChoose(int index);
    }

}
