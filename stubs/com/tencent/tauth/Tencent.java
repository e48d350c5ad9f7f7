// Stand-in for the QQ SDK entry point com.tencent.tauth.Tencent (not served by a registry; the QQ
// sign-in service is not rebuilt). login() answers its listener on the main thread: onCancel, saying so
// in a toast, unless a test set an answer with setLoginResult(...) (onComplete with that JSON: openid,
// access_token, expires_in ...) or setLoginError(...).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import android.support.v4.app.Fragment;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    private static JSONObject sLoginResult;
    private static UiError sLoginError;

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The answer every later login() gives (null: the user cancels). */
    public static void setLoginResult(JSONObject result) {
        sLoginResult = result;
        sLoginError = null;
    }

    /** Makes every later login() fail with this error (null: the user cancels). */
    public static void setLoginError(UiError error) {
        sLoginError = error;
        sLoginResult = null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return answerLogin(activity, listener);
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        return answerLogin(fragment.getActivity(), listener);
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** The stand-in starts no sign-in screen, so there is never a result of its own to take. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private int answerLogin(final Context context, final IUiListener listener) {
        final JSONObject result = sLoginResult;
        final UiError error = sLoginError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (result != null) {
                    listener.onComplete(result);
                } else if (error != null) {
                    listener.onError(error);
                } else {
                    if (context != null) {
                        Toast.makeText(context, "未接入QQ登录服务，无法使用QQ登录", Toast.LENGTH_SHORT).show();
                    }
                    listener.onCancel();
                }
            }
        });
        return 0;
    }
}
