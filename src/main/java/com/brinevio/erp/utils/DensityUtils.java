/*
 * Converts dp and sp to pixels, reads the screen width, and sizes a ListView to its full content
 * height. The height helper builds and measures every row the adapter produces. It does nothing
 * until an adapter is set.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DensityUtils {

    public static int dip2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue, Context context) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets a ListView's height to the sum of its rows and dividers, for a list inside a
     * ScrollView.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Before layout the list's width is 0, so rows are measured with no width limit; after
        // layout they wrap within the list's width, which can make rows taller.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row view for each position, with no recycled view, measured with unlimited
            // height to get its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // getLayoutParams is null until the list has been added to a parent, so this runs once the
        // list is in a layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 50 px with a 2 px divider give 150 + 2 × 2
        // = 154 px, and an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
