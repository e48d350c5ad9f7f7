/*
 * Data for one entry shown by AdhibitionAdapter, whose click routing reads path, then name, then
 * fname; it reports item type and level 0.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdhibitionItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;
    public String id;
    public String path;
    public String fname;
    public String imageUrl;

    /**
     * Parameter order differs from field order: imageUrl comes second.
     */
    public AdhibitionItem(String name, String imageUrl, String id, String path, String fname) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.id = id;
        this.path = path;
        this.fname = fname;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
