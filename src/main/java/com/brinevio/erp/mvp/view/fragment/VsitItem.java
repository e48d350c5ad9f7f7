/*
 * Holds one visit record for VisitAdapter: a picture path, the visitor's name, time, content, way,
 * contact, address and a list of picture names. It reports level 0 and VisitAdapter's only
 * registered view type, so the adapter binds it with the visit layout and casts it back to this
 * class.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VsitItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String true_pic;
    public String true_name;
    public String visit_time;
    public String visit_content;
    public String visit_way;
    public String visit_link;
    public String visit_address;
    public Context context;
    public List<String> image;

    public VsitItem(String mtrue_pic, String mtrue_name, String mvisit_time, String mvisit_content,String mvisit_way,String mvisit_link
            ,String mvisit_address,List<String> mimage,Context mcontext) {
        this.true_pic = mtrue_pic;
        this.true_name = mtrue_name;
        this.visit_time = mvisit_time;
        this.visit_content=mvisit_content;
        this.visit_way=mvisit_way;
        this.visit_link=mvisit_link;
        this.visit_address=mvisit_address;
        // The caller's list is stored as is, so later changes to that list show up in this item.
        this.image=mimage;
        this.context=mcontext;

    }

    @Override
    public int getItemType() {
        return VisitAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
