// Stand-in for the Baidu map search answer com.baidu.mapapi.search.poi.PoiIndoorResult (not served by a
// registry); the app asks for no indoor search, so it carries nothing.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
