// Stand-in for the Baidu map search listener com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
// (not served by a registry).
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
