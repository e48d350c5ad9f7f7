/*
 * Builds editable right-hand table rows: each row's key comes from leftList, rightMap gives one
 * string per grouplist column, and each column becomes an EditText. Editing a cell writes its text
 * as the price of the ListBean at that column index, in the MoneyBean at the row's position.
 * Shared fields link the steps: a touch records the row in mPositions, a first watcher copies the
 * text into mName, and a second watcher writes mName only if its row matches mPositions. Every
 * call inflates a new row view and ignores convertView.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.AddShowBean;
import com.brinevio.erp.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xclcharts.common.DensityUtil;

public class MyRightAdapter_v4 extends BaseAdapter {
	private List<String> grouplist;
	private List<String> leftList;
	private Map<String, List<String>> rightMap;
	private Context context;
	private int timeSum = 0;
	private List<EditText> editList = new ArrayList<>();
	private List<String> add_num = new ArrayList<>();
	private Integer index = -1;
	private int mPositions;
	List<AddShowBean> mList;
	private String mName;
	private List<AddFbaBean.DataBean.MoneyBean> moneyBeans;

	public MyRightAdapter_v4(Context context, Map<String, List<String>> rightMap,
			List<String> grouplist, List<String> leftList, List mList, List<AddFbaBean.DataBean.MoneyBean> moneyBeans) {
		this.context = context;
		this.grouplist = grouplist;
		this.leftList = leftList;
		// Keeps the caller's map itself, so nodfiyData's clear and refill act on that same map
		// object.
		this.rightMap = rightMap;
		this.mList = mList;
		this.moneyBeans = moneyBeans;
	}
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		final AddShowBean bean = mList.get(position);
		// mList and moneyBeans are read at each row position, so each needs at least getCount()
		// entries.
		final AddFbaBean.DataBean.MoneyBean moneyBean = moneyBeans.get(position);
		convertView = LayoutInflater.from(context).inflate(
				R.layout.layout_right_item_v2, null);
			LinearLayout right_layout = (LinearLayout) convertView.findViewById(R.id.right_layout);
			// Shared field that holds only the EditTexts of the row built in this call.
			editList.clear();
			for (int i = 0; i < grouplist.size(); i++) {
				long startTime = System.currentTimeMillis();
			EditText tv = new EditText(context);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13, context));
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(context.getResources().getColor(R.color.black));
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setSingleLine(true);
			tv.setMaxEms(1);
			tv.setBackground(null);
			String leftdata = leftList.get(position);//左边的数据列表
			String value=rightMap.get(leftdata).get(i);//右边对应列的数据
			if(value==null||value.length()==0){
				value="";
			}
			tv.setText(value+"");
			tv.clearFocus();
			if (tv.getTag() instanceof TextWatcher) {
				tv.removeTextChangedListener((TextWatcher) tv
						.getTag());
			}
			// Returning false leaves the touch to the EditText's normal handling while recording
			// the row about to be edited.
			tv.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					mPositions = position;
					return false;
				}
			});
			//给EditText设置监听事件
			TextWatcher textWatcher = new SimpeTextWather() {
				@Override
				public void afterTextChanged(Editable editable) {
					mName = editable.toString();
				}
			};
			tv.addTextChangedListener(textWatcher);
			tv.setTag(position);
			int w = 0;
			if(grouplist.size()>=4){
				w = DensityUtils.dip2px(80, context);
			}else{
				w = (DensityUtils.getW(context)-DensityUtil.dip2px(context, 80))/grouplist.size();
			}
			LayoutParams layoutParams = new LayoutParams(w, LayoutParams.MATCH_PARENT);
			layoutParams.width=w;
			// Overrides the height with a raw 80 px, not dp.
			layoutParams.height=80;
			tv.setLayoutParams(layoutParams);
			right_layout.addView(tv);
			//编辑框的集合
			editList.add(tv);

			long endTime = System.currentTimeMillis();
			timeSum = (int) (timeSum+endTime-startTime);
			// Replaces the position tag set above, because the price watcher reads this tag as the
			// column index.
			tv.setTag(i);
			}

		//监听内容是否发生改变
		for(int i=0;i<editList.size();i++){
			final EditText editText = editList.get(i);
			editList.get(i).addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					List<AddFbaBean.DataBean.MoneyBean.ListBean> list = moneyBean.getList();
					// Only the row touched last writes. An empty list writes nothing; otherwise
					// the entry at the column index gets mName, or "0" when it is empty. For
					// example, typing 12.5 in column 2 sets list.get(2)'s price to "12.5".
					if(position == mPositions){
						for(int i = 0; i < list.size(); i++){
							list.get((int)editText.getTag()).setPrice(TextUtils.isEmpty(mName) ? "0" : mName);
						}
					}
				}
			});
		}
		convertView.setTag(position);
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	public abstract class SimpeTextWather implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	}

}
