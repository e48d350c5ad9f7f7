/*
 * Holds one attachment's type label and server-relative file path for AdjunctAdapter, and reports
 * view type 0.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdjunctItem implements MultiItemEntity {
    public String cus_file_type;
    public String cus_file;

    public AdjunctItem(String cus_file_type, String cus_file) {
        this.cus_file_type = cus_file_type;
        this.cus_file = cus_file;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
