/*
 * Tests the charge tab's map and the screens it opens. Covered are the location permission flow,
 * station markers and their clustering, a marker's pop-up, the nearest-first bottom sheet, the
 * shortcuts that need a login, and the city picker. A fix is injected through a system property
 * read by the location client, which freshApp clears after each test. Each step waits on counts of
 * stub-server calls before it checks camera positions, marker titles, view texts or activity
 * results.
 */
package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.city.CitySearchActivity;
import com.zennera.bstrip.city.CitySelectActivity;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.recharge.view.OrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class ChargeMapTest extends ChargeTabBase {
    /**
     * Each opening of the picker makes two of these calls, which openCities waits for.
     */
    private static final String CITIES = "GET /api/v1/city/listOfCities";

    @Test
    public void locatingAsksForThePermissionThenCentresTheMapOnTheUserAndNamesTheCity() {
        // The injected fix, as "latitude,longitude"; the camera checks below expect these
        // coordinates.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "23.0200,113.1180");
        MainActivity main = chargeTab();
        TextView hint = main.findViewById(R.id.tv_request_location_fragment_charge);
        // chargeTab() grants no location permission, so the prompt shows.
        assertEquals(View.VISIBLE, hint.getVisibility());

        hint.performClick();
        // Robolectric records the request but nothing answers it, so the test grants the
        // permission and reports the result itself.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        grantLocation();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting the permission leads to exactly one nearby-stations fetch around the fix.
        answered(STATIONS_NEAR, 1);

        assertEquals(View.GONE, hint.getVisibility());
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(23.02, camera.target.latitude, 1e-6);
        assertEquals(113.118, camera.target.longitude, 1e-6);
        assertEquals(14f, camera.zoom, 0f);
        assertEquals("佛山市", text(main, R.id.tv_city_charge_fragment));
        assertTrue(markerTitles(main).contains("FS003"));
        // Every visible marker starts with "FS", so only stations near the fix are shown and none
        // from the earlier area.
        assertTrue(markerTitles(main).stream().allMatch(id -> id.startsWith("FS")));

        // Moves the camera away to zoom 12 so the locate button has something to undo; idling the
        // looper runs the camera move it posts.
        map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.13, 113.26), 12));
        main.findViewById(R.id.ib_location_charge_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(23.02, map(main).getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void nearbyStationsArePriceMarkersZoomingOutClustersThemAndTappingAClusterZoomsIn() {
        MainActivity main = chargeTabLocated();
        // Compared as sorted sets, so marker order does not matter.
        assertEquals(new TreeSet<>(Arrays.asList("GZ001", "GZ002", "GZ003", "GZ004")), new TreeSet<>(markerTitles(main)));

        // At zoom 10 the app calls another station endpoint and groups the markers into clusters.
        map(main).moveCamera(CameraUpdateFactory.zoomTo(10));
        answered("GET /api/v1/station/stationsLngLatList", 1);
        List<Marker> clusters = map(main).getMapScreenMarkers();
        assertEquals("Guangzhou's and Foshan's stations", 2, clusters.size());
        // The two clusters come back in no set order, so the one further west (smaller longitude)
        // is taken as Foshan's.
        Marker foshan = clusters.get(0).getPosition().longitude < clusters.get(1).getPosition().longitude
                ? clusters.get(0) : clusters.get(1);

        // tap() sends a down and an up at the centre of the cluster's icon; the map zooms in and
        // fetches nearby stations again.
        tap(main, foshan);
        answered(STATIONS_NEAR, 2);
        CameraPosition camera = map(main).getCameraPosition();
        // The cluster zooms in to at least 13 and centres near its stations, within 0.01 degrees.
        assertTrue(camera.zoom >= 13);
        assertEquals(23.025, camera.target.latitude, 0.01);
        assertEquals(113.13, camera.target.longitude, 0.01);
        assertTrue(markerTitles(main).containsAll(Arrays.asList("FS001", "FS002", "FS003", "FS004")));
    }

    @Test
    public void tappingAStationMarkerShowsItsDetailsPopUpWhichOpensTheStation() {
        MainActivity main = chargeTabLocated();
        tap(main, marker(main, "GZ002"));
        // The pop-up is the latest popup window the application shows.
        View popUp = shadowOf((Application) context()).getLatestPopupWindow().getContentView();
        assertEquals("北京路充电站", text(popUp, R.id.tv_station_name_pw_marker));
        // Remaining and total direct piles for the station; its alternating-current total is
        // hidden.
        assertEquals("1", text(popUp, R.id.tv_direct_remain_pw_marker));
        assertEquals("2", text(popUp, R.id.tv_direct_all_pw_marker));
        assertEquals(View.GONE, popUp.findViewById(R.id.tv_alternating_all_pw_marker).getVisibility());

        // A click anywhere on the pop-up's content opens that station's details screen.
        popUp.performClick();
        ChargeDetailsActivity details = next(main, ChargeDetailsActivity.class);
        answered("GET /api/v2/chargeStation/chargeStationDetails", 1);
        assertEquals("北京路充电站", text(details, R.id.tv_name_activity_charge_details));
    }

    @Test
    public void theBottomSheetListsTheNearbyStationsNearestFirstAndOpensOne() {
        MainActivity main = chargeTabLocated();
        RecyclerView list = main.findViewById(R.id.rv_charge_fragment_dialog);
        assertEquals(4, list.getAdapter().getItemCount());
        View first = row(list, "北京路充电站");
        // The row for that station sits at adapter position 0, which shows the nearest station is
        // listed first.
        assertEquals(0, list.getChildAdapterPosition(first));
        assertTrue(text(first, R.id.tv_distance_item_charge).endsWith("m"));

        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The station id travels in the "stationId" extra.
        assertEquals("GZ002", intent.getStringExtra("stationId"));
    }

    @Test
    public void theShortcutsOpenOffersAndSendBalanceAndOrdersToLoginUntilSignedIn() {
        MainActivity main = chargeTab();
        // Signed out, balance and orders both open LocalNumberActivity, while offers opens without
        // a login.
        assertEquals(LocalNumberActivity.class.getName(), started(main, R.id.ll_pay_withdraw_bottom_sheet));
        assertEquals(LocalNumberActivity.class.getName(), started(main, R.id.ll_charge_order_bottom_sheet));
        assertEquals(ActivityPageActivity.class.getName(), started(main, R.id.ll_special_offer_bottom_sheet));

        loggedIn("13800000001");
        // A new main screen is launched so the shortcuts are checked on a screen created after
        // login.
        main = chargeTab();
        assertEquals(BalanceActivity.class.getName(), started(main, R.id.ll_pay_withdraw_bottom_sheet));
        assertEquals(OrderActivity.class.getName(), started(main, R.id.ll_charge_order_bottom_sheet));
    }

    @Test
    public void pickingAHotCityMovesTheMapThereAndShowsItsStations() {
        MainActivity main = chargeTabLocated();
        CitySelectActivity select = openCities(main, R.id.tv_city_charge_fragment);
        // The picker's header names the city of the current location.
        assertEquals("广州市", text(select, R.id.tv_location_city_select));

        GridView hot = select.findViewById(R.id.item_header_city_gridview);
        // Finds the hot city's grid position by building each cell's view and comparing its text.
        int foshan = 0;
        while (!"佛山市".equals(((TextView) hot.getAdapter().getView(foshan, null, hot)).getText().toString())) {
            foshan++;
        }
        // Passes the position as the item id too.
        hot.performItemClick(hot.getAdapter().getView(foshan, null, hot), foshan, foshan);
        assertTrue(select.isFinishing());
        // Robolectric does not deliver the finished picker's result by itself, so it is handed to
        // the main screen here, which then makes a second nearby fetch.
        shadowOf(main).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        answered(STATIONS_NEAR, 2);

        assertEquals("佛山市", text(main, R.id.tv_city_charge_fragment));
        CameraPosition camera = map(main).getCameraPosition();
        // Centred on the picked city's coordinates, not on the user's position.
        assertEquals(23.0215, camera.target.latitude, 1e-6);
        assertEquals(113.1214, camera.target.longitude, 1e-6);
        assertTrue(markerTitles(main).contains("FS003"));
        assertTrue(markerTitles(main).stream().allMatch(id -> id.startsWith("FS")));
    }

    @Test
    public void theLetterListAndTheCitySearchEachReturnTheCityTheyShow() {
        MainActivity main = chargeTab();
        CitySelectActivity select = openCities(main, R.id.tv_city_charge_fragment_dialog);
        // The first child of the indexable layout is the RecyclerView of cities grouped by letter.
        row((RecyclerView) ((ViewGroup) select.findViewById(R.id.indexable_city_select)).getChildAt(0), "成都市").performClick();
        // The picker returns 101 with the city in the "city" extra; the search screen returns 201.
        assertEquals(101, shadowOf(select).getResultCode());
        assertEquals("成都市", ((CityEntity) shadowOf(select).getResultIntent().getSerializableExtra("city")).getName());

        select = openCities(main, R.id.tv_city_charge_fragment_dialog);
        select.findViewById(R.id.tv_search_city_select).performClick();
        CitySearchActivity search = next(select, CitySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_city_search)).setText("深");
        // Typing one character is enough to send a search request.
        answered("GET /api/v1/city/citySearch", 1);
        RecyclerView found = search.findViewById(R.id.rv_city_search);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, "深圳市").performClick();
        assertEquals(201, shadowOf(search).getResultCode());

        // The picker takes the search screen's result and finishes with its own code 101 and the
        // same city, so the main screen only ever gets 101.
        shadowOf(select).receiveResult(search.getIntent(), 201, shadowOf(search).getResultIntent());
        assertEquals(101, shadowOf(select).getResultCode());
        assertEquals("深圳市", ((CityEntity) shadowOf(select).getResultIntent().getSerializableExtra("city")).getName());
    }

    /**
     * Returns the class name of the started screen, or null when nothing was started.
     */
    private static String started(MainActivity main, int shortcut) {
        main.findViewById(shortcut).performClick();
        return nextStarted(main);
    }

    /** Opens the city picker from that city label, once it shows the cities. */
    private CitySelectActivity openCities(MainActivity main, int label) {
        // Counts the city calls so far, because a new opening must add two to this count.
        int before = served(CITIES);
        main.findViewById(label).performClick();
        CitySelectActivity select = next(main, CitySelectActivity.class);
        answered(CITIES, before + 2);
        return select;
    }
}
