// Stand-in for the Baidu map SDK type com.baidu.mapapi.map.Marker (not served by a registry): a marker
// placed on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;
}
