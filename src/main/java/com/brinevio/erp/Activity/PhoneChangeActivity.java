/*
 * Shows the name, id and phone number passed in the intent and lets the user request a
 * verification code and then submit it, both calls using the token from the intent. Clicks go
 * through onClick to the presenter, whose answers come back to success: flag 0 for the code
 * request and flag 1 for the check. A successful code request starts a one-second Timer countdown
 * on the get-code button. The button stays unclickable from the tap until the countdown ends or
 * the request fails, and the shared second field tracks the countdown.
 */
package com.brinevio.erp.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.BaseBean;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class PhoneChangeActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView desvripe;
    private TextView name;
    private TextView countCode;
    private TextView telephone;
    private Button getCode;
    private Button sure;
    private EditText verifysCode;
    private Timer mTimer;
    private SharedPreferences sp=null;
    private String mToken;
    private TelephonyManager mTelephonyManager;
    /**
     * Seconds left in the countdown; 60 means idle, and the countdown sets it back to 60 when it
     * ends.
     */
    int second=60;

    @Override
    public int getLayoutId() {
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_phone_change;
    }

    @Override
    public void initDatas() {
        // The header view is looked up here rather than in initViews.
        desvripe = (TextView) $(R.id.describe);
        desvripe.setText("验证");
        super.initDatas();
        String name1 = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        String tel = getIntent().getStringExtra("tel");
       mToken = getIntent().getStringExtra("token");

        // name, countCode and telephone are assigned in initViews, which must run before this.
        name.setText(name1);
        countCode.setText(id);
        telephone.setText(tel);

    }

    @Override
    protected void initViews() {
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right.setVisibility(View.GONE);
        
        name = (TextView) $(R.id.name);
        countCode = (TextView) $(R.id.countCode);
        telephone = (TextView) $(R.id.telephone);
        getCode = (Button) $(R.id.getCode);
        sure = (Button) $(R.id.sure);
        verifysCode = (EditText) $(R.id.verifysCode);
        // The submit step reads the stored USERNAME from this preferences file.
        sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        getCode.setOnClickListener(this);
        sure.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void success(Object... objects) {
        int flag = (int) objects[0];
        switch (flag){
            case 0:
                // 请求验证码
                BaseBean baseBean = (BaseBean) objects[1];
                // Only the exact data "success" counts; any other text is shown to the user as the
                // reason, and the button is enabled again.
                if(baseBean.getData().equals("success")){
                    getVerificationCode();
                    Toast.makeText(this, "发送成功!", Toast.LENGTH_LONG).show();
                }else{
                    getCode.setClickable(true);
                    Toast.makeText(this, baseBean.getData(), Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                // 验证返回
                BaseBean phoneBean = (BaseBean) objects[1];
                // The screen closes only on success; on failure the user stays and can retry.
                if(phoneBean.getData().equals("success")){
                    ToastUtil.showToast("验证成功");
                    finish();
                }else{
                    ToastUtil.showToast("验证码错误");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.getCode:
                // 请求验证
                getCode.setClickable(false);
                mPhoneChangePresent.getCode(mToken);
                break;
            case R.id.sure:
                // 提交信息
                String verifys = verifysCode.getText().toString().trim();
                if(TextUtils.isEmpty(verifys)){
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // Sends the token, the trimmed code, the saved USERNAME (empty when none is
                // stored) and an empty fourth argument.
                mPhoneChangePresent.veritys(mToken,verifys,sp.getString("USERNAME", ""),"");
                break;
        }
    }
    private void getVerificationCode(){
        // A new Timer per successful send. The countdown's end or onDestroy cancels it.
        mTimer= new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() { // UI thread
                    public void run() {
                        // Traced through: the first tick runs at once, so the button shows 59 with
                        // the seconds suffix, then one less each second; on the 60th tick second
                        // reaches 0 and the else branch restores the button.
                        second--;
                        if(second>0){
                            getCode.setText(second+"秒");
                        }else{
                            getCode.setText("重新获取");
                            getCode.setClickable(true);
                            // Cancelling from inside the task stops the Timer, and the reset to 60
                            // lets the next send count down from the start.
                            mTimer.cancel();
                            second = 60;
                        }
                    }
                });
            }
        };
        // The first tick runs immediately and then every 1000 ms; the Timer thread only posts
        // work, so every change to the button happens on the UI thread.
        mTimer.schedule(task,new Date(),1000);
    }
    @Override
    public void error(Object... objects) {
        // second is back at 60 only when no countdown is running.
        if (second == 60) {
            getCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // mTimer stays null until a code has been sent successfully.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
