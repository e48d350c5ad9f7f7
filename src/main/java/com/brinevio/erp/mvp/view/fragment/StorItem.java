/*
 * Wraps a single name and reports view type 0 of the storage list adapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//实体数据bean类
public class StorItem implements MultiItemEntity {
    public String name;
    public StorItem(String name) {
        this.name = name;
    }
    @Override
    public int getItemType() {
        return StorageAdapter.TYPE_LEVEL_0;
    }
}
