package com.brinevio.erp.mvp.view.fragment.other.employee;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeSingle;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the employee detail screen: the names and departments of one list of the statistics
 * reply that EmployeeFragment left in EmployeeSingle. Subclasses pick the list.
 */
public abstract class EmployeeListFragment extends BaseFragment {

    /** The rows as {name, department}; the reply is never null here. */
    protected abstract void rows(EmployeeResponse response, List<String[]> rows);

    @Override
    public void initViews() {
        RecyclerView list = $(R.id.rv_employee);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<String[]> rows = new ArrayList<>();
        EmployeeResponse response = EmployeeSingle.getInstance().get();
        if (response != null) {
            rows(response, rows);
        }
        list.setAdapter(new EmployeeRowAdapter(rows));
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
