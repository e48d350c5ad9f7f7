/*
 * Supplies plain text rows for the row-name column, building centred, single-line black TextViews
 * in code rather than from a layout.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.utils.DensityUtils;

import java.util.List;

/**
 * Fixed left column of the FBA price grid: one row name per line. Rows are 80px high, the same
 * as the cells MyRightAdapter_v4 builds, so both columns stay level.
 */
public class MyLeftAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public MyLeftAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // A recycled view is reused only if it is a TextView; its style was set when it was
        // created, so only the text changes.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(context);
            // The 13sp size is converted to pixels first because the size is set in pixel units.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13, context));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setSingleLine(true);
            // The fixed height is in raw pixels, so it does not scale with screen density.
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        }
        tv.setText(list.get(position));
        return tv;
    }
}
