// Stand-in for the QQ SDK request com.tencent.connect.UserInfo (not served by a registry; the QQ service
// is not rebuilt). getUserInfo answers on the main thread: onComplete with the JSON a test set through
// setUserInfo(...) when the token holds a signed-in user, else onCancel.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public class UserInfo {
    private static JSONObject sUserInfo;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** The profile every later getUserInfo answers (null: none). */
    public static void setUserInfo(JSONObject userInfo) {
        sUserInfo = userInfo;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject info = token != null && token.getOpenId() != null ? sUserInfo : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info != null) {
                    listener.onComplete(info);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
