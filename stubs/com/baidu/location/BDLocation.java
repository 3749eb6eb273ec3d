// Stand-in for the Baidu location SDK's BDLocation (vendor SDK not served; no location service here): a location fix; the stand-in client produces one only from the place this machine is set to.
package com.baidu.location;

public class BDLocation {

    /** The result type for a failed server-side fix (the app also compares against the literal 167). */
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String time;
    private String addrStr;
    private String province;
    private String city;
    private String adCode;

    /** A network fix at that place (the stand-in client's, from its setting). */
    BDLocation(double latitude, double longitude, String adCode, String addrStr) {
        this.locType = 161;
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getTime() {
        return time;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public boolean hasAddr() {
        return addrStr != null;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
