/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps). The served AMap map is a renderer with
 * native libraries that talks to AMap's servers, so it cannot run here. Makes the camera moves that
 * AMap.moveCamera/animateCamera apply.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, null, 0);
    }

    /**
     * Centres on the box and takes the largest zoom at which it fits into the view less padding
     * (in pixels) on each side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, Float.NaN, bounds, padding);
    }
}
