/*
 * Holds one contact's picture, name, phone, id and job for ContactAdapter, and always reports type
 * TYPE_LEVEL_0 at level 0, so it is bound with the contact_item layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    /**
     * May hold several picture addresses separated by "|", of which the adapter loads the first.
     */
    public String cusl_defaultpic;
    public String name;
    public String cusl_tel;
    public String cusl_id;
    public String cusl_job;

    public ContactItem(String cusl_defaultpic, String name,  String cusl_tel,String cusl_id,String cusl_job) {
        this.cusl_defaultpic = cusl_defaultpic;
        this.name = name;
        this.cusl_tel = cusl_tel;
        this.cusl_id = cusl_id;
        this.cusl_job = cusl_job;
    }

    @Override
    public int getItemType() {
        return ContactAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
