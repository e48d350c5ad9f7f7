/*
 * Forwards every adapter call, including the header view and header id, unchanged to one delegate
 * adapter, so subclasses only override what they add. Position, ids, view types and views all come
 * from the delegate.
 */
package com.brinevio.erp.widget.sticky;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter that passes everything on to a StickyListHeadersAdapter, for wrappers that add one
 * more interface on top (SectionIndexerAdapterWrapper).
 */
class AdapterWrapper extends BaseAdapter implements StickyListHeadersAdapter {

	/**
	 * The wrapped adapter that answers every call; it is set once in the constructor.
	 */
	final StickyListHeadersAdapter mDelegate;
	final Context mContext;

	AdapterWrapper(Context context, StickyListHeadersAdapter delegate) {
		this.mContext = context;
		this.mDelegate = delegate;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return mDelegate.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return mDelegate.isEnabled(position);
	}

	/**
	 * Observers are registered on the delegate rather than on this BaseAdapter, so change
	 * notifications must come from the delegate; calling notifyDataSetChanged on the wrapper
	 * itself reaches none of them.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mDelegate.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mDelegate.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return mDelegate.getCount();
	}

	@Override
	public Object getItem(int position) {
		return mDelegate.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return mDelegate.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return mDelegate.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return mDelegate.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return mDelegate.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return mDelegate.isEmpty();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return mDelegate.getView(position, convertView, parent);
	}

	/**
	 * Header view and header id also come from the delegate, so how rows are grouped under headers
	 * is decided entirely there.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		return mDelegate.getHeaderView(position, convertView, parent);
	}

	@Override
	public long getHeaderId(int position) {
		return mDelegate.getHeaderId(position);
	}
}
