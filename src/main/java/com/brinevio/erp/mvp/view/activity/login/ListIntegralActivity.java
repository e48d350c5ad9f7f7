/*
 * Shows the user's points history. initDatas asks mIntegralPresent.integral for the records, and
 * success with code 0 wraps the returned Uintegral data in a PrepareIntegralAdapter for the
 * ListView; errors are ignored.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PrepareIntegralAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.Uintegral;

public class ListIntegralActivity extends BaseActivity {

    private ListView integralList;
    private PrepareIntegralAdapter mAdapter;
    private TextView descripe;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private Uintegral data;
    private TwinklingRefreshLayout mRefresh;


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initViews() {
        integralList = (ListView) $(R.id.integralList);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        // The back area only closes this screen and clears nothing else.
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();
        mIntegralPresent.integral();
        descripe.setText("个人积分详情");
        // Clears the right header label so that no action text shows.
        right_icon.setText("");
    }

    @Override
    public void success(Object... object) {
        switch ((int) object[0]) {
            case 0:
                data = (Uintegral) object[1];
                // A new adapter is built for each code-0 result, so a repeated request replaces
                // the whole list rather than appending to it.
                mAdapter = new PrepareIntegralAdapter(data.getData());
                integralList.setAdapter(mAdapter);
                break;

            default:
                break;
        }
    }

    @Override
    public void error(Object... object) {
    }

}
