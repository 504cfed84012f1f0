package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.charge.ChargeTabSupport.STATIONS_NEAR;
import static com.zennera.bstrip.charge.ChargeTabSupport.answeredTimes;
import static com.zennera.bstrip.charge.ChargeTabSupport.chargeTab;
import static com.zennera.bstrip.charge.ChargeTabSupport.chargeTabLocated;
import static com.zennera.bstrip.charge.ChargeTabSupport.freshApp;
import static com.zennera.bstrip.charge.ChargeTabSupport.grantLocation;
import static com.zennera.bstrip.charge.ChargeTabSupport.map;
import static com.zennera.bstrip.charge.ChargeTabSupport.marker;
import static com.zennera.bstrip.charge.ChargeTabSupport.markerTitles;
import static com.zennera.bstrip.charge.ChargeTabSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.recharge.view.OrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChargeMapTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        freshApp();
    }

    @After
    public void tearDown() {
        freshApp();
    }

    @Test
    public void locatingAsksForThePermissionThenCentresTheMapOnTheUserAndNamesTheCity() {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "23.0200,113.1180");
        MainActivity main = chargeTab();
        TextView hint = main.findViewById(R.id.tv_request_location_fragment_charge);
        assertEquals(View.VISIBLE, hint.getVisibility());

        hint.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        grantLocation();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        answered(STATIONS_NEAR);

        assertEquals(View.GONE, hint.getVisibility());
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(23.02, camera.target.latitude, 1e-6);
        assertEquals(113.118, camera.target.longitude, 1e-6);
        assertEquals(14f, camera.zoom, 0f);
        assertEquals("佛山市", ((TextView) main.findViewById(R.id.tv_city_charge_fragment)).getText().toString());
        assertTrue(markerTitles(main).contains("FS003"));
        assertTrue(markerTitles(main).stream().allMatch(id -> id.startsWith("FS")));
    }

    @Test
    public void nearbyStationsArePriceMarkersZoomingOutClustersThemAndTappingAClusterZoomsIn() {
        MainActivity main = chargeTabLocated();
        assertEquals(Arrays.asList("GZ001", "GZ002", "GZ003", "GZ004"), sorted(markerTitles(main)));

        map(main).moveCamera(CameraUpdateFactory.zoomTo(10));
        answered("GET /api/v1/station/stationsLngLatList");
        List<Marker> clusters = map(main).getMapScreenMarkers();
        assertEquals("Guangzhou's and Foshan's stations", 2, clusters.size());
        Marker foshan = clusters.get(0).getPosition().longitude < clusters.get(1).getPosition().longitude
                ? clusters.get(0) : clusters.get(1);

        tap(main, foshan);
        answeredTimes(server, STATIONS_NEAR, 2);
        CameraPosition camera = map(main).getCameraPosition();
        assertTrue(camera.zoom >= 13);
        assertEquals(23.025, camera.target.latitude, 0.01);
        assertEquals(113.13, camera.target.longitude, 0.01);
        assertTrue(markerTitles(main).containsAll(Arrays.asList("FS001", "FS002", "FS003", "FS004")));
    }

    @Test
    public void tappingAStationMarkerShowsItsDetailsPopUpWhichOpensTheStation() {
        MainActivity main = chargeTabLocated();
        tap(main, marker(main, "GZ002"));
        PopupWindow popUp = shadowOf((Application) context()).getLatestPopupWindow();
        View content = popUp.getContentView();
        assertEquals("北京路充电站", text(content, R.id.tv_station_name_pw_marker));
        assertEquals("1", text(content, R.id.tv_direct_remain_pw_marker));
        assertEquals("2", text(content, R.id.tv_direct_all_pw_marker));
        assertEquals(View.GONE, content.findViewById(R.id.tv_alternating_all_pw_marker).getVisibility());

        content.performClick();
        ChargeDetailsActivity details = next(main, ChargeDetailsActivity.class);
        answered("GET /api/v2/chargeStation/chargeStationDetails");
        assertEquals("北京路充电站", text(details.getWindow().getDecorView(), R.id.tv_name_activity_charge_details));
    }

    @Test
    public void theBottomSheetListsTheNearbyStationsNearestFirstAndOpensOne() {
        MainActivity main = chargeTabLocated();
        RecyclerView list = main.findViewById(R.id.rv_charge_fragment_dialog);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("北京路充电站", text(first, R.id.tv_station_name_item_charge));
        assertTrue(text(first, R.id.tv_distance_item_charge).endsWith("m"));

        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GZ002", intent.getStringExtra("stationId"));
    }

    @Test
    public void theShortcutsOpenOffersAndSendBalanceAndOrdersToLoginUntilSignedIn() {
        MainActivity main = chargeTab();
        assertEquals(LocalNumberActivity.class.getName(), started(main, R.id.ll_pay_withdraw_bottom_sheet));
        assertEquals(LocalNumberActivity.class.getName(), started(main, R.id.ll_charge_order_bottom_sheet));
        assertEquals(ActivityPageActivity.class.getName(), started(main, R.id.ll_special_offer_bottom_sheet));

        loggedIn("13800000001");
        main = chargeTab();
        assertEquals(BalanceActivity.class.getName(), started(main, R.id.ll_pay_withdraw_bottom_sheet));
        assertEquals(OrderActivity.class.getName(), started(main, R.id.ll_charge_order_bottom_sheet));
    }

    private static String started(MainActivity main, int shortcut) {
        main.findViewById(shortcut).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}
