/*
 * Shows an employee-detail screen with three tabs whose set depends on the "em" intent extra, and
 * swaps the fragment in R.id.employee when a tab is selected. initDatas builds the tabs and keeps
 * the first one in mTab. initListeners registers this activity as the tab listener and then calls
 * onTabSelected with mTab so the first tab's fragment is shown at start. With em 0 the fragments
 * come from EmployeeManager by tab position; with em 1 the activity creates its leave, outing and
 * trip fragments once and reuses them.
 */
package com.brinevio.erp.mvp.view.activity.other.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeSingle;
import com.brinevio.erp.mvp.view.fragment.other.employee.CcFragment;
import com.brinevio.erp.mvp.view.fragment.other.employee.EmployeeManager;
import com.brinevio.erp.mvp.view.fragment.other.employee.OutFragment;
import com.brinevio.erp.mvp.view.fragment.other.employee.QjFragment;

public class EmployeeDetailActivity extends BaseActivity implements View.OnClickListener, XTabLayout.OnTabSelectedListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private XTabLayout xTab_other;

    //知道员工信息详情里面的类型
    private int mEm;
    //获取该类信息
    private EmployeeResponse mResponse;
    //该信息的第一类型
    private XTabLayout.Tab mTab;
     //第二种情况
    //请假
    QjFragment mQjFragment;
    //外出
    OutFragment mOutFragment;
    //出差
    CcFragment mCcFragment;

    @Override
    protected void initViews() {

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        rl_right.setVisibility(View.GONE);

        descripe.setText("员工信息详情");
        xTab_other = (XTabLayout) $(R.id.xTab_employee_detail);

        xTab_other = (XTabLayout) $(R.id.xTab_employee_detail);

    }

    @Override
    public void initDatas() {
        // -1 is used when the extra is absent; it gets the second tab set, but onTabSelected has
        // no case for it, so no fragment is shown.
        mEm = getIntent().getIntExtra("em", -1);

        if (mEm == 0) { //总类型 例如：入职转正离职
            mTab = xTab_other.newTab().setText("入职");
            xTab_other.addTab(mTab);
            xTab_other.addTab(xTab_other.newTab().setText("转正"));
            xTab_other.addTab(xTab_other.newTab().setText("离职"));
        } else { //具体类型  例如：请假，外出，出差
            mTab = xTab_other.newTab().setText("请假");
            xTab_other.addTab(mTab);
            xTab_other.addTab(xTab_other.newTab().setText("外出"));
            xTab_other.addTab(xTab_other.newTab().setText("出差"));
        }
        mResponse = EmployeeSingle.getInstance().get();
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        xTab_other.setOnTabSelectedListener(this);
        // The tabs were added before the listener was set, so the first fragment is placed by this
        // direct call; it relies on initDatas having already set mTab.
        onTabSelected(mTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_detail;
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
    public void success(Object... paras) {

    }

    @Override
    public void error(Object... paras) {

    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Only em values 0 and 1 load a fragment; any other value leaves the container as it is.
        switch (mEm) {
               case 0: //总分类
                int position = tab.getPosition();
                // find maps the tab position to a fragment; replace swaps it into R.id.employee
                // and commit queues the transaction.
                BaseFragment fragment = EmployeeManager.find(position);
                getSupportFragmentManager().beginTransaction().replace(R.id.employee, fragment).commit();
                break;
            case 1://具体分类
                switch (tab.getPosition()){
                    case 0:

                        // Created on first selection and kept in the field, so returning to this
                        // tab reuses the same instance; the outing and trip cases below follow the
                        // same rule.
                        if (mQjFragment == null) {
                            mQjFragment = new QjFragment();
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.employee,mQjFragment ).commit();

                        break;
                    case 1:
                        if(mOutFragment==null){
                            mOutFragment=new OutFragment();
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.employee, mOutFragment).commit();
                        break;
                    case 2:
                        if(mCcFragment==null){
                            mCcFragment=new CcFragment();
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.employee, mCcFragment).commit();
                        break;
                }
                break;
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }


    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
