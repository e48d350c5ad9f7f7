/*
 * Holds one visit record for CallOnAdapter as public fields that the constructor sets once;
 * CallOnRecordFragment builds one of these for each visit entry returned by the server.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CallOnItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public Context context;
    /**
     * Visit result text; CallOnAdapter calls equals on it and hides its line when it is empty, so
     * it is expected to be non-null.
     */
    public String result;

    public CallOnItem(String cusl_defaultpic, String name, String time, String cvisit_content, String cvisit_style, String cvisit_admin, List<String> image, String cvisit_address, String title, Context context,String result) {
        this.cusl_defaultpic = cusl_defaultpic;
        this.name = name;
        this.time = time;
        this.cvisit_content = cvisit_content;
        this.cvisit_style = cvisit_style;
        this.cvisit_admin = cvisit_admin;
        this.image = image;
        this.cvisit_address = cvisit_address;
        this.title = title;
        this.context = context;
        this.result=result;
    }

    public String cusl_defaultpic;

    public String name;

    public String time;

    public String cvisit_content;
    public String cvisit_style;

    public String cvisit_admin;
    /**
     * Photo paths in display order; the adapter's grid and its preview both index this list by the
     * tapped position.
     */
    public List<String> image;

    public String cvisit_address;
    public String title;




    /**
     * Returns 0, matching CallOnAdapter.TYPE_LEVEL_0, the only type that adapter registers a
     * layout for.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as a top-level entry.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
