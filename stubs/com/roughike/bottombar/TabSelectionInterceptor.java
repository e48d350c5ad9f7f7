// Stand-in for BottomBar: asked before a tapped tab is selected; true keeps the old tab selected.
package com.roughike.bottombar;

public interface TabSelectionInterceptor {
    boolean shouldInterceptTabSelection(int oldTabId, int newTabId);
}
