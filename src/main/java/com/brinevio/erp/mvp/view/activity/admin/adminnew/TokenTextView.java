/*
 * Token view that shows as plain text and, while selected, adds a delete icon at its right edge.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.brinevio.erp.R;

/**
 * Basic token view that looks like a TextView when not selected
 *
 */
public class TokenTextView extends AppCompatTextView {

	public TokenTextView(Context context) {
		super(context);
	}

	public TokenTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// Puts the delete icon in the right drawable slot when selected and removes it otherwise.
		setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ?R.mipmap.delete_input: 0, 0);

	}

}
