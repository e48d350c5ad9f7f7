// Stand-in for the Baidu map search answer com.baidu.mapapi.search.poi.PoiDetailResult (not served by a
// registry); the app asks for no details, so it carries nothing.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
