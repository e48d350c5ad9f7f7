// Stand-in for the Baidu map SDK type com.baidu.mapapi.map.Overlay (not served by a registry): a thing
// placed on the map.
package com.baidu.mapapi.map;

public class Overlay {
    int zIndex;
}
