/*
 * Memo row entity that holds a memo's id, title, reminder time, content and creation time as
 * strings. It reports level 0 and view type 0, which match MemoAdapter.TYPE_LEVEL_0.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemoItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String title;
    public String id;
    public String reminder_time;
    public String content;
    public String create_time;

    /**
     * Parameters come in the order id, title, reminder_time, content, create_time, so callers must
     * pass create_time last.
     */
    public MemoItem(String id,String title,String reminder_time,String content, String create_time) {
        this.id = id;
        this.title = title;
        this.reminder_time = reminder_time;
        this.content =content;
        this.create_time = create_time;

    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
