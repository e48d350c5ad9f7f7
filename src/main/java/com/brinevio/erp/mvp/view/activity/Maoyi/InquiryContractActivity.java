/*
 * Sets up the inquiry management screen. initViews finds the header, search bar, refresh layout
 * and list, and onClick toggles between the title and the search bar. Tapping the magnifier hides
 * the title and shows the search bar with a cancel text. The cancel text restores the title and
 * clears the field, and the back area finishes the screen.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

/*
询价合同
 */
public class InquiryContractActivity extends BaseActivity implements View.OnClickListener {
    TwinklingRefreshLayout refresh;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    private ListView mRv_trade;
    private ImageView iv_grabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;

    @Override
    public void success(Object... o) {
    }

    @Override
    public void error(Object... o) {

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("询价管理");
        right_icon = (TextView) $(R.id.right_icon);
        // The cancel text starts hidden and appears only once the search bar is opened.
        right_icon.setVisibility(View.GONE);
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        iv_grabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mRl_left.setOnClickListener(this);
        iv_grabble.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        right_icon.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRv_trade = (ListView) $(R.id.rv_trade);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_contract;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_grabble:
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                right_icon.setVisibility(View.VISIBLE);
                iv_grabble.setVisibility(View.GONE);
                right_icon.setText("取消");
                break;
            case R.id.iv_salesman:
                break;
            // Reverses the iv_grabble case: the title comes back, the search bar and cancel text
            // hide, the magnifier shows, and the text is cleared.
            case R.id.right_icon:
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                right_icon.setVisibility(View.GONE);
                iv_grabble.setVisibility(View.VISIBLE);
                mEt_salesman.setText("");
                break;
        }
    }
}
