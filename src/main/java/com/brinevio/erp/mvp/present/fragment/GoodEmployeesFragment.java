/*
 * Shows a list of GoodEmployeesBean entries for a month that it reads from its host activity.
 * initDatas starts the request through the inherited mPersonalAttendancePresent and shows a
 * loading dialog. The reply comes back through success with code 1, which fills the ListView and
 * sets the host's caption. error only hides the dialog.
 */
package com.brinevio.erp.mvp.present.fragment;

import android.widget.ListView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.GoodEmployeesAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.view.activity.login.GoodEmployeesYearMonthActivity;

import java.util.List;

public class GoodEmployeesFragment extends BaseFragment {

    private ListView mList;
    private String month;
    private GoodEmployeesBean goodEmployeesBean;
    private GoodEmployeesAdapter mAdapter;

    @Override
    public void initViews() {
        mList = (ListView) $(R.id.list);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The cast requires the host to be a GoodEmployeesYearMonthActivity, and any other host
        // throws ClassCastException here. month_4 is read once, so a later change to it does not
        // reload the list.
        month = ((GoodEmployeesYearMonthActivity)getActivity()).month_4;
        mPersonalAttendancePresent.goodemployees(month);
        // The dialog stays up until success runs with code 1 or error runs.
        showDialog(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_employees_rank;
    }


    @Override
    public void success(Object... args) {
        // args[0] must be a boxed Integer. A success with any code other than 1 is ignored.
        int number = (int) args[0];
        if (number == 1) {
            goodEmployeesBean =(GoodEmployeesBean)args[1];
            ((GoodEmployeesYearMonthActivity) getActivity()).mDescribe.setText("优秀员工");
            List<GoodEmployeesBean.DataBean> data = goodEmployeesBean.getData();
            // A new adapter is built and set on every code-1 success rather than refreshing the
            // old one. The list always shows the latest reply's data.
            mAdapter = new GoodEmployeesAdapter(data);
            mList.setAdapter(mAdapter);
            showDialog(false);
        }
    }

    @Override
    public void error(Object... args) {
        showDialog(false);
    }


}
