/*
 * Stand-in for AMap's LatLng (com.amap.api.maps). The served AMap map is a renderer with native
 * libraries that talks to AMap's servers, so it cannot run here; see MapView for the stand-in map.
 * A latitude/longitude pair in degrees.
 */
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
