package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennera.bstrip.AppTestSupport;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The charge tab as the tests of this package reach it: from the app's start, through the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChargeTabBase {
    static final String STATIONS_NEAR = "GET /api/v1/station/stationsByMapMode";
    StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        freshApp();
    }

    /** Leaves no picked city, position or location setting behind in the app's static fields. */
    @After
    public void freshApp() {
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

    /** The charge tab with location allowed, once the stations around the user are on the map. */
    MainActivity chargeTabLocated() {
        grantLocation();
        MainActivity main = chargeTab();
        answered(STATIONS_NEAR, 1);
        return main;
    }

    /** Waits until the server has answered that call ("GET /api/...") `times` times, and the app has handled it. */
    void answered(String call, int times) {
        waitUntil(() -> Collections.frequency(server.served(), call) >= times);
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    int served(String call) {
        return Collections.frequency(server.served(), call);
    }

    static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.map)).getMap();
    }

    /** The titles (station ids) of the markers on the map's screen; cluster markers have none. */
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
        MarkerOptions options = marker.getOptions();
        Point point = map(main).getProjection().toScreenLocation(marker.getPosition());
        float x = point.x + (0.5f - options.getAnchorU()) * options.getIcon().getWidth();
        float y = point.y + (0.5f - options.getAnchorV()) * options.getIcon().getHeight();
        long now = SystemClock.uptimeMillis();
        View view = main.findViewById(R.id.map);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The class name of the activity that `from` asked for last, or null. */
    static String nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The laid-out row of the list that shows that text, once the rows show their items. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
