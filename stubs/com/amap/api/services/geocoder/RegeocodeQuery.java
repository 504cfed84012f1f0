/*
 * Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder). AMap's geocoding answers from AMap's servers, which cannot be reached here; see GeocodeSearch.
 * A reverse query: a point (the stand-in ignores the radius and coordinate type; see GeocodeSearch).
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
