/*
 * Thumbnail entity holding a relative file path, reported as the single picture type that
 * StorefrontPictureAdapter registers.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StorefrontPictureItem  implements MultiItemEntity {
    public String cus_file_type;
    public StorefrontPictureItem( String cus_file_type) {
        this.cus_file_type = cus_file_type;
    }

    @Override
    public int getItemType() {
        return StorefrontPictureAdapter.TYPE_LEVEL_0;
    }
}
