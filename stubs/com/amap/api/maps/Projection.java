/*
 * Stand-in for AMap's Projection (com.amap.api.maps). The served AMap map is a renderer with native
 * libraries that talks to AMap's servers, so it cannot run here. Converts map positions to pixels
 * of the map view for the camera it was taken at (Web Mercator, see AMap).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] p = map.toScreen(latLng);
        return new Point((int) Math.round(p[0]), (int) Math.round(p[1]));
    }
}
