/*
 * Single-line edit field that passes its trimmed text to the listener after each change. Each
 * constructor calls init itself, because they chain to super and not to one another, so each
 * instance gets one watcher.
 */
package com.brinevio.erp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Search field: every change of the text is passed to the listener as the new query.
 */
public class SearchView extends AppCompatEditText {

    private onSearchViewListener mListener;

    public interface onSearchViewListener {
        boolean onQueryTextChange(String text);
    }

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setSearchViewListener(onSearchViewListener listener) {
        mListener = listener;
    }

    private void init() {
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is reported, including ones from setText, but changes made while no
                // listener is set are dropped.
                if (mListener != null) {
                    // The text is trimmed, so "  ab " reaches the listener as "ab" and a field of
                    // spaces arrives as an empty string.
                    mListener.onQueryTextChange(s.toString().trim());
                }
            }
        });
    }
}
