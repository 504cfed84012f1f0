/*
 * Stand-in for AMap's CameraPosition (com.amap.api.maps). The served AMap map is a renderer with
 * native libraries that talks to AMap's servers, so it cannot run here. Where the map looks: the
 * centre (target) and the zoom level.
 */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
