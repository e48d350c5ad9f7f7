/*
 * Holds the eight detail strings for one company row and reports item type 1, matching
 * QtCompanyAdapter.TYPE_LEVEL_1.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QtCompanyTwoItem implements MultiItemEntity {
    public String name;
    public String cus_first_level;
    public String cus_star;
    public String cus_fax;
    public String cus_postcode;
    public String cus_coop_type;
    public String cooperate_time;
    public String cus_final;


    /**
     * The parameter order is name, first level, star, fax, postcode, cooperation type, cooperation
     * time and final; the adapter calls equals on each, so none should be null.
     */
    public QtCompanyTwoItem(String nam, String cus, String cu, String cu_f, String cu_p, String cu_corp, String cu_corp_tim,
                            String cus_fina) {
        this.name = nam;
        this.cus_first_level = cus;
        this.cus_star = cu;
        this.cus_fax = cu_f;
        this.cus_postcode = cu_p;
        this.cus_coop_type = cu_corp;
        this.cooperate_time = cu_corp_tim;
        this.cus_final = cus_fina;



    }

    @Override
    public int getItemType() {
        return 1;
    }
}
