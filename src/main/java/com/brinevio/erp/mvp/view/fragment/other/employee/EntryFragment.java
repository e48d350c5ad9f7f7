/*
 * Fills the joining tab with one row of true name and department for each entry of the reply's
 * entry list. A missing list gives no rows.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

/**
 * 入职: the staff who joined.
 */
public class EntryFragment extends EmployeeListFragment {

    @Override
    protected void rows(EmployeeResponse response, List<String[]> rows) {
        if (response.getEntry() != null) {
            for (EmployeeResponse.EntryBean bean : response.getEntry()) {
                rows.add(new String[]{bean.getU_truename(), bean.getU_dept()});
            }
        }
    }
}
