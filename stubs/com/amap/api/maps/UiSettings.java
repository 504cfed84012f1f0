/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps). The served AMap map is a renderer with native
 * libraries that talks to AMap's servers, so it cannot run here. The stand-in map draws none of
 * the map's controls, so their switches are not kept.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
