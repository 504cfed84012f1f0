/*
 * Stand-in for AMap's GeocodeAddress (com.amap.api.services.geocoder). AMap's geocoding answers from AMap's servers, which cannot be reached here; see GeocodeSearch.
 * One match of a forward query.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
