/*
 * Supplies the right-hand cell rows of a table to a ListView. Row n is keyed by leftList entry n,
 * its values come from rightMap under that key, and each grouplist column gets one TextView. New
 * rows build their cells and record them in the holder's cells list; recycled rows rewrite those
 * cells' text directly. The row count comes from rightMap while lookups use leftList. So leftList
 * needs at least as many keys as the map holds, and every key's list needs at least as many values
 * as there are columns.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.common.DensityUtil;

public class MyRightAdapter_v1 extends BaseAdapter {
    private Context context;
    private List<String> grouplist;
    private Map<String, List<String>> rightMap;
    private List<String> leftList;

    public MyRightAdapter_v1(Context context, Map<String, List<String>> rightMap,
                             List<String> grouplist, List<String> leftList) {
        this.context = context;
        this.grouplist = grouplist;
        this.leftList = leftList;
        // Only the caller's entries are copied into a fresh map, so keys added or removed later
        // take effect only through nodfiyData. The value lists themselves are shared.
        this.rightMap = new HashMap<>();

        if (rightMap != null)
            this.rightMap.putAll(rightMap);

    }

    /**
     * A null map leaves the data as it is but still redraws.
     */
    public void nodfiyData(Map<String, List<String>> rightMap) {
        if (rightMap != null) {
            this.rightMap.clear();
            this.rightMap.putAll(rightMap);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rightMap != null ? rightMap.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return rightMap != null ? rightMap.get(leftList.get(position)) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Milliseconds spent building cells, summed over the adapter's lifetime and printed on every
     * getView call.
     */
    private int timeSum = 0;// 渲染过程 总的渲染的时间


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_right_item_v1, null);
            holder.right_layout = (LinearLayout) convertView.findViewById(R.id.right_layout);
            for (int i = 0; i < grouplist.size(); i++) {
                long beginTime = System.currentTimeMillis();// 测试版块
                TextView childTv = new TextView(context);
                childTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13, context));
                childTv.setGravity(Gravity.CENTER);
                childTv.setTextColor(context.getResources().getColor(R.color.black));
                childTv.setEllipsize(TextUtils.TruncateAt.END);
                childTv.setSingleLine(true);
                childTv.setMaxEms(1);

                String userKey = leftList.get(position);
                List<String> data = rightMap.get(userKey);
                // Throws IndexOutOfBoundsException if this key's list has fewer values than there
                // are columns.
                String content = data.get(i);
                if (content == null || content.length() == 0)
                    content = "";
                childTv.setText("" + content);

                int width;
                if (grouplist.size() >= 4) {
                    // With four or more columns, each takes a fixed 65dp, so the row can be wider
                    // than getW. Fewer columns split getW minus 80dp equally. For example, if getW
                    // returns 1080px and 80dp is 240px, the 840px left gives 280px to each of 3
                    // columns.
                    width = DensityUtils.dip2px(65, context);
                } else {
                    int w = DensityUtils.getW(context) - DensityUtil.dip2px(context, 80);
                    width = w / grouplist.size();
                }
                LayoutParams childParams = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

                childTv.setLayoutParams(childParams);
                holder.right_layout.addView(childTv);
                // Cells are recorded in column order, so index i in cells is column i.
                holder.cells.add(childTv);
                // 测试板块
                long endtime = System.currentTimeMillis();
                long time = endtime - beginTime;
                timeSum += time;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            List<String> data = rightMap.get(leftList.get(position));
            // The loop is bounded by the cells built when the row was created. If grouplist later
            // changes size, a recycled row keeps its old cell count.
            for (int i = 0; i < holder.cells.size(); i++) {
                String content = data.get(i);
                if (content == null || content.length() == 0)
                    content = "";
                holder.cells.get(i).setText("" + content);
            }

        }

        System.out.println("--------------timeSum" + timeSum);

        return convertView;
    }

    class ViewHolder {
        LinearLayout right_layout;
        List<TextView> cells = new ArrayList<>();

    }

}
