// Stand-in for TwinklingRefreshLayout: the listener a TwinklingRefreshLayout calls when the user pulls
// to refresh or to load more; both callbacks do nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
