/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location). AMap's location needs a device and AMap's
 * servers, neither reachable here; see AMapLocationClient. A position fix with its city.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    // The stand-in's client reports only fixes it has, so every fix is a success.
    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }
}
