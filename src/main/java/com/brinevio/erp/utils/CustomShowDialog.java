package com.brinevio.erp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A plain confirm dialog. The listener set with setOnSelectListener (after showDialogue, before
 * the user answers) is called when the confirm button is pressed; it serves the dialog last shown.
 */
public class CustomShowDialog {

    private static OnSelectListener sListener;

    public interface OnSelectListener {
        void onSelect();
    }

    public static void setOnSelectListener(OnSelectListener listener) {
        sListener = listener;
    }

    /**
     * showCancel adds the cancel button; without it the only button confirms.
     */
    public static void showDialogue(Context context, String title, String message, String confirm, String cancel,
                                    boolean showCancel) {
        sListener = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setCancelable(false);
        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (sListener != null) {
                    sListener.onSelect();
                }
            }
        });
        if (showCancel) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }
}
