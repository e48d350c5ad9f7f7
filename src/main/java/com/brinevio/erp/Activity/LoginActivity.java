/*
 * Login screen that fills in the last saved username and password, checks the input and the
 * agreement toggle, and sends the login through the inherited presenter. The presenter answers
 * through success or error. On success, status 200 stores the user's profile fields and opens the
 * main screen. Status 402 goes to phone change, and 401 and 403 only show a message. The isCheck
 * flag and the saved "userinfo" preferences link the agreement toggle, the prefill and the login
 * gate.
 */
package com.brinevio.erp.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.receiver.MessageEvent;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.activity.LoginResponse;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//登录
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private TextInputEditText userName, passWord;
    private Button logIn;
    private String mPassword, mUserName;
    private SharedPreferences sp = null;
    private TextView mTv1, mTv2, mTv3;
    private ImageView mIv1;
    /**
     * True means the service agreement has not been accepted yet, so login is blocked while it
     * stays true.
     */
    private boolean isCheck = true;
    private TextView tv_year;
    @Override
    public int getLayoutId() {
        // The status bar colour is set here, inside the layout callback, before the layout id is
        // returned.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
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
        // "userinfo" holds the credentials that toLogin last committed, and they are restored into
        // the fields here.
        sp = this.getSharedPreferences("userinfo", MODE_PRIVATE);
        String name = sp.getString("USERNAME", "");
        String password = sp.getString("PASSWORD", "");
        userName.setText(name);
        passWord.setText(password);
        // A restored password counts as agreement already given. The icon shows pressed and
        // isCheck becomes false, so a returning user can log in without tapping the toggle again.
        if (!TextUtils.isEmpty(passWord.getText().toString().trim())){
            mIv1.setImageResource(R.mipmap.btn_pressed);
            isCheck=false;
        }
        tv_year = (TextView) $(R.id.tv_year);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The year comes from the device clock each time the views are set up.
        tv_year.setText("©"+year+" 示例企业");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logIn:  ///登录
                simpleLogIn();
                break;
            // The icon and its label share one toggle. When isCheck is true the icon switches to
            // pressed and the flag flips to false, which allows login.
            case R.id.iv1:
            case R.id.tv1:
                if (isCheck){
                    mIv1.setImageResource(R.mipmap.btn_pressed);
                }else{
                    mIv1.setImageResource(R.mipmap.btn_normal);
                }
                isCheck=!isCheck;
                break;
            // The two links open the same web page activity and differ only in the url and title
            // extras.
            case R.id.tv2:
                Intent intent = new Intent(LoginActivity.this, FuwuTiaokuanActivity.class);
                intent.putExtra("url", "http://docs.example/upload/other/示例应用服务协议.html");
                intent.putExtra("title", "示例应用软件许可及服务协议");
                startActivity(intent);
                break;
            case R.id.tv3:
                Intent intent1 = new Intent(LoginActivity.this, FuwuTiaokuanActivity.class);
                intent1.putExtra("url", "http://docs.example/upload/other/示例应用隐私政策apps.html");
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
        }
    }

    private void simpleLogIn() {
        mUserName = userName.getText().toString().trim();
        mPassword = passWord.getText().toString().trim();
        // Either field being empty after trim stops the login. For example, username "abc" with
        // password "  " trims to an empty password and shows the toast.
        if (TextUtils.isEmpty(mUserName) | TextUtils.isEmpty(mPassword)) {
            ToastUtil.showToast("用户名或者密码不能为空");
        } else {
            if (isCheck){
                ToastUtil.showToast("请阅读服务协议，确认同意后可登录！");
            }else{
                toLogin();
            }
        }
    }

    /**
     * The stored values are the untrimmed field texts, while the request below sends the trimmed
     * mUserName and mPassword.
     */
    private void toLogin() {
        //验证通过后写入 SharedPreferences
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("USERNAME", userName.getText().toString());
        editor.putString("PASSWORD", passWord.getText().toString());
        editor.commit();
        // A fixed value is saved under "ime" before every login attempt.
        SharedPreferenceUtils.setStringData("ime", "1234567890");
        Log.i("LOGASDFASDFimei", "onHasPermission: " + "1234567890");
        // When offline, nothing is sent and the button stays clickable. When online, the dialog is
        // shown and the button is disabled until success or error restores it.
        if (NetUtil.isNetworkAvalible(this)) {
            showDialog(true);
            logIn.setClickable(false);

            // The third argument is read back from the preferences committed above, so it equals
            // the untrimmed username field.
            mLoginPresent.login(mUserName, mPassword, sp.getString("USERNAME", ""), "");
        } else {
            ToastUtil.showToast("当前网络不可用，请稍后重试");
        }
    }

    @Override
    public void error(Object... args) {
        // Hides the dialog and re-enables the button so the user can try again.
        showDialog(false);
        logIn.setClickable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void success(Object... args) {
        // args[0] is a command code and args[1] the response. Only code 0 is handled, so any other
        // code leaves the dialog and the button as they are.
        int AvgCmd = (Integer) args[0];
        if (AvgCmd == 0) {
            showDialog(false);
            LoginResponse response = (LoginResponse) args[1];
            Log.e("0009999", "status" + response.getStatus());
            try {
                Log.e("QQ登录", "status" + response.getStatus());

            } catch (Exception e) {

            }
            logIn.setClickable(true);
            // A 200 response copies each profile field into SharedPreferenceUtils before the main
            // screen opens. The picture is saved under both "pic" and "u_truepic".
            if (response.getStatus() == 200) {

                SharedPreferenceUtils.setStringData("pic", response.getData().getU_truepic());

                String token = response.getData().getToken();
                SharedPreferenceUtils.setStringData("token", token);

                SharedPreferenceUtils.setStringData("u_truename", response.getData().getU_truename());
                SharedPreferenceUtils.setStringData("u_position", response.getData().getU_position());
                SharedPreferenceUtils.setStringData("u_chat", response.getData().getU_chat());
                SharedPreferenceUtils.setStringData("u_tel", response.getData().getU_tel());
                SharedPreferenceUtils.setStringData("u_subord", response.getData().getU_subord());
                SharedPreferenceUtils.setStringData("u_bleader", response.getData().getU_bleader());
                SharedPreferenceUtils.setStringData("u_dept", response.getData().getU_dept());
                SharedPreferenceUtils.setStringData("u_center", response.getData().getU_center());
                SharedPreferenceUtils.setStringData("u_cid", response.getData().getU_cid());
                SharedPreferenceUtils.setStringData("u_id", response.getData().getU_id());
                SharedPreferenceUtils.setStringData("u_truepic", response.getData().getU_truepic());
                SharedPreferenceUtils.setStringData("u_integral", response.getData().getU_integral());
                SharedPreferenceUtils.setStringData("u_did", response.getData().getU_did());
                SharedPreferenceUtils.setStringData("u_wechat", response.getData().getU_wechat());
                SharedPreferenceUtils.setStringData("u_center_id", response.getData().getUcenterid());

                startActivity(MainActivity.class, true);
            } else if (response.getStatus() == 403){
                ToastUtil.showToast("一键登录未绑定，请登录后进行绑定");
            } else if (response.getStatus() == 401){
                ToastUtil.showToast("账号或密码错误，请重新输入");
            }else if (response.getStatus() == 402){
                // For status 402 the name, phone, token and u_name are passed to the phone change
                // screen, and this screen stays in the back stack.
                Intent intent = new Intent(LoginActivity.this, PhoneChangeActivity.class);
                intent.putExtra("name",response.getData().getU_truename());
                intent.putExtra("tel",response.getData().getU_tel());
                intent.putExtra("token",response.getData().getToken());
                intent.putExtra("id",response.getData().getU_name());
                startActivity(intent);
            }
        }
    }

    /**
     * Receives sticky MessageEvent posts on the main thread. The body is empty, so they have no
     * effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void event(MessageEvent event) {

    }

}
