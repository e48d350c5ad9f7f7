/*
 * Signs the user in with an account and password or with QQ, or sends a WeChat authorization
 * request, and then routes to the next screen. The password path and the QQ callback both read a
 * device id and the push registration id and pass them to mLoginPresent. The reply reaches success
 * with code 0, which stores the profile through SharedPreferenceUtils, connects the chat module
 * and asks mNoticePresent for unread notices. The reply to that request, code 2, opens
 * QZNoticeDetailActivity when any notices are unread and MainActivity otherwise, and an error on
 * it also falls back to MainActivity. isCheck gates each login button on the agreement checkbox.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.TextInputEditText;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.ChatUser;
import com.brinevio.erp.Activity.FuwuTiaokuanActivity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.QQUiListener;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.module.activity.LoginResponse;
import com.brinevio.erp.mvp.view.activity.QZNoticeDetailActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private TextInputEditText userName;
    private TextInputEditText passWord;
    private Button logIn;
    private ImageButton weChartLogin;
    private ImageButton qqLogin;
    private ImageView mIv1;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;


    private static int REQUEST_PERMISSION_CODE = 2;
    private String mUserName;
    private String mPassword;
    private TelephonyManager mTelephonyManager;
    /**
     * Static handle to the current instance, set in initViews; onDestroy clears it only while it
     * still points to that instance.
     */
    public static Activity mLoginActivity;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};
    /**
     * Push id read from the "XPUSH_REGISTER_ID" preference just before a login request; success
     * reuses it to register the push token.
     */
    private String mRegistrationID;
    private TextView tv_year;

    /**
     * Receives the QQ authorization result that onActivityResult forwards through
     * Tencent.onActivityResultData after qqlogin.
     */
    private IUiListener listener = new QQUiListener() {
        @Override
        public void onComplete(Object response) {
            super.onComplete(response);
            // The QQ SDK delivers a JSONObject here; getString throws JSONException when a key is
            // absent, which skips the server login below.
            JSONObject obj = (JSONObject) response;
            String openid = null;
            String access_token = null;
            String expires_in = null;
            try {
                openid = obj.getString("openid");
                access_token = obj.getString("access_token");
                expires_in = obj.getString("expires_in");
                // Device id is the IMEI when the telephony call succeeds; getDeviceId throws
                // SecurityException without READ_PHONE_STATE, and any exception falls back to
                // ANDROID_ID.
                mTelephonyManager = (TelephonyManager) ErpApp.getContext().getSystemService(TELEPHONY_SERVICE);
                String mImei;
                try {
                    mImei = mTelephonyManager.getDeviceId();//取出IMEI
                } catch (Exception e) {
                    mImei = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                SharedPreferenceUtils.setStringData("ime",mImei);
                Log.i("LOGASDFASDFimei", "onHasPermission: "+mImei);
                // The server call needs both a network and a non-empty push id; otherwise the user
                // only sees a toast and must tap QQ again.
                if (NetUtil.isNetworkAvalible(LoginActivity.this)) {
                    mRegistrationID = SharedPreferenceUtils.getStringData("XPUSH_REGISTER_ID", "");
                    if (!TextUtils.isEmpty(mRegistrationID)) {
                        mLoginPresent.three_login(null,openid ,mImei,mRegistrationID);
                    } else {
                        ToastUtil.showToast("推送正在初始化...");
                    }
                } else {
                    ToastUtil.showToast("当前网络不可用，请稍后重试");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the try block whether or not parsing succeeded, putting the openid and
            // token on the shared Tencent instance for the UserInfo request.
            ErpApp.mTencent.setOpenId(openid);
            ErpApp.mTencent.setAccessToken(access_token, expires_in);
            QQToken qqToken = ErpApp.mTencent.getQQToken();
            UserInfo info = new UserInfo(ErpApp.getContext(), qqToken);
            info.getUserInfo(new QQUiListener() {
                @Override
                public void onComplete(Object obj) {
                    JSONObject object = (JSONObject) obj;
                }
            });

        }
    };
    /**
     * Assigned in initViews; toLogin depends on it being set before any login.
     */
    private SharedPreferences sp = null;
    /**
     * When true, the agreement box is unticked and each login button refuses to proceed; initViews
     * sets it to false when a saved password exists.
     */
    private boolean isCheck = true;//默认不选中，状态是可以点击

    @Override
    public int getLayoutId() {
        fullScreen(this);
        return R.layout.activity_login;
    }


    @Override
    public void initListeners() {
        passWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's GO action submits; returning true consumes it, and any other
                // action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    simpleLogIn();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initDatas() {
        // Auto-forward: when the device is online and both a stored u_center_id and a non-empty
        // token exist, it asks for unread notices at once, and success code 2 leaves this screen
        // without showing the form.
        if (NetUtil.isNetworkAvalible(this)) {
            SharedPreferenceUtils.getStringData("token", null);
            if (SharedPreferenceUtils.isHasKey("u_center_id") && !TextUtils.isEmpty(SharedPreferenceUtils.getStringData("token", null))) {
                mNoticePresent.noReadGg();
            }
        }
    }

    @Override
    protected void initViews() {
        mLoginActivity = this;
        weChartLogin = (ImageButton) $(R.id.weChartLogin);
        weChartLogin.setOnClickListener(this);
        qqLogin = (ImageButton) $(R.id.qqLogin);
        qqLogin.setOnClickListener(this);
        userName = (TextInputEditText) $(R.id.userName);
        passWord = (TextInputEditText) $(R.id.passWord);
        logIn = (Button) $(R.id.logIn);
        logIn.setOnClickListener(this);
        mTv1 = (TextView) $(R.id.tv1);
        mTv1.setOnClickListener(this);
        mTv2 = (TextView) $(R.id.tv2);
        mTv2.setOnClickListener(this);
        mIv1 = (ImageView) $(R.id.iv1);
        mIv1.setOnClickListener(this);
        mTv3 = (TextView) $(R.id.tv3);
        mTv3.setOnClickListener(this);

        // Holds the last user name and password written by toLogin; each read yields an empty
        // string when nothing was saved.
        sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        //如果用户之前选择了记住密码，那么这次登录程序，用户名和密码框里面要自动填写上用户名和密码
        String username = sp.getString("USERNAME", "");
        String password = sp.getString("PASSWORD", "");
        userName.setText(username);
        passWord.setText(password);
        //获取输入框中的内容 EditText
        String strPass = passWord.getText().toString().trim();
        // A saved password counts as earlier consent: the box is shown ticked and isCheck is
        // cleared, so the user can log in without tapping it again.
        if (!TextUtils.isEmpty(strPass)) {
            mIv1.setImageResource(R.mipmap.btn_pressed);
            isCheck = false;
        }
        tv_year = (TextView) $(R.id.tv_year);
        // The year is read from the device clock each time the view is built.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        tv_year.setText("©" + year + " 示例集团");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weChartLogin:
                // Without WeChat installed, only a toast is shown and the agreement state is not
                // consulted.
                if (ErpApp.mWxapi.isWXAppInstalled()) {
                    //检测手机是否安装了微信
                    if(isCheck){
                        ToastUtil.showToast("请阅读服务协议，确认同意后可登录！");
                    }else{
                        //某个布局状态被选中
                        weChartLogin();
                    }

                } else {
                    ToastUtil.showToast("请去安装微信");
                }
                break;
            case R.id.qqLogin:
                if(isCheck){
                    ToastUtil.showToast("请阅读服务协议，确认同意后可登录！");
                }else {
                    //某个布局状态被选中
                    qqlogin();
                }
                break;
            case R.id.logIn://简单的登录
                simpleLogIn();
                break;
            // The box and its label tv1 toggle the same state; the image is switched before
            // isCheck flips, so when isCheck is true (unticked) it shows btn_pressed and then
            // becomes false.
            case R.id.iv1:
                //点击时候切换状态
                if (isCheck) {
                    mIv1.setImageResource(R.mipmap.btn_pressed);
                } else {
                    mIv1.setImageResource(R.mipmap.btn_normal);
                }
                isCheck = !isCheck;
                break;
            case R.id.tv1:
                //点击时候切换状态
                if (isCheck) {
                    mIv1.setImageResource(R.mipmap.btn_pressed);
                } else {
                    mIv1.setImageResource(R.mipmap.btn_normal);
                }
                isCheck = !isCheck;
                break;
            // Both links open FuwuTiaokuanActivity, passing the page in the "url" extra and the
            // header text in "title".
            case R.id.tv2://服务条款
                Intent intent = new Intent(this, FuwuTiaokuanActivity.class).putExtra("url", "http://203.0.113.10:81/example_service.html").putExtra("title", "示例应用软件许可及服务协议");
                startActivity(intent);
                break;
            case R.id.tv3://隐私政策
                Intent intent2 = new Intent(this, FuwuTiaokuanActivity.class).putExtra("url", "http://203.0.113.10:81/042113515641.html").putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    //微信登录
    private void weChartLogin() {
        //微信登录
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo_test";
        //向微信发送请求
        ErpApp.mWxapi.sendReq(req);

    }

    //简单的用户名和密码登录
    private void simpleLogIn() {
        // The trimmed values go to the server, while toLogin saves the untrimmed field text for
        // prefill.
        mUserName = userName.getText().toString().trim();
        mPassword = passWord.getText().toString().trim();
        // 只有在正式服务器地址下才校验输入和协议勾选
        if (!"https://api.erp.example/".equals("http://203.0.113.10:808/")) {
            if (TextUtils.isEmpty(mUserName) | TextUtils.isEmpty(mPassword)) {
                ToastUtil.showToast("用户名或者密码不能为空");
                return;
            }
            // The agreement check comes after the empty-field check, so a blank form reports the
            // empty fields first.
            if(isCheck){
                ToastUtil.showToast("请阅读服务协议，确认同意后可登录！");
                return;
            }
        }
        toLogin();
    }

    private void toLogin() {
        // Credentials are saved before any network check, so they are kept for prefill even when
        // no request is sent; commit writes synchronously.
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("USERNAME", userName.getText().toString());
        edit.putString("PASSWORD", passWord.getText().toString());
        edit.commit();

        // Uses the same device-id fallback as the QQ path; the chosen id is stored under "ime" and
        // sent with the login.
        mTelephonyManager = (TelephonyManager) ErpApp.getContext().getSystemService(TELEPHONY_SERVICE);
        String mImei;
        try {
            mImei = mTelephonyManager.getDeviceId();//取出IMEI
        } catch (Exception e) {
            mImei = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        SharedPreferenceUtils.setStringData("ime",mImei);
        Log.i("LOGASDFASDFimei", "onHasPermission: "+mImei);
        if (NetUtil.isNetworkAvalible(this)) {
            mRegistrationID = SharedPreferenceUtils.getStringData("XPUSH_REGISTER_ID", "");

            // Without a push id the request is not sent, and the user must retry once push
            // registration has stored one.
            if (!TextUtils.isEmpty(mRegistrationID)) {
                // The progress dialog and the disabled button are undone only in success and error
                // with code 0.
                showDialog(true);
                logIn.setClickable(false);
                mLoginPresent.login(mUserName, mPassword, mImei,mRegistrationID);

            } else {
                ToastUtil.showToast("推送正在初始化...");
            }
        } else {
            ToastUtil.showToast("当前网络不可用，请稍后重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the Tencent SDK, which passes the QQ authorization reply
        // to listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    @Override
    public void success(Object... object) {
        switch ((int) object[0]) {
            case 0:
                // The dialog and button are restored for every status, so a rejected login leaves
                // the form usable.
                showDialog(false);
                LoginResponse loginResponse = (LoginResponse) object[1];
                try {
                    Log.e("QQ登录", "status: " + loginResponse.getStatus());
                } catch (Exception e) {

                }
                logIn.setClickable(true);
                // Both 200 and 402 count as signed in; 403 means the one-tap account is not bound,
                // 401 means bad credentials, and any other status shows nothing.
                if (loginResponse.getStatus() == 200 || loginResponse.getStatus() == 402) {
                    //                    登陆成功后，保存各种id便于切换

                    SharedPreferenceUtils.setStringData("pic", loginResponse.getData().getU_truepic());
                    String token = loginResponse.getData().getToken();
                    // The chat display name falls back to u_name when u_truename is empty.
                    ChatUser user = new ChatUser(loginResponse.getData().getU_id(),
                            TextUtils.isEmpty(loginResponse.getData().getU_truename()) ? loginResponse.getData().getU_name() : loginResponse.getData().getU_truename(),
                            loginResponse.getData().getU_truepic(),
                            token,loginResponse.getData().getUcenterid());
                    // The login user is handed to the chat module before its socket is opened.
                    ModuleApp.getInstance().setLoginUser(user);
                    ModuleApp.getInstance().connectWebSocket();
                    // The push token is sent only when a push id was read for this login.
                    if (!TextUtils.isEmpty(mRegistrationID)) {
                        ModuleApp.sendPushToken("login",loginResponse.getData().getU_id(),mRegistrationID);
                    }

                    // Other screens read these keys later; u_center_id together with token enables
                    // the auto-forward in initDatas.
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
                    // The unread-notice reply comes back as success code 2 and decides the next
                    // screen.
                    mNoticePresent.noReadGg();

                } else if (loginResponse.getStatus() == 403) {
                    ToastUtil.showToast("一键登录未绑定，请登录后进行绑定");
                    //403表示未绑定
                } else if (loginResponse.getStatus() == 401) {
                    ToastUtil.showToast("账号或密码错误，请重新输入");
                }

                break;
            case 2:
                NoReadGgBean bean = (NoReadGgBean) object[1];
                // An unread count above zero opens the notice detail; zero or less goes to
                // MainActivity.
                if (bean.getData().getNum() > 0) {
                    startActivity(QZNoticeDetailActivity.class, true);
                } else {
                    startActivity(MainActivity.class, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * QQ登录
     */
    public void qqlogin() {
        //qq登录
        ErpApp.mTencent.login(this, "all", listener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If another LoginActivity has already replaced the static handle, clearing only a
        // self-reference keeps the newer one.
        if (mLoginActivity == this) {
            mLoginActivity = null;
        }
        // Logs the QQ session out of the shared Tencent instance whenever this screen is
        // destroyed, including after a successful login.
        ErpApp.mTencent.logout(this);
    }

    @Override
    public void error(Object... object) {
        switch ((int) object[0]) {

            // A failed unread-notice request still proceeds to MainActivity, so a notice error
            // never blocks entry.
            case 2:
                startActivity(MainActivity.class, true);
                break;
            // A failed login request only restores the dialog and button; no message is shown
            // here.
            case 0:
                showDialog(false);
                logIn.setClickable(true);
                break;
        }
    }

    /**
     * On API 21 and above the layout extends under a transparent status bar; on API 19–20 the
     * translucent status flag is set; below 19 nothing changes.
     */
    private void fullScreen(Activity activity) {

        // 当前 SDK 在 API 19 以上, 即 4.4 及以上需要沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // LOLLIPOP 及以上状态栏背景直接修改颜色即可
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw beneath the status bar
                // without hiding it, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for
                // setStatusBarColor to take effect.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

}
