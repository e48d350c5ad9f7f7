/*
 * Receives WeChat SDK callbacks and turns a successful WeChat authorization into either a one-key
 * login or an account binding. The flow runs onCreate, handleIntent, onResp, getAccessToken and
 * processGetAccessTokenResult. That last step chooses login or binding from whether a "token" is
 * already saved in SharedPreferences, then hands off to the inherited presenters. Their results
 * come back through success and error, tagged by an int in objs[0]. A successful login stores the
 * profile, then requests the unread-notice count, whose reply decides the next screen. Every
 * failure or end of the flow calls finish(), except the 402 redirect.
 */
package com.brinevio.erp.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.ChatUser;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.module.activity.LoginResponse;
import com.brinevio.erp.mvp.module.wx.WXAccessTokenInfo;
import com.brinevio.erp.mvp.module.wx.WXErrorInfo;
import com.brinevio.erp.mvp.view.activity.QZNoticeDetailActivity;
import com.brinevio.erp.mvp.view.activity.login.LoginActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.brinevio.erp.mvp.view.activity.login.PhoneChangeActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.Call;
import okhttp3.Response;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, BaseView {
    /**
     * Assigned only on the no-saved-token path, just before reading the device id.
     */
    private TelephonyManager mTelephonyManager;
    /**
     * Push registration id read from preferences before login; success case 0 reuses it to send
     * the push token, and it stays null if the login path never ran.
     */
    private String mRegistrationID;

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_tt;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatches the launching intent to onReq or onResp on this activity, so ErpApp.mWxapi
        // must already be created and registered.
        ErpApp.mWxapi.handleIntent(getIntent(), WXEntryActivity.this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any non-OK code, such as a user cancel or denial, just closes the activity without a
        // message.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            try {
                // Share results carry a transaction containing "wxshare"; a null transaction
                // throws NullPointerException, which is caught so the response falls through to
                // the auth path.
                if (resp.transaction.contains("wxshare")) {
                    Log.e("微信分享", "9999999999999");
                    finish();
                    // share responses are not auth responses
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Assumes the remaining OK responses are SendAuth.Resp; the one-time code is exchanged
            // for an access token next.
            String code = ((SendAuth.Resp) resp).code;
            getAccessToken(code);
        } else {
            finish();
        }
    }

    /**
     * 获取微信的access_token
     */
    private void getAccessToken(String code) {
        // Exchanges the authorization code at the OAuth access_token endpoint; the body is passed
        // to processGetAccessTokenResult on success.
        OkGo.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("success", "access token response received");
                        processGetAccessTokenResult(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed token request shows the no-network toast and closes the
                        // activity.
                        ToastUtil.showToast("当前网络不可用，请稍后重试");
                        finish();
                    }
                });
    }

    /**
     * 解析数据,获取微信授权信息
     *
     * @param result
     */
    private void processGetAccessTokenResult(String result) {
        // 验证获取授权口令返回的数据
        Gson gson = new Gson();
        // validateSuccess decides whether the body is token data or an error object.
        if (validateSuccess(result)) {
            WXAccessTokenInfo weixinOauth2Token = gson.fromJson(result, WXAccessTokenInfo.class);
            Log.i("proceokenResult", "processGetAccessTokenResult");
            // The profile request is sent without waiting for it; login or binding proceeds at
            // once with the openid.
            getUserInfo(weixinOauth2Token.getAccess_token(), weixinOauth2Token.getOpenid());

            // An empty or missing saved token means nobody is logged in, so the openid is used to
            // log in; otherwise it is bound to the logged-in account.
            if (SharedPreferenceUtils.getStringData("token", "") == null ||
                    SharedPreferenceUtils.getStringData("token", "").equals("")) {
                mTelephonyManager = (TelephonyManager) (ErpApp.getContext().getSystemService(Context.TELEPHONY_SERVICE));
                String imei = null;
                try {//获取手机的唯一标识imei
                    // getDeviceId can throw, for example without phone-state permission;
                    // ANDROID_ID is then used instead.
                    imei = mTelephonyManager.getDeviceId();
                } catch (Exception e) {
                    imei = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }

                // Stored under the key "ime" whatever source it came from.
                SharedPreferenceUtils.setStringData("ime", imei);

                Log.i("LOGASDFASDFimei", "onHasPermission: " + imei);

                if (NetUtil.isNetworkAvalible(this)) {

                    mRegistrationID = SharedPreferenceUtils.getStringData("XPUSH_REGISTER_ID", "");
                    // Login needs the push registration id; if it is still empty, the user is told
                    // push is initializing and the activity closes.
                    if (!TextUtils.isEmpty(mRegistrationID)) {
                        // The presenter reports the outcome through success or error with tag 0.
                        mLoginPresent.three_login(weixinOauth2Token.getOpenid(), null, imei, mRegistrationID);
                    } else {
                        ToastUtil.showToast("推送正在初始化...");
                        finish();
                    }
                } else {
                    ToastUtil.showToast("当前网络不可用，请稍后重试");
                    finish();
                }
            } else {
                mLoginPresent.qqBingding(weixinOauth2Token.getOpenid(), null, "1");

            }

        } else {
            // An error body only leads to closing the activity.
            WXErrorInfo wxErrorInfo = gson.fromJson(result, WXErrorInfo.class);
            finish();
        }
    }

    /**
     * 获取微信的个人信息
     */
    private void getUserInfo(String token, String openid) {
        OkGo.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    private boolean validateSuccess(String weixinUserInfo) {
        // && binds before ||, so this is true when the body has errmsg together with "ok", or has
        // neither errcode nor errmsg. Example: {"access_token":"a","openid":"b"} gives true;
        // {"errcode":40029,"errmsg":"invalid code"} gives false.
        return weixinUserInfo.contains("errmsg") && weixinUserInfo.contains("\"ok\"") || !weixinUserInfo.contains("errcode") && !weixinUserInfo.contains("errmsg");
    }

    @Override
    public void success(Object... objs) {
        // objs[0] is the request tag, unboxed from an Integer, and objs[1] the parsed response; a
        // non-Integer tag throws ClassCastException.
        switch ((int) objs[0]) {
            case 100://QQ绑定

                if (((BaseBean) objs[1]).getCode().equals("200")) {
                    ToastUtil.showToast("绑定成功");
                }
                // Finishes whether or not the binding returned code "200"; only the toast depends
                // on it.
                finish();
                break;

            case 2:
                NoReadGgBean ggBean = (NoReadGgBean) objs[1];
                // Unread notices open the notice detail screen; otherwise the main screen opens
                // and any still-open login screen is closed.
                if (ggBean.getData().getNum() > 0) {
                    startActivity(QZNoticeDetailActivity.class, true);
                } else {
                    startActivity(MainActivity.class, true);
                    if (LoginActivity.mLoginActivity != null) {
                        LoginActivity.mLoginActivity.finish();
                    }
                }
                finish();
                break;

            case 0://微信一键登录
                LoginResponse loginResponse = (LoginResponse) objs[1];
                // Only status 200 completes the login; 403, 401 and 402 each take their own
                // branch, and any other status leaves the activity open.
                if (loginResponse.getStatus() == 200) {
                    SharedPreferenceUtils.setStringData("pic", loginResponse.getData().getU_truepic());
                    String token = loginResponse.getData().getToken();
                    // The chat display name falls back to u_name when u_truename is empty.
                    ChatUser user = new ChatUser(loginResponse.getData().getU_id(), TextUtils.isEmpty(loginResponse.getData().getU_truename()) ? loginResponse.getData().getU_name() : loginResponse.getData().getU_truename(), loginResponse.getData().getU_truepic(), token, loginResponse.getData().getUcenterid());
                    ModuleApp.getInstance().setLoginUser(user);
                    ModuleApp.getInstance().connectWebSocket();
                    if (!TextUtils.isEmpty(mRegistrationID)) {
                        ModuleApp.sendPushToken("login", loginResponse.getData().getU_id(), mRegistrationID);
                    }

                    // With the token saved, the next WeChat authorization takes the binding branch
                    // in processGetAccessTokenResult instead of logging in.
                    SharedPreferenceUtils.setStringData("token", token);
                    SharedPreferenceUtils.setStringData("u_truename", loginResponse.getData().getU_truename());
                    SharedPreferenceUtils.setStringData("u_position", loginResponse.getData().getU_position());
                    SharedPreferenceUtils.setStringData("u_chat", loginResponse.getData().getU_chat());
                    SharedPreferenceUtils.setStringData("u_tel", loginResponse.getData().getU_tel());
                    SharedPreferenceUtils.setStringData("u_subord", loginResponse.getData().getU_subord());
                    SharedPreferenceUtils.setStringData("u_bleader", loginResponse.getData().getU_bleader());
                    SharedPreferenceUtils.setStringData("u_dept", loginResponse.getData().getU_dept());
                    SharedPreferenceUtils.setStringData("u_center", loginResponse.getData().getU_center());
                    SharedPreferenceUtils.setStringData("u_cid", loginResponse.getData().getU_cid());
                    SharedPreferenceUtils.setStringData("u_id", loginResponse.getData().getU_id());
                    SharedPreferenceUtils.setStringData("u_truepic", loginResponse.getData().getU_truepic());
                    SharedPreferenceUtils.setStringData("u_integral", loginResponse.getData().getU_integral());
                    SharedPreferenceUtils.setStringData("u_did", loginResponse.getData().getU_did());
                    SharedPreferenceUtils.setStringData("u_wechat", loginResponse.getData().getU_wechat());
                    SharedPreferenceUtils.setStringData("u_center_id", loginResponse.getData().getUcenterid());
                    // The unread-count reply comes back as tag 2 in success or error, which
                    // chooses the next screen.
                    mNoticePresent.noReadGg();
                } else if (loginResponse.getStatus() == 403) {
                    ToastUtil.showToast("一键登录未绑定，请登录后进行绑定");
                    finish();
                } else if (loginResponse.getStatus() == 401) {
                    ToastUtil.showToast("账号或密码错误，请重新输入");
                    finish();
                } else if (loginResponse.getStatus() == 402) {
                    // Status 402 hands name, phone, token and u_name (as "id") to
                    // PhoneChangeActivity and leaves this activity open.
                    Intent intent = new Intent(WXEntryActivity.this, PhoneChangeActivity.class);
                    intent.putExtra("name", loginResponse.getData().getU_truename());
                    intent.putExtra("tel", loginResponse.getData().getU_tel());
                    intent.putExtra("token", loginResponse.getData().getToken());
                    intent.putExtra("id", loginResponse.getData().getU_name());
                    startActivity(intent);
                }


                break;
        }
    }

    @Override
    public void error(Object... objs) {
        // A failed unread-count request (tag 2) still opens the main screen; every error, tagged
        // or not, then finishes this activity.
        switch ((int) objs[0]) {
            case 2:
                startActivity(MainActivity.class, true);
                if (LoginActivity.mLoginActivity != null) {
                    LoginActivity.mLoginActivity.finish();
                }
                break;
        }
        finish();
    }
}
