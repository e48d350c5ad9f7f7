// Stand-in for the Baidu map SDK camera change com.baidu.mapapi.map.MapStatusUpdate (not served by a
// registry): the map state to move to.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
