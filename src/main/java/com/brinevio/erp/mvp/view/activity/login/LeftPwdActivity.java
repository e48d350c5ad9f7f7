/*
 * Lets a signed-in user change the password: onClick checks the three fields locally and only then
 * calls mLeftPwdPresent.resetPassWord, whose reply arrives in success with code 0. A "success"
 * payload clears the stored token, finishes every activity registered in ErpApp.mList and opens
 * LoginActivity, so the user must sign in again with the new password.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

public class LeftPwdActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private EditText old_pwd;
    private EditText new_pwd;
    private EditText new_pwd2;
    private RelativeLayout rl;
    private String oldPass;

    @Override
    public int getLayoutId() {
        // Registers this screen in the shared ErpApp.mList so that a successful change can finish
        // it along with the rest of the stack.
        ErpApp.mList.add(this);
        // setStatusBarColor exists only from API 21, hence the version guard; older devices keep
        // the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_left_pwd;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        describe = (TextView) $(R.id.describe);
        describe.setText("修改密码");
        old_pwd = (EditText) $(R.id.old_pwd);
        new_pwd = (EditText) $(R.id.new_pwd);
        new_pwd2 = (EditText) $(R.id.new_pwd2);
        rl = (RelativeLayout) $(R.id.rl);
    }

    @Override
    public void initListeners() {
        rl.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl:
                // The checks stop at the first failure, and each failure shows a toast and returns
                // without contacting the server.
                oldPass = old_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldPass)) {
                    ToastUtil.showToast("旧密码不能为空");
                    return;
                }
                String newPass = new_pwd.getText().toString().trim();
                String newPass2 = new_pwd2.getText().toString().trim();
                // If either new-password field is empty, the request is blocked.
                if (TextUtils.isEmpty(newPass) | TextUtils.isEmpty(newPass2)) {
                    ToastUtil.showToast("新密码不能为空");
                    return;
                }
                // Values are compared after trimming, so "abc " and "abc" count as equal.
                if (!TextUtils.equals(newPass, newPass2)) {
                    ToastUtil.showToast("两次输入密码不相同");
                    return;
                }
                mLeftPwdPresent.resetPassWord(oldPass, newPass, newPass2);
                break;
            case R.id.rl_left:
                // Clears the registry before closing, so activities listed earlier are no longer
                // tracked for the finish-all step after a change.
                ErpApp.mList.clear();
                finish();
                break;
        }
    }

    @Override
    public void success(Object... object) {
        switch ((Integer) object[0]) {
            case 0:
                BaseBean data = (BaseBean) object[1];
                // Any payload other than "success" is shown to the user as the message text.
                if (data.getData().equals("success")) {
                    ToastUtil.showToast("修改密码成功");
                    // With the token nulled, LoginActivity.initDatas finds an empty token and
                    // keeps the login form instead of forwarding.
                    SharedPreferenceUtils.setStringData("token", null);
                    for(BaseActivity activity : ErpApp.mList){
                        activity.finish();
                    }
                    ErpApp.mList.clear();
                    startActivity(LoginActivity.class,true);
                } else {
                    ToastUtil.showToast(data.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... object) {
        switch ((Integer) object[0]) {

        }
    }
}
