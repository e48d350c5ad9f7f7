/*
 * Fills the out-of-office tab with one row of applicant name and department for each wq entry. A
 * missing wq list gives no rows.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

/**
 * 外出: the staff out on business today.
 */
public class OutFragment extends EmployeeListFragment {

    @Override
    protected void rows(EmployeeResponse response, List<String[]> rows) {
        if (response.getWq() != null) {
            for (EmployeeResponse.WqBean bean : response.getWq()) {
                rows.add(new String[]{bean.getWq_applyuname(), bean.getDept()});
            }
        }
    }
}
