/*
 * Stand-in for AMap's MapView (com.amap.api.maps.MapView). The served AMap map is a renderer with native
 * libraries that loads its tiles from AMap's servers, so it cannot run here. This is a plain view that
 * owns one AMap: it paints a plain background and the markers' images at their positions, pans the
 * camera when dragged, and hands taps to the AMap (marker or map click). The lifecycle calls keep the
 * camera across a saved instance state.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    // Size in dp of the dot drawn for a marker that has no image.
    private static final float DOT_DP = 12;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA)) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            map.setCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    // Nothing is rendered in the background, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Marker> ordered = new ArrayList<>(map.markers());
        // Stable sort: equal z-indexes keep the order they were added in.
        Collections.sort(ordered, (a, b) -> Float.compare(a.getOptions().getZIndex(), b.getOptions().getZIndex()));
        for (Marker marker : ordered) {
            float[] box = markerBox(map, marker);
            BitmapDescriptor icon = marker.getOptions().getIcon();
            if (icon != null) {
                canvas.drawBitmap(icon.getBitmap(), box[0], box[1], paint);
            } else {
                paint.setColor(Color.rgb(0x3B, 0x7D, 0xF6));
                canvas.drawCircle((box[0] + box[2]) / 2, (box[1] + box[3]) / 2, (box[2] - box[0]) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishPan();
                } else {
                    map.tap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.finishPan();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Where a marker's image lies in the view: {left, top, right, bottom}.
     */
    static float[] markerBox(AMap map, Marker marker) {
        MarkerOptions options = marker.getOptions();
        double[] p = map.toScreen(options.getPosition());
        float width;
        float height;
        if (options.getIcon() != null) {
            width = options.getIcon().getWidth();
            height = options.getIcon().getHeight();
        } else {
            width = height = DOT_DP * map.density();
        }
        float left = (float) (p[0] - options.getAnchorU() * width);
        float top = (float) (p[1] - options.getAnchorV() * height);
        return new float[]{left, top, left + width, top + height};
    }
}
