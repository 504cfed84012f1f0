/*
 * Tests the station screens. Covered are paged search with filtering as the user types, the
 * details screen's prices, piles, time periods, service call, navigation and VIP link, and a
 * favourite that needs a login and toggles. details() builds the details screen directly from an
 * operator and station id and waits for its details fetch. Favourites are read back from the first
 * user row of the stub server.
 */
package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.chargeDetails.timePrice.TimePriceActivity;
import com.zennera.bstrip.chargeList.ChargeListActivity;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.vip.VipDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StationTest extends ChargeTabBase {
    /**
     * Every details screen fetches this once when it is set up.
     */
    private static final String DETAILS = "GET /api/v2/chargeStation/chargeStationDetails";

    @Test
    public void searchingListsStationsPageByPageAndFiltersAsYouType() {
        MainActivity main = chargeTabLocated();
        main.findViewById(R.id.tv_search_charge_fragment).performClick();
        ChargeListActivity search = next(main, ChargeListActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_charge_list);
        // The first page holds 10 stations.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("北京路充电站", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_station_name_item_charge));

        // Scrolling to the last loaded row (index 9) loads the next page, which brings the total
        // to 12.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        ((EditText) search.findViewById(R.id.et_search_charge_activity)).setText("佛山");
        // The typed filter replaces the list with the 4 stations that match.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // row() lays out the list before it looks for the station, so the row exists even when the
        // filtered list has not been drawn.
        row(list, "祖庙充电站").performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FS001", intent.getStringExtra("stationId"));
    }

    @Test
    public void stationDetailsShowPricesPilesTimePricesServiceAndNavigation() {
        ChargeDetailsActivity details = details("GZ001");
        assertEquals("越秀公园充电站", text(details, R.id.tv_name_activity_charge_details));
        assertEquals("地址: 广州市越秀区解放北路988号", text(details, R.id.tv_address_activity_charge_details));
        assertEquals("1", text(details, R.id.tv_direct_remain_activity_charge_details));
        assertEquals("2", text(details, R.id.tv_alternating_all_activity_charge_details));
        // The station's gun list holds 4 entries.
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.rv_gun_activity_charge_details)).getAdapter().getItemCount());

        details.findViewById(R.id.tv_pile_list_activity_charge_details).performClick();
        // The pile list opens as a popup window, read from the application's shadow.
        PopupWindow piles = shadowOf((Application) context()).getLatestPopupWindow();
        RecyclerView pileList = piles.getContentView().findViewById(R.id.rv_pw_pile_list);
        assertEquals(4, pileList.getAdapter().getItemCount());
        // Used only as an assertion: row() throws when no row shows this power text.
        row(pileList, "最大功率120KW");
        // The close icon dismisses the pop-up.
        piles.getContentView().findViewById(R.id.iv_clear_pw_pile_list).performClick();
        assertFalse(piles.isShowing());

        details.findViewById(R.id.tv_elec_price_activity_charge_details).performClick();
        TimePriceActivity prices = next(details, TimePriceActivity.class);
        RecyclerView periods = prices.findViewById(R.id.rv_activity_time_price);
        assertEquals(4, periods.getAdapter().getItemCount());
        // Besides checking the first period, this lays out the list so that all 4 period rows
        // exist as children for the count below.
        row(periods, "00:00-08:00");
        int now = 0;
        // Counts the rows whose "now" label is visible.
        for (int i = 0; i < periods.getChildCount(); i++) {
            now += periods.getChildAt(i).findViewById(R.id.tv_now_item_rv_time_price).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals("one period is the current one", 1, now);

        details.findViewById(R.id.tv_customer_service_activity_charge_details).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        // Customer service opens the dialer with the station's number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-83330001", dial.getDataString());

        details.findViewById(R.id.tv_distance_activity_charge_details).performClick();
        PopupWindow navigation = shadowOf((Application) context()).getLatestPopupWindow();
        navigation.getContentView().findViewById(R.id.tv_gao_de_popup_window_navigation).performClick();
        assertFalse(navigation.isShowing());
        // The navigation app is not installed on the test device, so choosing it closes the pop-up
        // and shows a toast instead.
        assertEquals("未在您的设备中发现高德地图", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.tv_buy_vip_activity_charge_details).performClick();
        // The VIP link opens VipDetailsActivity.
        assertEquals(VipDetailsActivity.class.getName(), nextStarted(details));
    }

    @Test
    public void theFavouriteNeedsALoginAndThenTogglesTheUsersFavourite() {
        ChargeDetailsActivity details = details("GZ003");
        // Signed out, the favourite button opens LocalNumberActivity and sends no request.
        details.findViewById(R.id.ll_collect_activity_charge_details).performClick();
        assertEquals(LocalNumberActivity.class.getName(), nextStarted(details));

        loggedIn("13800000001");
        // Rebuilt after login so the screen reads the signed-in state.
        details = details("GZ003");
        details.findViewById(R.id.ll_collect_activity_charge_details).performClick();
        // The same endpoint adds the favourite on the first click and removes it on the second.
        answered("POST /api/v1/station/chargingStationCollection", 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(favourites().contains(new JsonPrimitive("GZ003")));

        details.findViewById(R.id.ll_collect_activity_charge_details).performClick();
        answered("POST /api/v1/station/chargingStationCollection", 2);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(favourites().contains(new JsonPrimitive("GZ003")));
    }

    private JsonArray favourites() {
        JsonObject user = server.table("users").get(0).getAsJsonObject();
        // Returns an empty array when the field is absent, so the contains() checks work before
        // any favourite is stored.
        return user.has("favourites") ? user.getAsJsonArray("favourites") : new JsonArray();
    }

    /** The station's details screen as a list row or the map's pop-up opens it, once its details are shown. */
    private ChargeDetailsActivity details(String stationId) {
        Intent intent = new Intent(context(), ChargeDetailsActivity.class)
                .putExtra("operatorId", "OP01").putExtra("stationId", stationId);
        // Counts the earlier fetches, so the wait below needs just the one made by this screen.
        int before = served(DETAILS);
        ChargeDetailsActivity details = Robolectric.buildActivity(ChargeDetailsActivity.class, intent).setup().get();
        answered(DETAILS, before + 1);
        return details;
    }
}
