/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps). The served AMap map is a renderer with native
 * libraries that talks to AMap's servers, so it cannot run here. A camera move made by
 * CameraUpdateFactory: a new centre and/or zoom, or a box to fit into the view.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    // null: keep the current centre; NaN: keep the current zoom.
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
