/*
 * Shows a supplier's detail screen as four radio-button tabs, each swapping a fragment into
 * workContainer_sk, plus a drop-down menu for adding a visit, contact or bank account or deleting
 * the supplier. initViews reads the supplier id, name and two counts from the intent and stores
 * the id in shared preferences under "suppcus_id". It then sets the title and tab labels and
 * checks the first tab, so the details fragment loads. Delete goes through the inherited supplier
 * presenter, and success handles flag 4 by showing a toast and closing the screen on code "200".
 * The other menu entries start activities that carry cus_id.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.mvp.view.fragment.SupplierBankFragment;
import com.brinevio.erp.mvp.view.fragment.SupplierContactFragment;
import com.brinevio.erp.mvp.view.fragment.SupplierDetailsFragment;
import com.brinevio.erp.mvp.view.fragment.SupplierDropFragment;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

/**
 * 供应商详情页
 */
public class SupplierActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The fragment currently shown; the tab listener sets it and then passes it to replace.
     */
    private BaseFragment mBaseFragment;
    /**
     * The tab fragments are created on first selection and kept in these fields, so returning to a
     * tab reuses the same instance.
     */
    private SupplierDetailsFragment mSupplierDetailsFragment;
    private SupplierBankFragment mSupplierBankFragment;
    private SupplierContactFragment mSupplierContactFragment;
    public TitleFragmentPagerAdapter adapter;
    private RadioGroup mRg_supplier;
    private RadioButton mRb_gys;
    private RadioButton rb_visit;
    private RadioButton mRb_yh;
    private RadioButton mRb_lxr;
    private RelativeLayout mRl_left;
    private ImageView mIv_list_mune;
    private ImageView mIv_list_mune1;
    private CustomPopWindow mCustomPopWindow;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private String mCus_id;
    private SupplierDropFragment mSupplierDropFragment;
    private String mName;
    private BaseBean mBasebean;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mCus_id = intent.getStringExtra("cus_id");
        mName = intent.getStringExtra("name");
        String size = intent.getStringExtra("size");
        String visitsize = intent.getStringExtra("visitsize");
        // Puts the supplier id in shared preferences under "suppcus_id" where other code can read
        // it; the rl_left back path resets it to null.
        SharedPreferenceUtils.setStringData("suppcus_id", mCus_id);

        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe.setText(mName);

        mIv_list_mune = (ImageView) $(R.id.iv_list_mune);

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRg_supplier = (RadioGroup) $(R.id.rg_supplier);
        mRb_gys = (RadioButton) $(R.id.rb_gys);
        rb_visit = (RadioButton) $(R.id.rb_visit);
        mRb_yh = (RadioButton) $(R.id.rb_yh);
        mRb_lxr = (RadioButton) $(R.id.rb_lxr);
        mRight_icon.setVisibility(View.GONE);
        mIv_list_mune.setVisibility(View.VISIBLE);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mIv_list_mune.setOnClickListener(this);
        mRb_gys.setText("供应商详情");
        // Tab labels embed counts passed in as strings, so size "3" shows "联系人(3)". A missing
        // extra is concatenated as "null".
        rb_visit.setText("拜访记录(" + visitsize + ")");
        mRb_yh.setText("银行信息");
        mRb_lxr.setText("联系人(" + size + ")");


        // Each case colours the chosen tab black and the other three transbg, then the shared
        // replace after the switch shows that tab's fragment.
        mRg_supplier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gys:
                        if (mSupplierDetailsFragment == null) {
                            mSupplierDetailsFragment = new SupplierDetailsFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.black));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));
                        mBaseFragment = mSupplierDetailsFragment;
                        break;

                    case R.id.rb_visit:
                        if (mSupplierDropFragment == null) {
                            mSupplierDropFragment = new SupplierDropFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.black));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));

                        mBaseFragment = mSupplierDropFragment;
                        break;

                    case R.id.rb_yh:
                        if (mSupplierBankFragment == null) {
                            mSupplierBankFragment = new SupplierBankFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.black));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));
                        mBaseFragment = mSupplierBankFragment;
                        break;

                    case R.id.rb_lxr:
                        if (mSupplierContactFragment == null) {
                            mSupplierContactFragment = new SupplierContactFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.black));
                        mBaseFragment = mSupplierContactFragment;
                        break;
                }

                // replace removes whatever fragment the container held before adding the chosen
                // one.
                getSupportFragmentManager().beginTransaction().replace(R.id.workContainer_sk, mBaseFragment).commit();
            }
        });
        // Runs after the listener is registered, so checking the first tab fires it and shows the
        // details fragment, provided the button was not already checked.
        mRb_gys.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    public void success(Object... objs) {
        int flag = (int) objs[0];
        // Only flag 4 is handled and any other flag is ignored. Its BaseBean payload with code
        // "200" shows a fixed success toast and closes the screen; other codes show the server
        // message.
        if (flag == 4) {
            mBasebean = (BaseBean) objs[1];
            if ("200".equals(mBasebean.getCode())) {
                ToastUtil.showToast("移入成功");
                finish();
            } else {
                ToastUtil.showToast(mBasebean.getMsg());
            }
        }
    }

    @Override
    public void error(Object... objs) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                // finish only schedules the close, so this line still runs and clears the stored
                // supplier id.
                SharedPreferenceUtils.setStringData("suppcus_id", null);
                break;

            case R.id.iv_list_mune:
                // A new popup view is inflated and wired on each menu tap.
                final View view = LayoutInflater.from(this).inflate(R.layout.pop_layout1, null);
                //处理popWindow 显示内容
                handleLogic(view);
                //创建并显示popWindow
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create()//创建PopupWindow
                        .showAsDropDown(mIv_list_mune, 0, 20);
                break;
        }
    }
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the most recently built popup before acting; the field is assigned
                // after this listener exists, hence the null check.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.ll_new_call:
                        // The visit screen receives cus_id, cus_type "1" and op "gys" in one
                        // Bundle.
                        Intent i = new Intent(SupplierActivity.this, VisitCustomerNewActivity.class);
                        Bundle b = new Bundle();
                        b.putString("cus_id", mCus_id);
                        b.putString("cus_type", "1");
                        b.putString("op", "gys");
                        i.putExtras(b);
                        startActivity(i);
                        break;
                    case R.id.ll_new_contact:
                        Intent i2 = new Intent(SupplierActivity.this, NewContactActivity.class);
                        i2.putExtra("cus_id", mCus_id);
                        startActivity(i2);
                        break;
                    case R.id.ll_banks:
                        Intent intent = new Intent(SupplierActivity.this, NewBanksActivity.class);
                        intent.putExtra("cus_id", mCus_id);
                        startActivity(intent);
                        break;
                    case R.id.ll_delete:
                        // Sends deleteGys with mCus_id immediately; the reply comes back through
                        // success.
                        mSupplierDetailsPresent.deleteGys(mCus_id);
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_new_call).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_new_contact).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_banks).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
    }
}
