/*
 * Builds the right-hand rows of a two-part table. Each row's key is the leftList entry at its
 * position, and rightMap maps that key to one string per grouplist column. A fresh row view gets
 * one TextView per column, added to its right_layout and kept in a ViewHolder tag. A recycled row
 * only has the text of its existing TextViews rewritten. The adapter works on its own copy of the
 * map, which nodfiyData and setData replace before redrawing.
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

public class MyRightAdapter_v2 extends BaseAdapter {
	private List<String> grouplist;
	private List<String> leftList;
	private Map<String, List<String>> rightMap;
	private Context context;
	/**
	 * Running total, in milliseconds, of the time spent building column TextViews for fresh rows.
	 * It is printed on every getView call and never reset.
	 */
	private int timeSum = 0;

	public MyRightAdapter_v2(Context context, Map<String, List<String>> rightMap,
			List<String> grouplist, List<String> leftList) {
		this.context = context;
		this.grouplist = grouplist;
		this.leftList = leftList;
		// Copying into a new HashMap keeps later changes to the caller's map object out of the
		// rows. A null map leaves the adapter empty.
		this.rightMap = new HashMap<>();
		if (rightMap != null) {
			this.rightMap.putAll(rightMap);
		}
	}
	/**
	 * A null argument keeps the current data but still triggers a redraw.
	 */
	public void nodfiyData(Map<String, List<String>> rightMap) {
		if(rightMap!=null){
			this.rightMap.clear();
			this.rightMap.putAll(rightMap);
		}
		//更新适配器
		notifyDataSetChanged();
		
	}



	@Override
	public int getCount() {
		if (rightMap != null) {
			// The row count comes from the map size, but rows are looked up through leftList, so
			// leftList needs at least as many entries.
			return rightMap.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (rightMap != null) {
			return rightMap.get(leftList.get(position));
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			 ViewHolder holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_right_item_v2, null);
			holder.right_layout = (LinearLayout) convertView.findViewById(R.id.right_layout);
			// Column strings are read by index i, so each list in rightMap needs at least
			// grouplist.size() entries.
			for (int i = 0; i < grouplist.size(); i++) {
				long startTime = System.currentTimeMillis();
			TextView tv = new TextView(context);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13, context));
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(context.getResources().getColor(R.color.black));
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setSingleLine(true);
			tv.setMaxEms(1);
			String leftdata = leftList.get(position);//左边的数据列表
			String value=rightMap.get(leftdata).get(i);//右边对应列的数据
			if(value==null||value.length()==0){
				value="";
			}
			tv.setText(value+"");
			int w = 0;
			// From four columns up, each column is a fixed 80dp. Below that, DensityUtils.getW
			// minus 80dp is shared equally: for example, 1080 px minus 240 px (80dp at density 3)
			// over 3 columns gives 280 px each.
			if(grouplist.size()>=4){
				w = DensityUtils.dip2px(80, context);
			}else{
				w = (DensityUtils.getW(context)-DensityUtil.dip2px(context, 80))/grouplist.size();
			}
			LayoutParams layoutParams = new LayoutParams(w, LayoutParams.MATCH_PARENT);
			tv.setLayoutParams(layoutParams);
			holder.right_layout.addView(tv);
			long endTime = System.currentTimeMillis();
			timeSum = (int) (timeSum+endTime-startTime);
			}
			convertView.setTag(holder);
		
		}
		else{
			ViewHolder holder = (ViewHolder) convertView.getTag();
			String leftdata = leftList.get(position);//左边的数据列表
			List<String> values = rightMap.get(leftdata);
			// Only the TextViews created when this view was inflated are updated, capped at the
			// current column count.
			for (int i = 0; i < holder.right_layout.getChildCount() && i < grouplist.size(); i++) {
				String value = values.get(i);//右边对应列的数据
				if(value==null||value.length()==0){
					value="";
				}
				((TextView) holder.right_layout.getChildAt(i)).setText(value);
			}
		}
		System.out.println("--------------timeSum"+timeSum);
		
	
		return convertView;
	}

	class ViewHolder {
		// 显示文本
		LinearLayout right_layout;
	}
	public void setData(Map<String, List<String>> rightMap,
			List<String> grouplist, ArrayList<String> leftList) {
				this.grouplist = grouplist;
				this.leftList = leftList;
				// Unlike nodfiyData, this also swaps the column and key lists.
				this.rightMap = new HashMap<>();
				if (rightMap != null) {
					this.rightMap.putAll(rightMap);
				}
				// 更新适配器
				notifyDataSetChanged();
	}
	

}
