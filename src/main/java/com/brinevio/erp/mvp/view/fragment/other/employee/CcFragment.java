/*
 * Fills the business-trip tab: each entry of the shared reply's cc list becomes a row of applicant
 * name and applicant department. A missing cc list leaves the tab empty.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

/**
 * 出差: the staff on a business trip today.
 */
public class CcFragment extends EmployeeListFragment {

    @Override
    protected void rows(EmployeeResponse response, List<String[]> rows) {
        if (response.getCc() != null) {
            for (EmployeeResponse.CcBean bean : response.getCc()) {
                rows.add(new String[]{bean.getCc_applyuname(), bean.getCc_applydepart()});
            }
        }
    }
}
