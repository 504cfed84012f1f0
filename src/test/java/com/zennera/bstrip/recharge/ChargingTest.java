/*
 * Tests a charge session from the order confirmation screen through to the paid order, with native
 * graphics, the ShadowAlbumMedia shadow and the stub's pop-ups off. ScanSupport opens the screens
 * and reads their texts. The tests wait on the charging screen's timer polls on the real clock.
 * The first test follows the energy, cost and battery display, stops the charge, and checks the
 * paid amount against the user's balance and balance flows. The other tests cover a charge ended
 * by a full battery, and the order lists with their paging and pager count.
 */
package com.zennera.bstrip.recharge;

import static com.zennera.bstrip.AppTestSupport.activeInScope;
import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.nextController;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.scan.ScanSupport.after;
import static com.zennera.bstrip.scan.ScanSupport.open;
import static com.zennera.bstrip.scan.ScanSupport.started;
import static com.zennera.bstrip.scan.ScanSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.recharge.view.ChargingActivity;
import com.zennera.bstrip.recharge.view.OrderActivity;
import com.zennera.bstrip.recharge.viewmodel.OrderRecordViewModel;
import com.zennera.bstrip.scan.ScanSupport;
import com.zennera.bstrip.scan.ShadowAlbumMedia;
import com.zennera.bstrip.scan.start.StartChargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;

import stubserver.StubServer;

/**
 * The native graphics mode and the ShadowAlbumMedia shadow apply to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowAlbumMedia.class)
public class ChargingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        agreed();
        loggedIn("13800000001");
        // Every entry in the stub's popUps table is disabled before a test opens any screen.
        server.table("popUps").forEach(popUp -> popUp.getAsJsonObject().addProperty("enabled", false));
    }

    @After
    public void tearDown() {
        // Runs after each test, failed or not, so what ScanSupport holds does not carry into the
        // next test.
        ScanSupport.closeAll();
    }

    // The screen polls on a java.util.Timer (wall clock): at once, then 1 s after charging shows, then
    // 20 s later; after the stop, 1 s later. The test waits for those polls on the real clock.
    @Test
    public void theChargingScreenShowsEachPollAndStoppingOpensTheOrderPaidFromTheBalance() {
        StartChargeActivity start = ScanSupport.orderConfirmation();
        // The price shown on the confirmation screen is used below to work out the expected cost.
        String price = after(start, "当前电价：");
        start.findViewById(R.id.tv_notarize_order_activity_start).performClick();
        ChargingActivity charging = open(start, ChargingActivity.class);
        Button stop = charging.findViewById(R.id.btn_stop_charging_activity);

        // The pile is a 120 kW DC connector: 2 kWh a minute.
        waitUntil(() -> texts(charging).contains("2.00"));
        assertTrue(texts(charging).contains("充电中"));
        assertTrue("stopping is possible once charging", stop.isEnabled());
        // The second poll reports 4.00 kWh, together with the SOC, power and elapsed time checked
        // below.
        waitUntil(() -> texts(charging).contains("4.00"));
        assertTrue(texts(charging).contains("37.00%"));
        assertTrue(texts(charging).contains("电池:SOC"));
        assertTrue(texts(charging).contains("120.00KW"));
        assertTrue(texts(charging).contains("00:02:00"));
        // The cost of 4 kWh at the shown price, with two decimals. For example, 1.20 gives 4.80.
        // setScale(2) without a rounding mode throws ArithmeticException if the product needs more
        // than two decimals.
        String amount = new BigDecimal(price).multiply(new BigDecimal(4)).setScale(2).toPlainString();
        assertTrue("4 kWh at the current price", texts(charging).contains("\uffe5" + amount));
        ImageView battery = charging.findViewById(R.id.iv_battery_charging_activity);
        waitUntil(() -> battery.getDrawable() instanceof GifDrawable);

        stop.performClick();
        // Stopping starts the order details screen and finishes the charging one.
        Intent paid = started(charging);
        assertTrue(charging.isFinishing());
        OrderDetailsActivity details = open(paid, OrderDetailsActivity.class);
        // On the details screen, the amount follows the currency sign after a space.
        waitUntil(() -> texts(details).contains("\uffe5 " + amount));
        assertEquals(amount, after(details, "实付金额").replace("\uffe5 ", ""));
        // The seed user's balance drops from 50.00 by the amount. For example, 50.00 minus 4.80
        // leaves 45.20.
        String left = new BigDecimal("50.00").subtract(new BigDecimal(amount)).toPlainString();
        assertEquals(left, server.table("users").get(0).getAsJsonObject().get("balance").getAsString());

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView flows = balance.findViewById(R.id.rv_balance_activity);
        // Waits for three flows and at least one laid-out row. The top row is this charge, shown
        // as a negative amount.
        waitUntil(() -> flows.getAdapter().getItemCount() == 3 && flows.getChildCount() > 0);
        assertTrue(texts(flows.getChildAt(0)).contains("充电消费"));
        assertTrue(texts(flows.getChildAt(0)).contains("-" + amount));
    }

    @Test
    public void aFullBatteryEndsTheChargeAndFreesThePile() {
        // Starting at 99 makes the first poll reach full, so the charge ends without a stop tap.
        server.table("piles").get(0).getAsJsonObject().addProperty("startSoc", 99);
        StartChargeActivity start = ScanSupport.orderConfirmation();
        start.findViewById(R.id.tv_notarize_order_activity_start).performClick();
        ChargingActivity charging = open(start, ChargingActivity.class);
        assertEquals(OrderDetailsActivity.class.getName(), started(charging).getComponent().getClassName());
        // Index 3 is the order this charge created, after the three orders already in the table.
        JsonObject order = server.table("chargeOrders").get(3).getAsJsonObject();
        assertEquals("paid at 100 %", 2, order.get("orderStatus").getAsInt());
        // dcIdle of the pile's station reads "1" once the pile is free again.
        assertEquals("the pile is idle again", "1", ScanSupport.dcIdle(ScanSupport.pileStation()));
    }

    @Test
    public void myOrdersPageThePaidOrdersAndOpenAnOrderOrTheChargingOne() {
        // Ten copies of the first order get ids 10 to 19, with order numbers to match.
        for (int id = 10; id < 20; id++) {
            JsonObject order = server.table("chargeOrders").get(0).deepCopy().getAsJsonObject();
            order.addProperty("id", id);
            order.addProperty("orderNumber", "CD2026111" + id);
            server.table("chargeOrders").add(order);
        }
        // Setting the second order's status to 0 makes it the one order listed under charging.
        server.table("chargeOrders").get(1).getAsJsonObject().addProperty("orderStatus", 0);
        MainActivity main = ScanSupport.chargeTab();
        main.findViewById(R.id.ll_charge_order_bottom_sheet).performClick();
        ActivityController<OrderActivity> controller = nextController(main, OrderActivity.class);
        OrderActivity orders = controller.get();
        ViewPager pager = orders.findViewById(R.id.view_pager_activity_order);
        // The order screen opens on page 1, the record list, not on the charging tab.
        assertEquals("the order record", 1, pager.getCurrentItem());

        RecyclerView records = orders.findViewById(R.id.rv_order_record);
        // The first page holds 10 rows. Scrolling to the last row asks for the next page, which
        // adds the eleventh.
        waitUntil(() -> records.getAdapter().getItemCount() == 10);
        records.scrollToPosition(9);
        waitUntil(() -> records.getAdapter().getItemCount() == 11);
        records.scrollToPosition(0);
        waitUntil(() -> records.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(records.getChildAt(0)).contains("已支付"));
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_look_order_item_order_record).performClick();
        Intent newest = started(orders);
        assertEquals(OrderDetailsActivity.class.getName(), newest.getComponent().getClassName());
        // The newest order comes first, so the top row opens order 19.
        assertEquals("19", newest.getStringExtra("orderId"));

        ((TabLayout) orders.findViewById(R.id.tab_activity_order)).getTabAt(0).select();
        RecyclerView chargingOrders = orders.findViewById(R.id.rv_charging_record);
        waitUntil(() -> chargingOrders.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, chargingOrders.getAdapter().getItemCount());
        assertFalse(texts(chargingOrders.getChildAt(0)).contains("已支付"));
        chargingOrders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent charging = started(orders);
        assertEquals(ChargingActivity.class.getName(), charging.getComponent().getClassName());
        // The charging row opens ChargingActivity for order 2.
        assertEquals("2", charging.getStringExtra("orderId"));

        // Each return starts both lists again; only the latest pager of each stays cached.
        for (int i = 0; i < 3; i++) {
            // Three returns to the screen each start both lists again.
            controller.pause().stop().restart().resume();
        }
        waitUntil(() -> records.getAdapter().getItemCount() >= 10);
        // After the returns, only two pagers stay active in the view model's scope: the latest for
        // each list.
        assertEquals(2, activeInScope(new ViewModelProvider(orders).get(OrderRecordViewModel.class)));
        // The controller is destroyed so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }
}
