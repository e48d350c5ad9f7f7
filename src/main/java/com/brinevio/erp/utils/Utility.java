/*
 * Sets a ListView's height to the summed measured height of all its rows plus the dividers between
 * them, so that the list lays out every row at once.
 */
package com.brinevio.erp.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brinevio.erp.ErpApp;

public class Utility {

    /*
     * 动态设置ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is created fresh with no recycled view and measured with unspecified
            // constraints, so the width available to the list does not limit the row while it is
            // measured.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            DisplayMetrics dm = ErpApp.getContext().getResources().getDisplayMetrics();
            String size = dm.widthPixels + "*" + dm.heightPixels;
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows. For example, 3 rows of 50px with 2px dividers give 150
        // + 2*2 = 154. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
