/*
 * Shows the leave list from the reply that EmployeeFragment stored in EmployeeSingle. The reply is
 * read once, when the views are made. Unlike the sibling tabs, this tab hands the raw qj list to
 * QjAdapter instead of building name and department pairs.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.QjAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeSingle;

/**
 * 请假: the staff on leave today, from the statistics reply EmployeeFragment left in EmployeeSingle.
 */
public class QjFragment extends BaseFragment {

    @Override
    public void initViews() {
        RecyclerView list = $(R.id.rv_employee);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        EmployeeResponse response = EmployeeSingle.getInstance().get();
        // With no stored reply, QjAdapter is given null rather than an empty list.
        list.setAdapter(new QjAdapter(response == null ? null : response.getQj()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employee_list;
    }

    @Override
    public void success(Object... args) {
    }

    @Override
    public void error(Object... args) {
    }
}
