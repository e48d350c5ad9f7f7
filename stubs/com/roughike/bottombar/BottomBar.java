// Stand-in for BottomBar: a row of the BottomBarTab views placed inside it in the layout. Tapping a tab
// asks the interceptor, then selects it and tells the listener its id; the listener also hears the
// first tab as soon as it is set.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's bar, which builds its tabs from an XML tab resource, this one treats the
 * BottomBarTab views laid out inside it as its tabs, in child order.
 */
public class BottomBar extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private TabSelectionInterceptor tabSelectionInterceptor;
    private int currentPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private List<BottomBarTab> tabs() {
        List<BottomBarTab> tabs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomBarTab) {
                tabs.add((BottomBarTab) getChildAt(i));
            }
        }
        return tabs;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof BottomBarTab) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked((BottomBarTab) v);
                }
            });
            updateSelection();
        }
    }

    private void onTabClicked(BottomBarTab tab) {
        List<BottomBarTab> tabs = tabs();
        int position = tabs.indexOf(tab);
        if (position < 0) {
            return;
        }
        int oldId = currentPosition < tabs.size() ? tabs.get(currentPosition).getId() : View.NO_ID;
        if (tabSelectionInterceptor != null && tabSelectionInterceptor.shouldInterceptTabSelection(oldId, tab.getId())) {
            return;
        }
        boolean changed = position != currentPosition;
        currentPosition = position;
        updateSelection();
        if (changed && onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    private void updateSelection() {
        List<BottomBarTab> tabs = tabs();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == currentPosition);
            tabs.get(i).setAlpha(i == currentPosition ? 1f : 0.6f);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
        List<BottomBarTab> tabs = tabs();
        if (listener != null && currentPosition < tabs.size()) {
            listener.onTabSelected(tabs.get(currentPosition).getId());
        }
    }

    public void setTabSelectionInterceptor(TabSelectionInterceptor interceptor) {
        this.tabSelectionInterceptor = interceptor;
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs()) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    /** Shows the tab at position as the selected one (the listener is not called). */
    public void selectTabAtPosition(int position) {
        // An out-of-range position is silently ignored here, whereas the library throws
        // IndexOutOfBoundsException; the library also tells the select listener when the selected
        // tab changes.
        if (position >= 0 && position < tabs().size()) {
            currentPosition = position;
            updateSelection();
        }
    }
}
