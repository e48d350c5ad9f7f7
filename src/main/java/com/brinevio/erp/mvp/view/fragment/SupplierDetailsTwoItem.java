/*
 * Plain holder for one other-info entry shown under a SupplierDetailsItem header. The constructor
 * copies its nineteen strings into public fields with the same names. getItemType() always returns
 * 1, which sets these rows apart from the type-0 headers.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SupplierDetailsTwoItem implements MultiItemEntity {
    /**
     * Every parameter is a String, so the argument order must match exactly, because swapped
     * arguments still compile. The first argument is stored as title, whatever value the caller
     * passes there.
     */
    public SupplierDetailsTwoItem(String title,String cus_email, String cus_no, String cus_en_name, String cus_recruitment, String cus_boss_birthday,
                                  String cus_tel, String cus_passport, String cus_taddr, String cus_type, String cus_finance, String cus_bank,
                                  String cus_class, String cus_final, String cus_level, String cus_star, String cus_first_level, String cus_notice, String cus_coop_type) {
        this.cus_email = cus_email;
        this.cus_no = cus_no;
        this.cus_en_name = cus_en_name;
        this.cus_recruitment = cus_recruitment;
        this.cus_boss_birthday = cus_boss_birthday;
        this.title = title;
        this.cus_tel = cus_tel;
        this.cus_passport = cus_passport;
        this.cus_taddr = cus_taddr;
        this.cus_type = cus_type;
        this.cus_finance = cus_finance;
        this.cus_bank = cus_bank;
        this.cus_class = cus_class;
        this.cus_final = cus_final;
        this.cus_level = cus_level;
        this.cus_star = cus_star;
        this.cus_first_level = cus_first_level;
        this.cus_notice = cus_notice;
        this.cus_coop_type = cus_coop_type;

    }
   public String cus_email;
   public String cus_no;
   public String cus_en_name;
   public String cus_recruitment;
   public String cus_boss_birthday;
   public String title;
   public String cus_tel;
   public String cus_passport;
   public String cus_taddr;
   public String cus_type;
   public String cus_finance;
   public String cus_bank;
   public String cus_class;
   public String cus_final;
   public String cus_level;
   public String cus_star;
   public String cus_first_level;
   public String cus_notice;
   public String cus_coop_type;
    /**
     * Every instance reports type 1, whatever its contents, so an adapter can choose the child-row
     * layout from the type alone.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
