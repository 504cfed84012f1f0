/*
 * Stand-in for AMap's search SDK LatLonPoint (com.amap.api.services.core). AMap's search answers from
 * AMap's servers, which cannot be reached here; see geocoder/GeocodeSearch. A latitude/longitude pair.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
