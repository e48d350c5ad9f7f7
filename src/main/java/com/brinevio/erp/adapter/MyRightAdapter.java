/*
 * Supplies the right-hand cell rows of a table to a ListView. Row n is keyed by leftList entry n,
 * its values come from rightMap under that key, and one TextView per grouplist column is added to
 * the row's LinearLayout. A new row builds its cells; a recycled row only rewrites their text. The
 * row count comes from rightMap while lookups go through leftList. So leftList needs at least as
 * many keys as the map has entries, and each key's list needs at least grouplist.size() values.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.common.DensityUtil;

public class MyRightAdapter extends BaseAdapter {
    private Context context;
    private List<String> grouplist;
    private Map<String, List<String>> rightMap;
    private List<String> leftList;

    public MyRightAdapter(Context context, Map<String, List<String>> rightMap, List<String> grouplist, List<String> leftList) {
        this.context = context;
        this.grouplist = grouplist;
        this.leftList = leftList;
        // Keys and list references are copied into a new map. Entries the caller later adds to or
        // removes from its own map show up only after nodfiyData.
        this.rightMap = new HashMap<>();

        if (rightMap != null)
            this.rightMap.putAll(rightMap);

    }

    /**
     * A null map keeps the current data but still triggers a redraw.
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
     * Milliseconds spent creating cells, summed over every row this adapter has built, and printed
     * on each getView call.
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
                // Throws IndexOutOfBoundsException if this key's list is shorter than grouplist.
                String content = data.get(i);
                if (content == null || content.length() == 0)
                    content = "";
                childTv.setText("" + content);

                int width = 0;
                // With four or more columns, each gets a fixed 75dp and the row can be wider than
                // DensityUtils.getW. Fewer columns share getW minus 65dp equally. For example, if
                // getW returns 1080px and 65dp is 195px, the 885px left over 3 columns gives 295px
                // each.
                if (grouplist.size() >= 4) {
                    width = DensityUtils.dip2px(75, context);
                } else {
                    width = (DensityUtils.getW(context) - DensityUtil.dip2px(context, 65)) / grouplist.size();
                }
                LayoutParams childParams = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

                childTv.setLayoutParams(childParams);
                holder.right_layout.addView(childTv);
                // 测试板块
                long endtime = System.currentTimeMillis();
                long time = endtime - beginTime;
                timeSum += time;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            List<String> data = rightMap.get(leftList.get(position));
            // The cells were appended after any children the layout already had, so they are the
            // last grouplist.size() children. For example, 7 children and 5 columns give offset 2,
            // with the cells at indexes 2 to 6.
            int offset = holder.right_layout.getChildCount() - grouplist.size();
            for (int i = 0; i < grouplist.size(); i++) {
                String content = data.get(i);
                if (content == null || content.length() == 0)
                    content = "";
                ((TextView) holder.right_layout.getChildAt(offset + i)).setText("" + content);
            }
        }

        System.out.println("--------------timeSum" + timeSum);

        return convertView;
    }

    class ViewHolder {
        LinearLayout right_layout;

    }

}
