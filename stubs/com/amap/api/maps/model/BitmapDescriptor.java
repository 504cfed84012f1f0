/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps). The served AMap map is a renderer with
 * native libraries that talks to AMap's servers, so it cannot run here. The image a marker is drawn
 * with.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
