/*
 * Leaf row of the logistics list. It carries five display strings that LogisticsBasicAdapter
 * writes into its item_logistics layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LogisticsBasicTwoItem implements MultiItemEntity  {
    public String name;
    public String cus_first_level;
    public String cus_star;
    public String cus_fax;
    public String cus_postcode;

    public LogisticsBasicTwoItem(String name, String cus_first_level, String cus_star, String cus_fax,String cus_postcode) {
        this.name = name;
        this.cus_first_level = cus_first_level;
        this.cus_star = cus_star;
        this.cus_fax = cus_fax;
        this.cus_postcode = cus_postcode;
    }

    /**
     * Returning 1 matches TYPE_LEVEL_1, so the adapter inflates item_logistics for this row and
     * casts it back to this class.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
