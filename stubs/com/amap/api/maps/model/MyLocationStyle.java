/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps). The served AMap map is a renderer with
 * native libraries that talks to AMap's servers, so it cannot run here. The stand-in map draws no
 * my-location layer, so the style is not kept.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}
