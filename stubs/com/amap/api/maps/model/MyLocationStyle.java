/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps). The served AMap map is a renderer with
 * native libraries that talks to AMap's servers, so it cannot run here. Keeps the style of the
 * my-location layer; the stand-in map draws no such layer.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private float strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
