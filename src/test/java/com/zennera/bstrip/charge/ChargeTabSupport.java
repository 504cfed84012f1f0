package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.utils.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The charge tab as the tests of this package reach it: from the app's start, through the bottom bar. */
final class ChargeTabSupport {
    static final String STATIONS_NEAR = "GET /api/v1/station/stationsByMapMode";

    private ChargeTabSupport() {
    }

    /**
     * Forgets what earlier tests left in the app's static fields (the picked city, the last position)
     * and in the location stand-in's setting.
     */
    static void freshApp() {
        ChargeFragment.city = new MutableLiveData<>();
        AppUtil.LATITUDE = 23.07312677444182;
        AppUtil.LONGITUDE = 113.2141336105613;
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    static void grantLocation() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Starts the app (agreement given) and opens the charge tab. */
    static MainActivity chargeTab() {
        agreed();
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.charge_station_main);
        return main;
    }

    /** The charge tab with location allowed, once the stations around the user's position are on the map. */
    static MainActivity chargeTabLocated() {
        grantLocation();
        MainActivity main = chargeTab();
        answered(STATIONS_NEAR);
        return main;
    }

    /** Waits until the server has answered that call ("GET /api/...") `times` times since the reset, and the app has handled it. */
    static void answeredTimes(StubServer server, String call, int times) {
        waitUntil(() -> Collections.frequency(server.served(), call) >= times);
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.map)).getMap();
    }

    /** The titles (station ids) of the markers on the map; cluster markers have none. */
    static List<String> markerTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map(main).getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    static Marker marker(MainActivity main, String title) {
        for (Marker marker : map(main).getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title + " in " + markerTitles(main));
    }

    /** A finger tap on the middle of the marker's image, as the map view receives it. */
    static void tap(MainActivity main, Marker marker) {
        MapView view = main.findViewById(R.id.map);
        MarkerOptions options = marker.getOptions();
        Point point = map(main).getProjection().toScreenLocation(marker.getPosition());
        float x = point.x + (0.5f - options.getAnchorU()) * options.getIcon().getWidth();
        float y = point.y + (0.5f - options.getAnchorV()) * options.getIcon().getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
