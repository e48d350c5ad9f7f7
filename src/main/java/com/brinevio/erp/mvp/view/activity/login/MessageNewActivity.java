/*
 * Hosts AdvicesFragment under a titled header with a back button. The screen makes no requests of
 * its own, so success and error do nothing.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.fragment.AdvicesFragment;

public class MessageNewActivity extends BaseActivity implements View.OnClickListener {
    private TextView right_icon;
    private TextView describe;
    private RelativeLayout rl_left;
    private AdvicesFragment mAddressListFragment;
    private BaseFragment mBaseFragment;

    @Override
    protected void initViews() {
        // The field is null on each new instance, so every creation builds a new fragment.
        if (mAddressListFragment==null){
            mAddressListFragment = new AdvicesFragment();
        }
        mBaseFragment = mAddressListFragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace drops any fragment already in phoneContainer, and commit only schedules the
        // change, so the fragment attaches after this method returns.
        transaction.replace(R.id.phoneContainer, mBaseFragment).commit();


        describe = (TextView) $(R.id.describe);
        describe.setText("消息");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        right_icon = (TextView) $(R.id.right_icon);
        // Blanks the right header label, leaving only the title and the back button.
        right_icon.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }

    @Override
    public void success(Object... object) {

    }

    @Override
    public void error(Object... object) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back only finishes this screen; no result is returned to the caller.
                finish();
                break;
        }
    }
}
