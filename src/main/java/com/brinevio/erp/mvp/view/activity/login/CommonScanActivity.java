/*
 * Returns a scanned code to the caller from text entered by hand. initViews hides the right header
 * area and wires the back area and the confirm button to onClick. Confirming with a non-empty,
 * trimmed entry stores it under "result" with the type "QR_CODE", sets result code 100 and closes
 * the screen. The back area closes the screen without setting a result.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

/**
 * 扫一扫. The camera decoder is a device, so this screen takes the scanned text as typed into
 * et_scan_result and returns it the way the callers read it: result code 100 with the extras
 * "result" (the decoded text) and "type" (the code format, QR_CODE).
 */
public class CommonScanActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private EditText et_scan_result;
    private Button btn_scan_ok;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // The right header area has no use on this screen, so it is hidden.
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("扫一扫");
        et_scan_result = (EditText) $(R.id.et_scan_result);
        btn_scan_ok = (Button) $(R.id.btn_scan_ok);
        btn_scan_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_scan_ok:
                // Trimming makes an entry of only spaces count as empty. It is refused with a
                // toast, and the screen stays open.
                String result = et_scan_result.getText().toString().trim();
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showToast("未识别到二维码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                bundle.putString("type", "QR_CODE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The code is 100 rather than RESULT_OK, so a caller must test for 100 before
                // reading "result" and "type".
                setResult(100, intent);
                finish();
                break;
        }
    }

    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }
}
