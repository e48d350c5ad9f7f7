/*
 * Header entry for HttpAdapter: a title plus a size count that the adapter checks before
 * expanding. HttpTwoItem children are held by the expandable base class.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HttpItem extends AbstractExpandableItem<HttpTwoItem> implements MultiItemEntity {
    public String title;

    public int size;


    public HttpItem(String title, int size) {
        this.title = title;
        this.size = size;

    }

    @Override

    public int getLevel() {
        return 0;
    }


    @Override
    public int getItemType() {
        return HttpAdapter.TYPE_LEVEL_0;
    }


}
