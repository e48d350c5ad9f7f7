package com.brinevio.erp.utils.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.brinevio.erp.ErpApp;

/**
 * Shows a short toast on the application context, so it can be called from any screen.
 */
public class ToastUtil {

    private static Toast sToast;

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The previous toast is replaced, so quick repeated messages do not queue up.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(ErpApp.getContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
