/*
 * Lists one row per bailor label, each with an EditText whose text is written into the AddShowBean
 * at the same index of mList; type "3" inflates a different row layout. Views are recycled through
 * a QJExtraSelectHolder kept in the view's tag. On each bind, the previous TextWatcher, kept in
 * the EditText's own tag, is removed before one tied to the current bean is added, so a recycled
 * view stops writing into its former row's bean. The holder and position then go to
 * DetailViewHolderListener for further setup.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.AddShowBean;

import java.util.List;

public class MyRightAdapter_v3 extends BaseAdapter {

	List<String> bailor;
	String type;
	List<AddShowBean> mList;

	public MyRightAdapter_v3(List<String> bailor, String type,
							 List mList, DetailViewHolderListener mListener) {
		this.bailor = bailor;
		this.type = type;
		this.mList = mList;
		this.mListener = mListener;
	}

	@Override
	public int getCount() {
		// The row count follows bailor, while mList is read at the same positions and needs at
		// least as many entries.
		return bailor == null ? 0 : bailor.size();
	}


	@Override
	public android.view.View getView(final int position,
       						         android.view.View view, ViewGroup parent) {
		final AddShowBean bean = mList.get(position);
		if (view == null) {
			if (!type.equals("3")) {
				view = View.inflate(parent.getContext(), R.layout.item_add_fba,
						null);
			} else {
				view = View.inflate(parent.getContext(),
						R.layout.item_add_fba_v1, null);
			}
			mHolder = new QJExtraSelectHolder(view);
			view.setTag(mHolder);
		} else {
			mHolder = (QJExtraSelectHolder) view.getTag();
		}
		mHolder.workFlow.setText(bailor.get(position));
		// 设置编辑框内容变化的监听事件
		mHolder.ed_search.clearFocus();
		if (mHolder.ed_search.getTag() instanceof TextWatcher) {
			mHolder.ed_search.removeTextChangedListener((TextWatcher) mHolder.ed_search
					.getTag());
		}

		TextWatcher textW = new SimpeTextWather() {
			@Override
			public void afterTextChanged(Editable s) {
				// Type "3" always names the bean "全局"; other types use the row label. Each stores
				// "0" for empty text.
				if (type.equals("3")) {
					bean.setName("全局");
					bean.setNum(TextUtils.isEmpty(s) ? "0" : s.toString());
				} else {
					if (TextUtils.isEmpty(s)){
						bean.setName(bailor.get(position));
						bean.setNum("0");
					}else{
						bean.setName(bailor.get(position));
						bean.setNum(s.toString());
					}
				}
			}

		};
		mHolder.ed_search.addTextChangedListener(textW);
		mHolder.ed_search.setTag(textW);
		// This runs after the new watcher is attached, so any text the listener sets fires
		// afterTextChanged and is stored in this position's bean.
		mListener.setData(mHolder, position);
		return view;
	}

	/**
	 * Shared field, overwritten on every getView, so it only points at the holder bound last.
	 */
	QJExtraSelectHolder mHolder;

	public class QJExtraSelectHolder extends RecyclerView.ViewHolder {

		// 物流选择
		TextView workFlow;
		// 数量
		EditText ed_search;

		public QJExtraSelectHolder(android.view.View itemView) {
			super(itemView);
			workFlow = itemView.findViewById(R.id.workFlow);
			ed_search = itemView.findViewById(R.id.ed_search);
		}
	}

	private DetailViewHolderListener mListener;

	public interface DetailViewHolderListener {
		public void setData(RecyclerView.ViewHolder holder, int position);
	}

	@Override
	public Object getItem(int position) {
		// Row data is reached through bailor and mList instead of this method.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Leaves beforeTextChanged and onTextChanged empty so subclasses only supply afterTextChanged.
	 */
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
