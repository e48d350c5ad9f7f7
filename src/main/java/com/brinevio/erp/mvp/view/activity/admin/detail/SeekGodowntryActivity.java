/*
 * Opens a keyword search screen backed by SeekDao. On each start a SeekBean named "我的数据" is
 * inserted; the right button, labelled cancel, calls SeekDao.chaun with "我" and then closes the
 * screen. Both presenter callbacks and the click handler for other views do nothing.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.SeekBean;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.SeekDao;

public class SeekGodowntryActivity extends BaseActivity implements View.OnClickListener {

    private TextView mRight_icon;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;


    @Override
    public void initDatas() {
        super.initDatas();
        SeekBean trader = new SeekBean();
        trader.setName("我的数据");
        // This runs on every open of the screen, each time with the same name.
        SeekDao.insertLove(trader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek_godowntry;
    }

    @Override
    protected void initViews() {
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("取消");
        mEt_salesman.setHint("关键字");
        // The search row is made visible here, with the keyword hint set just above.
        mRl_sousuo.setVisibility(View.VISIBLE);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    public void success(Object... obj) {

    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right_icon) {
            // Called before finish so the call completes while this screen is still open.
            SeekDao.chaun("我");
            finish();
        }
    }

}
