package com.brinevio.erp.utils.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.brinevio.erp.ErpApp;

/**
 * Long toast for server answers (the data text of a response), shown on the application context.
 */
public class ToastTestUtil {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(ErpApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
