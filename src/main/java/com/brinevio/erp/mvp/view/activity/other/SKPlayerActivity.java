/*
 * Shows a screen for choosing a payee, with seven radio buttons, each selecting a list fragment
 * for one kind of party shown in workContainer_sk. The radio listener in initViews builds the
 * chosen fragment on first use, highlights its button and grays the other six, swaps the fragment
 * in and stores a code from "1" to "7" in type. When the search button is pressed, onClick uses
 * that code to call onResume on the matching fragment; it also toggles the search bar or closes
 * the screen. Checking the supplier button at the end of initViews sets up the first fragment and
 * code before any click.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.fragment.SKBghFragment;
import com.brinevio.erp.mvp.view.fragment.SKCdFragment;
import com.brinevio.erp.mvp.view.fragment.SKCustomerFragment;
import com.brinevio.erp.mvp.view.fragment.SKGcdFragment;
import com.brinevio.erp.mvp.view.fragment.SKGysFragment;
import com.brinevio.erp.mvp.view.fragment.SKHdFragment;
import com.brinevio.erp.mvp.view.fragment.SKQyFragment;

public class SKPlayerActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe, mRight_icon;
    private ImageView mIv_grabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    /**
     * Each of the seven fragment fields stays null until its button is first checked and is then
     * reused on every later switch to that button.
     */
    private SKGysFragment skGysFragment;  //收款人供应商
    private SKCustomerFragment skCustomerFragment; //收款人客户
    private SKCdFragment skCdFragment; //收款人成单
    private SKBghFragment skBghFragment;
    private SKHdFragment skHdFragment;  //收款人活动
    private SKQyFragment skQyFragment;  //收款人企业
    private SKGcdFragment skGcdFragment; //收款人跟踪单
    /**
     * Holds the fragment last chosen by the listener; it is only used inside the listener.
     */
    private BaseFragment mBaseFragment;
    private FrameLayout workContainer_sk;
    private RadioGroup rg;
    private RadioButton mRb_gys,mRb_customer, mRb_cd, mRb_bgh, mRb_hd, mRb_qy, mRb_gcd;
    /**
     * Written by the radio listener and read by the search button's switch; each digit must match
     * the onResume case for the same fragment, e.g. rb_hd writes "5" and case "5" resumes
     * skHdFragment.
     */
    private String type; //1-供应商、2-客户、3-成单、4-Bgh、5-活动、6-企业、7-跟踪单

    @Override
    public int getLayoutId() {
        return R.layout.activity_sk_player;
    }


    @Override
    public void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("选择收款方");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setVisibility(View.GONE);
        mRight_icon.setOnClickListener(this);
        mIv_grabble = (ImageView) $(R.id.iv_grabble);
        mIv_grabble.setVisibility(View.VISIBLE);
        mIv_grabble.setOnClickListener(this);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mIv_salesman.setOnClickListener(this);

        rg = (RadioGroup) $(R.id.rg);
        mRb_gys = (RadioButton) $(R.id.rb_gys);
        mRb_customer = (RadioButton) $(R.id.rb_customer);
        mRb_cd = (RadioButton) $(R.id.rb_cd);
        mRb_bgh = (RadioButton) $(R.id.rb_bgh);
        mRb_hd = (RadioButton) $(R.id.rb_hd);
        mRb_qy = (RadioButton) $(R.id.rb_qy);
        mRb_gcd = (RadioButton) $(R.id.rb_gcd);

        // Every check change, including the one fired by setChecked below, runs one case of this
        // switch and then the replace at its end, so the container shows only the newly chosen
        // fragment.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each case follows the same four steps: create the fragment if still null, paint
                // its own button login_button_bg and the other six gray_btn_bg_color, point
                // mBaseFragment at it, and store its code in type. Adding another kind needs a
                // button field, a fragment field, a color line in every case and a matching case
                // in onClick.
                switch (checkedId) {
                    case R.id.rb_gys: //供应商
                        if (skGysFragment == null) {
                            skGysFragment = new SKGysFragment();
                        }

                        // All seven buttons are colored on every change because the previous
                        // selection is not tracked; leaving one out would leave an old tab
                        // highlighted.
                        mRb_gys.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skGysFragment;
                        type = "1";
                        break;
                    case R.id.rb_customer: //客户
                        if (skCustomerFragment == null) {
                            skCustomerFragment = new SKCustomerFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skCustomerFragment;
                        type = "2";
                        break;
                    case R.id.rb_cd: //成单
                        if (skCdFragment == null) {
                            skCdFragment = new SKCdFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skCdFragment;
                        type = "3";
                        break;
                    // Same steps as the other cases, with code "4".
                    case R.id.rb_bgh:
                        if (skBghFragment == null) {
                            skBghFragment = new SKBghFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skBghFragment;
                        type = "4";
                        break;
                    case R.id.rb_hd: //活动
                        if (skHdFragment == null) {
                            skHdFragment = new SKHdFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skHdFragment;
                        type = "5";
                        break;
                    case R.id.rb_qy: //企业
                        if (skQyFragment == null) {
                            skQyFragment = new SKQyFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skQyFragment;
                        type = "6";
                        break;
                    case R.id.rb_gcd: //跟踪单
                        if (skGcdFragment == null) {
                            skGcdFragment = new SKGcdFragment();
                        }
                        mRb_gys.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_customer.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_cd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_bgh.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_hd.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_qy.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mRb_gcd.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mBaseFragment = skGcdFragment;
                        type = "7";
                        break;

                }
                // replace removes whatever fragment the container held and adds mBaseFragment;
                // commit schedules the transaction rather than running it at once.
                getSupportFragmentManager().beginTransaction().replace(R.id.workContainer_sk, mBaseFragment).commit();
            }
        });

        // Checking the supplier button fires the listener, so skGysFragment is shown and type is
        // "1" when the screen opens; the switch in onClick would throw NullPointerException on a
        // null type.
        mRb_gys.setChecked(true);

    }

    /**
     * Empty: this screen takes no action on these callbacks.
     */
    @Override
    public void error(Object... args) {

    }

    @Override
    public void success(Object... args) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left: //返回
                finish();
                break;

            // Hides the search bar and this cancel label and brings back the search icon, undoing
            // the iv_grabble case below.
            case R.id.right_icon: //取消
                mRight_icon.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.GONE);
                mIv_grabble.setVisibility(View.VISIBLE);
                break;
            // Opens the search bar, clears the input hint, hides this icon and shows right_icon
            // labelled "取消" as the way to close the bar again.
            case R.id.iv_grabble: //搜索
                mRl_sousuo.setVisibility(View.VISIBLE);
                mEt_salesman.setHint("");
                mIv_grabble.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                break;
            // The text in et_salesman is not read here; this button only runs the current
            // fragment's onResume directly, outside the normal lifecycle.
            case R.id.iv_salesman://搜索按钮

                // Picks the fragment by the code the listener stored; after tapping rb_qy, type is
                // "6" and skQyFragment.onResume() runs. That fragment is non-null because the same
                // tap created it.
                switch (type) {
                    case "1": //供应商
                        skGysFragment.onResume();
                        break;
                    case "2": //客户
                        skCustomerFragment.onResume();
                        break;
                    case "3": //成单
                        skCdFragment.onResume();
                        break;
                    case "4":
                        skBghFragment.onResume();
                        break;
                    case "5": //活动
                        skHdFragment.onResume();
                        break;
                    case "6": //企业
                        skQyFragment.onResume();
                        break;
                    case "7": //跟踪单
                        skGcdFragment.onResume();
                        break;
                }
                break;

        }
    }
}
