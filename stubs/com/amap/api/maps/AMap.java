/*
 * Stand-in for AMap's map object (com.amap.api.maps.AMap). The served AMap map is a renderer with native
 * libraries that loads its tiles from AMap's servers, so it cannot run here. This one draws no map: it
 * keeps the camera (centre and zoom), the markers and the listeners, and calls the listeners when the
 * camera moves (moveCamera, animateCamera, a drag on the MapView) or a marker or the map is tapped.
 * Positions and pixels are related by Web Mercator with 256 dp tiles.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double EARTH_RADIUS = 6378137.0;
    private static final double MAX_LATITUDE = 85.0511;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    // In the order added; a later marker of the same z-index is drawn over an earlier one.
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9042, 116.4074), 10f);
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    AMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = apply(update);
        setCamera(position);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(position);
            onCameraChangeListener.onCameraChangeFinish(position);
        }
    }

    /**
     * The stand-in does not animate: the camera goes straight to the end of the move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsList, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions options : optionsList) {
            added.add(addMarker(options));
            builder.include(options.getPosition());
        }
        if (moveToCenter && !optionsList.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
        }
        return added;
    }

    /**
     * The markers whose position lies in the view; all of them while the view has no size yet.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        boolean sized = viewWidth() > 0 && viewHeight() > 0;
        for (Marker marker : markers) {
            double[] p = toScreen(marker.getPosition());
            if (!sized || (p[0] >= 0 && p[0] <= viewWidth() && p[1] >= 0 && p[1] <= viewHeight())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    /**
     * Removes every marker. The stand-in draws no my-location layer, so there is nothing to keep.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        view.invalidate();
    }

    // The stand-in draws no my-location layer.
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /**
     * Metres on the ground per pixel of the view, at the camera's centre and zoom.
     */
    public float getScalePerPixel() {
        double metresAroundEquator = 2 * Math.PI * EARTH_RADIUS;
        return (float) (Math.cos(Math.toRadians(camera.target.latitude)) * metresAroundEquator / worldSize(camera.zoom));
    }

    // ---- used by MapView and Projection ----

    List<Marker> markers() {
        return markers;
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
    }

    /**
     * A drag of the view by (dx, dy) pixels: the map follows the finger. Reports onCameraChange only;
     * MapView reports onCameraChangeFinish when the finger lifts.
     */
    void panBy(float dx, float dy) {
        LatLng target = fromScreen(viewWidth() / 2.0 - dx, viewHeight() / 2.0 - dy);
        setCamera(new CameraPosition(target, camera.zoom));
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
        }
    }

    void finishPan() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * A tap at (x, y): the topmost marker under it gets the marker listener; a tap beside every
     * marker goes to the map listener.
     */
    void tap(float x, float y) {
        Marker hit = null;
        for (Marker marker : markers) {
            float[] box = MapView.markerBox(this, marker);
            if (x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3]) {
                if (hit == null || marker.getOptions().getZIndex() >= hit.getOptions().getZIndex()) {
                    hit = marker;
                }
            }
        }
        if (hit != null) {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.onMarkerClick(hit);
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    double[] toScreen(LatLng latLng) {
        double size = worldSize(camera.zoom);
        double[] point = worldPoint(latLng, size);
        double[] centre = worldPoint(camera.target, size);
        return new double[]{point[0] - centre[0] + viewWidth() / 2.0, point[1] - centre[1] + viewHeight() / 2.0};
    }

    LatLng fromScreen(double x, double y) {
        double size = worldSize(camera.zoom);
        double[] centre = worldPoint(camera.target, size);
        return fromWorldPoint(centre[0] + x - viewWidth() / 2.0, centre[1] + y - viewHeight() / 2.0, size);
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds != null) {
            return fit(update.bounds, update.padding);
        }
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        return new CameraPosition(clampLatitude(target), clampZoom(zoom));
    }

    private CameraPosition fit(LatLngBounds bounds, int padding) {
        double[] sw = worldPoint(bounds.southwest, 1);
        double[] ne = worldPoint(bounds.northeast, 1);
        LatLng centre = fromWorldPoint((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 1);
        double width = viewWidth() - 2.0 * padding;
        double height = viewHeight() - 2.0 * padding;
        if (width <= 0 || height <= 0) {
            return new CameraPosition(centre, camera.zoom);
        }
        double spanX = ne[0] - sw[0];
        double spanY = sw[1] - ne[1];
        double tile = worldSize(0);
        double zoomX = spanX > 0 ? log2(width / (spanX * tile)) : MAX_ZOOM;
        double zoomY = spanY > 0 ? log2(height / (spanY * tile)) : MAX_ZOOM;
        return new CameraPosition(centre, clampZoom((float) Math.min(zoomX, zoomY)));
    }

    private double worldSize(float zoom) {
        return 256 * density() * Math.pow(2, zoom);
    }

    private static double[] worldPoint(LatLng latLng, double size) {
        double x = (latLng.longitude + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private static LatLng fromWorldPoint(double x, double y, double size) {
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return clampLatitude(new LatLng(latitude, longitude));
    }

    private static LatLng clampLatitude(LatLng latLng) {
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude));
        return latitude == latLng.latitude ? latLng : new LatLng(latitude, latLng.longitude);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
