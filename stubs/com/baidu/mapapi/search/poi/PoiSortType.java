// Stand-in for the Baidu map search enum com.baidu.mapapi.search.poi.PoiSortType (not served by a
// registry).
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
