package com.brinevio.erp.mvp.view.fragment.other.employee;

import com.brinevio.erp.base.BaseFragment;

/**
 * The tabs 入职 / 转正 / 离职 of the employee detail screen, by tab position; each is made on its
 * first use and kept for the next.
 */
public class EmployeeManager {
    private static final BaseFragment[] FRAGMENTS = new BaseFragment[3];

    public static BaseFragment find(int position) {
        if (FRAGMENTS[position] == null) {
            switch (position) {
                case 0:
                    FRAGMENTS[position] = new EntryFragment();
                    break;
                case 1:
                    FRAGMENTS[position] = new ReworkerFragment();
                    break;
                default:
                    FRAGMENTS[position] = new DimissionFragment();
                    break;
            }
        }
        return FRAGMENTS[position];
    }
}
