/*
 * Form that adds a bank account to a supplier whose cus_id arrives in the launching intent. Saving
 * checks the fields and sends them, together with that id, through
 * mSupplierDetailsPresent.Supplierbanks. The reply comes back to success with tag 4 and a
 * BaseBean, and a code of "200" closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.utils.toast.ToastUtil;

public class NewBanksActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private EditText mEt_bank_name;
    private EditText mEt_bank_account;
    private EditText mEt_bank_open;
    private EditText mEt_bank_phone;
    private EditText mEt_remark;
    private RelativeLayout mRl_right;
    private BaseBean mBasebean;
    private String mCus_id;

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Passed unchanged as the last argument of Supplierbanks; it is null if the caller put no
        // cus_id extra in the intent.
        mCus_id = intent.getStringExtra("cus_id");
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增供应商银行信息");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon.setText("完成");
        mEt_bank_name = (EditText) $(R.id.et_bank_name);
        mEt_bank_account = (EditText) $(R.id.et_bank_account);
        mEt_bank_open = (EditText) $(R.id.et_bank_open);
        mEt_bank_phone = (EditText) $(R.id.et_bank_phone);
        mEt_remark = (EditText) $(R.id.et_remark);

        mRl_left.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        // Both the right text and its container are wired to save, so a tap anywhere on the right
        // area submits the form.
        mRl_right.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_banks;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // Account name, account number and opening bank are checked in that order. The
                // first empty one shows a toast and stops the save. The text is not trimmed, so a
                // value of only spaces passes.
                String bank_name = mEt_bank_name.getText().toString();
                if (bank_name.equals("")) {
                    ToastUtil.showToast("请输入户名");
                    return;
                }
                String bank_account = mEt_bank_account.getText().toString();
                if (bank_account.equals("")) {
                    ToastUtil.showToast("请输入账户");
                    return;
                }
                String bank_open = mEt_bank_open.getText().toString();
                if (bank_open.equals("")) {
                    ToastUtil.showToast("请输入开户行");
                    return;
                }
                // Phone and remark are optional and are sent exactly as typed, including when
                // empty.
                String bank_phone = mEt_bank_phone.getText().toString();
                if (bank_phone.equals("")) {
                    bank_phone = "";
                }
                String remark = mEt_remark.getText().toString();
                if (remark.equals("")) {
                    remark = "";
                }
                mSupplierDetailsPresent.Supplierbanks(bank_name, bank_account, bank_open, bank_phone, remark, mCus_id);

                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        int object = (int) objects[0];
        if (object == 4) {
            mBasebean = (BaseBean) objects[1];
            // The code is compared with the string "200". Any other code keeps the form open and
            // shows the server's message.
            if ("200".equals(mBasebean.getCode())) {
                ToastUtil.showToast("新增成功");
                finish();
            } else {
                ToastUtil.showToast(mBasebean.getMsg());
            }
        }
    }

    @Override
    public void error(Object... objects) {
    }
}
