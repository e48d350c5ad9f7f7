/*
 * Shows a screen for picking a payment-code account, with a radio group that swaps a company or a
 * personal list fragment into one container. The radio listener in initViews creates each fragment
 * on first use, recolors the two buttons, shows the fragment and records the choice as "0" or "1"
 * in ea_isparsonal. When the search button is pressed, onClick reads that string to call onResume
 * on the fragment now shown; it also toggles the search bar and closes the screen.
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
import com.brinevio.erp.mvp.view.fragment.SKCompanyFragment;
import com.brinevio.erp.mvp.view.fragment.SKPersonFragment;

/**收款码只有公司和个人
 * */

public class SKPaycodeActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe, mRight_icon;
    private ImageView mIv_grabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    /**
     * Both fragments are built only when their button is first checked and then kept, so switching
     * back reuses the same instance.
     */
    private SKCompanyFragment skCompanyFragment; //收款码公司
    private SKPersonFragment skPersonFragment;  //收款码个人
    private FrameLayout workContainer_sk;
    private RadioGroup rg;
    private RadioButton mRb_company, mRb_person;
    private BaseFragment mBaseFragment;
    /**
     * Set only by the radio listener and read by the search button's switch, so it must be set
     * before that button is pressed.
     */
    private String ea_isparsonal; //0: 公司收款码；1：个人收款码

    @Override
    public int getLayoutId() {
        return R.layout.activity_sk_paycaode;
    }


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("选择收款帐号");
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

        workContainer_sk = (FrameLayout) $(R.id.workContainer_sk);
        rg = (RadioGroup) $(R.id.rg);
        mRb_company = (RadioButton) $(R.id.rb_company);
        mRb_person = (RadioButton) $(R.id.rb_person);

        // Runs on every check change, including the one made by rg.check below, and ends by
        // swapping the chosen fragment into workContainer_sk.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cleared so it holds only the fragment picked by this change.
                mBaseFragment = null;

                switch (checkedId) { //加fragment
                    case R.id.rb_company:
                        if (skCompanyFragment == null) {
                            skCompanyFragment = new SKCompanyFragment();
                        }
                        // The checked button gets login_button_bg and the other gets
                        // gray_btn_bg_color.
                        mRb_company.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_person.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skCompanyFragment;
                        ea_isparsonal = "0";
                        break;
                    case R.id.rb_person:
                        if (skPersonFragment == null) {
                            skPersonFragment = new SKPersonFragment();
                        }
                        mRb_person.setTextColor(getResources().getColor(R.color.login_button_bg));
                        mRb_company.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                        mBaseFragment = skPersonFragment;
                        ea_isparsonal = "1";
                        break;
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.workContainer_sk, mBaseFragment).commit();
            }
        });

        // Checking the company button fires the listener once, so the company fragment is shown
        // and ea_isparsonal is "0" before any click.
        rg.check(R.id.rb_company);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left: //返回
                finish();
                break;

            case R.id.right_icon: //取消
                mRight_icon.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.GONE);
                mIv_grabble.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_grabble: //搜索
                // Opens the search bar, clears the field's hint, hides this icon and turns
                // right_icon into a "取消" button that undoes these steps.
                mRl_sousuo.setVisibility(View.VISIBLE);
                mEt_salesman.setHint("");
                mIv_grabble.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                break;
            case R.id.iv_salesman://搜索按钮

                // A switch on a null String throws NullPointerException, which the initial check
                // prevents; with the personal tab checked the value is "1", and
                // skPersonFragment.onResume() is called directly, outside the normal lifecycle.
                switch (ea_isparsonal) { //账号类型
                    case "1": //个人收款码
                        skPersonFragment.onResume();
                        break;
                    case "0": //公司收款码
                        skCompanyFragment.onResume();
                        break;
                }
                break;

        }
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }
}
