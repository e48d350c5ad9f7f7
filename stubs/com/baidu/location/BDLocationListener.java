// Stand-in for the Baidu location SDK listener com.baidu.location.BDLocationListener (not served by a
// registry): told each location fix the client reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
