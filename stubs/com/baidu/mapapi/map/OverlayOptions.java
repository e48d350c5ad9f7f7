// Stand-in for the Baidu map SDK type com.baidu.mapapi.map.OverlayOptions (not served by a registry):
// the description of something to put on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
