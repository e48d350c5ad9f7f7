/*
 * Child row for HttpAdapter holding a display name and an address. Its type, TYPE_LEVEL_1, selects
 * the item_http layout in that adapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**浏览器二级
 */

public class HttpTwoItem implements MultiItemEntity {
    public String httpname;
    public int size;
    public String httpurl;
    @Override
    public int getItemType() {
        return HttpAdapter.TYPE_LEVEL_1;
    }

    public HttpTwoItem(String httpname,String httpurl,int size) {
        this.httpname = httpname;
        this.httpurl = httpurl;
        this.size = size;
    }

}
