/*
 * Adds SectionIndexer support to the sticky-header AdapterWrapper by forwarding all three indexer
 * calls unchanged to the wrapped adapter.
 */
package com.brinevio.erp.widget.sticky;

import android.content.Context;
import android.widget.SectionIndexer;

class SectionIndexerAdapterWrapper extends AdapterWrapper implements SectionIndexer {

	SectionIndexer mSectionIndexerDelegate;

	SectionIndexerAdapterWrapper(Context context, StickyListHeadersAdapter delegate) {
		super(context, delegate);
		// The cast throws ClassCastException unless the given adapter also implements
		// SectionIndexer, so only indexing adapters may be wrapped this way.
		mSectionIndexerDelegate = (SectionIndexer) delegate;
	}

	@Override
	public int getPositionForSection(int section) {
		return mSectionIndexerDelegate.getPositionForSection(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return mSectionIndexerDelegate.getSectionForPosition(position);
	}

	@Override
	public Object[] getSections() {
		return mSectionIndexerDelegate.getSections();
	}

}
