package com.brinevio.erp.utils;

import android.app.ProgressDialog;

/**
 * Holds the progress dialog of the app update download; cancel closes it when it is open.
 */
public class HProgressDialogUtils {

    private static ProgressDialog sProgressDialog;

    public static void cancel() {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                sProgressDialog.dismiss();
            }
            sProgressDialog = null;
        }
    }
}
