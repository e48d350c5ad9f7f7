/*
 * Shows the name, id and phone number passed in the launching intent, and lets the user request a
 * verification code and submit it with a device identifier. Requests go out through
 * mPhoneChangePresent, and their answers come back in success, keyed by a type in args[0]. Type 0
 * starts a countdown on the code button, and type 1 closes the screen when the answer is
 * "success". The field second doubles as countdown state, and error reads it to decide whether to
 * unlock the button. Submitting needs READ_PHONE_STATE; if it is missing, the submit resumes from
 * onRequestPermissionsResult once it is granted.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class PhoneChangeActivity extends BaseActivity implements View.OnClickListener{
    private TextView desvripe;
    private TextView name;
    private TextView countCode;
    private TextView telephone;
    private Button getCode;
    private Button sure;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private EditText verifysCode;
    /**
     * Token from the launching intent, sent with both the code request and the verification.
     */
    private String mToken;
    /**
     * Assigned when the submit button is tapped and reused by the permission callback, which runs
     * after a request made from that tap.
     */
    private TelephonyManager mTelephonyManager;
    /**
     * Each countdown creates a new Timer; it is kept so the countdown can cancel itself and
     * onDestroy can stop it.
     */
    private Timer mTimer;
    /**
     * Countdown value for the code button, counted down from 60 and put back to 60 when it reaches
     * 0, so 60 means no countdown is running.
     */
    int second = 60;

    @Override
    public int getLayoutId() {
        // Colours the status bar on API 21 and above, where setStatusBarColor exists, as a side
        // effect before returning the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_phone_change;
    }

    @Override
    public void initDatas() {
        desvripe = (TextView) $(R.id.describe);
        desvripe.setText("验证");
        super.initDatas();
        String stringExtra = getIntent().getStringExtra("name");
        String stringExtra1 = getIntent().getStringExtra("id");
        String stringExtra2 = getIntent().getStringExtra("tel");
        mToken = getIntent().getStringExtra("token");
        // name, countCode and telephone must already be bound by initViews, or these calls throw;
        // a missing extra gives null.
        name.setText(stringExtra);
        countCode.setText(stringExtra1);
        telephone.setText(stringExtra2);
    }

    @Override
    protected void initViews() {
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        // The right header action is not used on this screen.
        rl_right.setVisibility(View.GONE);
        name = (TextView) $(R.id.name);
        countCode = (TextView) $(R.id.countCode);
        telephone = (TextView) $(R.id.telephone);
        getCode = (Button) $(R.id.getCode);
        sure = (Button) $(R.id.sure);
        verifysCode = (EditText) $(R.id.verifysCode);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        getCode.setOnClickListener(this);
        sure.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void success(Object... args) {
        // Type 0 drives the code button and type 1 the verification outcome; args[1] holds the
        // BaseBean answer in both cases.
        int type = (int) args[0];
        switch (type) {
            case 0:
                BaseBean data = (BaseBean) args[1];
                // Only the exact text "success" counts; any other data text is shown to the user
                // and the button is unlocked for another try.
                if (data.getData().equals("success")) {
                    // The button stays disabled from the tap in onClick until the countdown
                    // reaches zero.
                    getVerificationCode();
                    Toast.makeText(this, "发送成功!", Toast.LENGTH_LONG).show();
                } else {
                    getCode.setClickable(true);
                    Toast.makeText(this, data.getData(), Toast.LENGTH_LONG).show();

                }
                break;
            case 1:
                BaseBean data1 = (BaseBean) args[1];
                if (data1.getData().equals("success")) {
                    ToastUtil.showToast("验证成功");
                    // A correct code closes the screen; a wrong one leaves it open so the user can
                    // retype.
                    finish();
                } else {
                    ToastUtil.showToast("验证码错误");
                }
                break;
        }

    }

    @Override
    public void error(Object... args) {
        // second is back at 60 only when no countdown is running.
        if (second == 60) {
            getCode.setClickable(true);
        }
        ToastUtil.showToast("请求失败，请重试");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no more text changes are posted to a destroyed
        // screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                // Disabled before sending so repeated taps cannot fire several requests; success,
                // error or the countdown unlock it again.
                getCode.setClickable(false);
                mPhoneChangePresent.getCode(mToken);
                break;
            case R.id.sure:        //permission
                mTelephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
                // Without READ_PHONE_STATE the submit stops here and continues from
                // onRequestPermissionsResult with request code 0.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.READ_PHONE_STATE, 0);
                    return;
                }
                String IMEI;
                // Uses the telephony device id when there is one, and otherwise falls back to
                // ANDROID_ID from Settings.Secure.
                if (mTelephonyManager.getDeviceId() != null) {
                    IMEI = mTelephonyManager.getDeviceId();
                } else {
                    IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
                Log.i("imei@####", "重置界面: " + IMEI);
                String code = verifysCode.getText().toString().trim();
                // Checked after the permission step, so an empty code can still bring up the
                // permission prompt first.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // The last argument is always an empty string from this screen.
                mPhoneChangePresent.veritys(mToken, code, IMEI, "");
                break;
            case R.id.rl_left:
                finish();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only READ_PHONE_STATE is evaluated, whatever permissions the result lists.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.READ_PHONE_STATE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // Request code 0 is the one used by the submit path; the body repeats that path so
                // the submit completes once permission arrives.
                if (requestCode == 0) {
                    // Re-checked with the system; if still not granted, nothing is sent.
                    if (ActivityCompat.checkSelfPermission(PhoneChangeActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    String onlyCode;
                    if (mTelephonyManager.getDeviceId() != null) {
                        onlyCode = mTelephonyManager.getDeviceId();
                    } else {
                        onlyCode = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                    }
                    String code = verifysCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast("验证码不能为空");
                        return;
                    }
                    mPhoneChangePresent.veritys(mToken, code, onlyCode, "");
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // After a plain refusal, the prompt is shown again with the same request code.
                PermissionUtils.requestPermission(PhoneChangeActivity.this, Manifest.permission.READ_PHONE_STATE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                // Once the user has chosen not to be asked again, only the app settings screen can
                // grant it.
                PermissionUtils.toAppSetting(PhoneChangeActivity.this);
            }
        });
    }

    //获取验证码倒计时发送
    private void getVerificationCode() {
        // A new Timer is made on every call; the running task cancels it through this field.
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks run on the Timer's background thread, so the counter change and the button
                // text are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        second--;
                        // Trace: the first tick fires at once and shows 59秒 and the 59th shows 1秒.
                        // The 60th drops second to 0, restores 重新获取, unlocks the button, cancels
                        // the timer and resets second to 60.
                        if (second > 0) {
                            getCode.setText(second + "秒");
                        } else {
                            getCode.setText("重新获取");
                            getCode.setClickable(true);
                            mTimer.cancel();
                            second = 60;
                        }
                    }
                });

            }
        };
        // Starts immediately and repeats every 1000 ms.
        mTimer.schedule(mTimerTask, new Date(), 1000);
    }
}
