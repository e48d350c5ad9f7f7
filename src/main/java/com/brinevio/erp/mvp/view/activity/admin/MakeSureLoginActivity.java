/*
 * Confirms a scanned-code login. The code from the "qrcode" intent extra is kept until the user
 * taps the confirm button, which sends it to the presenter's makeSureScanLogin. The reply comes
 * back through success with tag 15. A code of 200 shows a toast and closes the screen, any other
 * code shows a toast, and the left title-bar area closes the screen without sending anything.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.utils.toast.ToastUtil;

public class MakeSureLoginActivity extends BaseActivity implements View.OnClickListener{

    private String mQrcode;
    RelativeLayout rl_left;
    TextView describe;
    RelativeLayout rl_right;
    Button makesure;
    @Override
    public void initDatas() {
        // Stays null if the intent has no "qrcode" extra; it is passed unchanged to the presenter
        // on confirm.
        mQrcode = getIntent().getStringExtra("qrcode");
    }

    @Override
    protected void initViews() {
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        describe.setText("扫码登陆");
        makesure = (Button) $(R.id.makesure);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        makesure.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_sure_login;
    }

    @Override
    public void success(Object... args) {
        // args[0] carries the request tag; only tag 15 is handled, with args[1] cast to
        // ScanLoginBean, and other tags are ignored.
        int tag =(Integer)args[0];
        if(tag==15){
            ScanLoginBean bean = (ScanLoginBean) args[1];
            if (bean.getCode()==200){
                ToastUtil.showToast("登陆成功");
                finish();
            }else{
                // The failure toast shows the boolean from isData as text, for example "false".
                ToastUtil.showToast(""+bean.isData());
            }
        }

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.makesure:
                mActivityPresent.makeSureScanLogin(mQrcode);
                break;

            case R.id.rl_left:
                finish();
                break;
        }

    }
}
