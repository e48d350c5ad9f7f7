/*
 * Child row for AccessoryAdapter. Its item type 1 selects the grid layout, and each bind reads the
 * file list and context it carries to build the nested grid and open image dialogs.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;

import java.util.List;

public class AccessoryTwoItem implements MultiItemEntity {

    public List<SupplierDetailsBean.DataBean.FileinfoBean> fileinfo;
    public Context context;

    public AccessoryTwoItem(List<SupplierDetailsBean.DataBean.FileinfoBean> fileinfo, Context mContext) {
        this.fileinfo=fileinfo;
        this.context=mContext;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
