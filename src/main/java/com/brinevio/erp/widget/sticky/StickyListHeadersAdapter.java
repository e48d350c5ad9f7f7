package com.brinevio.erp.widget.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {

	/**
	 * Returns the header view for a given position.
	 * 
	 * @param position index within the adapter's data set
	 * @param convertView a header view to display data for the supplied position or null
	 * @param parent the parent ViewGroup for the header
	 * @return a view corresponding to the data at the specified position
	 */
	public View getHeaderView(int position, View convertView, ViewGroup parent);

	/**
	 * @param position index within the adapter's data set
	 * @return the id of the section header an item is in
	 */
	public long getHeaderId(int position);
}
