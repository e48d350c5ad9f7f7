/*
 * Fills the resignation tab: each entry of the reply's dimission list becomes a row of applicant
 * name and dept. Without that list the tab stays empty.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

/**
 * 离职: the staff who left.
 */
public class DimissionFragment extends EmployeeListFragment {

    @Override
    protected void rows(EmployeeResponse response, List<String[]> rows) {
        if (response.getDimission() != null) {
            for (EmployeeResponse.DimissionBean bean : response.getDimission()) {
                rows.add(new String[]{bean.getLz_applyuname(), bean.getDept()});
            }
        }
    }
}
