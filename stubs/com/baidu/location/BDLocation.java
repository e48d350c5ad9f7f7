// Stand-in for the Baidu location SDK fix com.baidu.location.BDLocation (not served by a registry):
// a plain holder of one reported position.
package com.baidu.location;

public class BDLocation {
    /** The SDK's type code for a fix taken from GPS. */
    public static final int TypeGpsLocation = 61;

    private double latitude;
    private double longitude;
    private float radius;
    private String addrStr = "";
    private String city = "";
    private String district = "";
    private int locType = TypeGpsLocation;
    private String time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
