/*
 * Child row entity for StorefrontAdapter holding the image paths for one header and the context
 * used to build its grid and open image dialogs; it reports the level-1 type, which maps to
 * accessory_item.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StorefrontTwoItem implements MultiItemEntity {
    public List<String> fileinfo;
    public Context context;
    public StorefrontTwoItem(List<String> fileinfo, Context context) {
        this.fileinfo = fileinfo;
        this.context = context;
    }

    @Override
    public int getItemType() {
        return StorefrontAdapter.TYPE_LEVEL_1;
    }
}
