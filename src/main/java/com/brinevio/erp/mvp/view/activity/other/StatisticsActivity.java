/*
 * Hosts three statistic tabs, each backed by a fragment that is created on first selection and
 * reused afterwards. Tabs are added in initViews and the activity listens for selections.
 * onTabSelected replaces the contents of other_container with the fragment for the tab's position,
 * so one fragment is attached at a time. Selecting the first or second tab also clears the shared
 * StatistictdfinancesSingle instance before the swap; the third tab leaves it as it is.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.fragment.other.ClientFragment;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeFragment;
import com.brinevio.erp.mvp.view.fragment.other.LogisticsFragment;
import com.brinevio.erp.mvp.view.fragment.other.StatistictdfinancesSingle;

public class StatisticsActivity extends BaseActivity implements XTabLayout.OnTabSelectedListener,
        View.OnClickListener {

    private XTabLayout xTab_other;

    private RelativeLayout rl_left;

    private RelativeLayout rl_right;

    private TextView descripe;

    private XTabLayout.Tab mTab;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        descripe = (TextView) $(R.id.describe);
        rl_right.setVisibility(View.GONE);
        descripe.setText("信息统计");

        xTab_other = (XTabLayout) $(R.id.xTab_other);
        // The first tab is kept in mTab so initDatas can show its fragment at start.
        mTab = xTab_other.newTab().setText("员工");
        xTab_other.addTab(mTab);
        xTab_other.addTab(xTab_other.newTab().setText("客户"));
        xTab_other.addTab(xTab_other.newTab().setText("物流"));
    }



    @Override
    public void initListeners() {
        xTab_other.setOnTabSelectedListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Calls the handler directly instead of waiting for a selection event, so the first tab's
        // fragment is on screen when the activity opens.
        onTabSelected(mTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_manager;
    }


    /**
     * One cached instance per tab; replace removes the old fragment from the container, and these
     * references keep the instances for reuse.
     */
    EmployeeFragment ef;
    ClientFragment cf;
    LogisticsFragment lf;
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        FragmentManager fm = getSupportFragmentManager();
        BaseFragment fragment = null;
        // Positions follow the order the tabs were added: 0 员工, 1 客户, 2 物流.
        switch (tab.getPosition()) {
            case 0:
                if(ef==null){
                    ef=new EmployeeFragment();
                }
                fragment=ef;
                StatistictdfinancesSingle.getInstance().clear();
                break;
            case 1:
                if(cf==null){
                    cf=new ClientFragment();
                }
                fragment= cf;
                StatistictdfinancesSingle.getInstance().clear();
                break;
            case 2:
                if(lf==null){
                    lf=new LogisticsFragment();
                }
                fragment= lf;
                break;
        }
        // commit schedules the transaction, so the swap happens when the fragment manager executes
        // it, not at this line.
        fm.beginTransaction().replace(R.id.other_container, fragment).commit();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... o) {

    }

    @Override
    public void error(Object... o) {

    }


}
