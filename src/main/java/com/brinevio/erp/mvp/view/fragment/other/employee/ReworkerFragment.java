/*
 * Fills the regularisation tab with one row of true name and department for each reworker entry.
 * When the reply has no reworker list, the tab shows nothing.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

/**
 * 转正: the staff who became regular.
 */
public class ReworkerFragment extends EmployeeListFragment {

    @Override
    protected void rows(EmployeeResponse response, List<String[]> rows) {
        if (response.getReworker() != null) {
            for (EmployeeResponse.ReworkerBean bean : response.getReworker()) {
                rows.add(new String[]{bean.getU_truename(), bean.getU_dept()});
            }
        }
    }
}
