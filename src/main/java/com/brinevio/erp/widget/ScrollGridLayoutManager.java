package com.brinevio.erp.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for lists nested in a scrolling page; callers override canScrollVertically /
 * canScrollHorizontally to hand scrolling to the page.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
