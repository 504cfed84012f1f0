/*
 * Robolectric tests that walk the scan flow against the StubServer, from the charge tab's or the
 * station details' scan entry, through the scanner fed an album picture or a faked camera frame,
 * to the order confirmation and the start of a charge. Between taps, each test edits rows of the
 * server's tables in place to steer which screen the app opens, and it reads screens back through
 * ScanSupport's text helpers. setUp agrees, logs in and turns pop-ups off before any screen opens,
 * and tearDown closes whatever ScanSupport opened.
 */
package com.zennera.bstrip.scan;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.latestPopUp;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.scan.ScanSupport.after;
import static com.zennera.bstrip.scan.ScanSupport.open;
import static com.zennera.bstrip.scan.ScanSupport.started;
import static com.zennera.bstrip.scan.ScanSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.chargeDetails.timePrice.TimePriceActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.person.balance.RechargeSumActivity;
import com.zennera.bstrip.person.vip.VipDetailsActivity;
import com.zennera.bstrip.recharge.view.ChargingActivity;
import com.zennera.bstrip.recharge.view.OrderActivity;
import com.zennera.bstrip.scan.couponSelect.CouponSelectActivity;
import com.zennera.bstrip.scan.start.StartChargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/**
 * Native graphics make decoded bitmaps carry real pixels, and the two shadows decode album
 * pictures and turn camera frames into JPEGs, so QR codes from both sources can be read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowAlbumMedia.class, ShadowPreviewYuvImage.class})
public class ScanTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        agreed();
        loggedIn("13800000001");
        // Turns off each pop-up in the server's table, so none of them shows over the screens
        // under test.
        server.table("popUps").forEach(popUp -> popUp.getAsJsonObject().addProperty("enabled", false));
    }

    @After
    public void tearDown() {
        // As an @After it runs even when a test fails, so a failed test's screens are still
        // closed.
        ScanSupport.closeAll();
    }

    @Test
    public void theScanEntryOpensTheChargingOrderElseTheUnpaidOrderElseTheScanner() {
        MainActivity main = ScanSupport.chargeTab();
        // The second row of chargeOrders is the order the scan entry looks at: as asserted below,
        // status 0 leads to the order list on its first tab, 1 to that order's details and 2 to
        // the scanner.
        JsonObject order = server.table("chargeOrders").get(1).getAsJsonObject();
        order.addProperty("orderStatus", 0);
        OrderActivity orders = open(ScanSupport.tapScan(main), OrderActivity.class);
        assertEquals("the charging tab", 0, ((ViewPager) orders.findViewById(R.id.view_pager_activity_order)).getCurrentItem());

        order.addProperty("orderStatus", 1);
        OrderDetailsActivity unpaid = open(ScanSupport.tapScan(main), OrderDetailsActivity.class);
        assertTrue(texts(unpaid).contains("订单号: CD202611200710002"));

        order.addProperty("orderStatus", 2);
        open(ScanSupport.tapScan(main), ScanQrActivity.class);
    }

    @Test
    public void theStationDetailsScanEntryChecksTheOrdersAsWellAndOneTapOpensOneScanner() {
        MainActivity main = ScanSupport.chargeTab();
        // The charge tab's scanner is opened and taken from its queue first, so the check at the
        // end can tell whether the later station tap made the charge tab start anything more.
        open(ScanSupport.tapScan(main), ScanQrActivity.class);
        ChargeDetailsActivity details = ScanSupport.pileStation();
        JsonObject order = server.table("chargeOrders").get(1).getAsJsonObject();
        order.addProperty("orderStatus", 0);
        details.findViewById(R.id.btn_scan_activity_charge_details).performClick();
        // With status 0, the station's scan button also goes to the order list, as the charge
        // tab's entry did.
        assertEquals(OrderActivity.class.getName(), started(details).getComponent().getClassName());

        order.addProperty("orderStatus", 2);
        details.findViewById(R.id.btn_scan_activity_charge_details).performClick();
        assertEquals(ScanQrActivity.class.getName(), started(details).getComponent().getClassName());
        // started() above took the charge tab's only start, so anything left in its queue would be
        // a second screen from the one tap.
        assertNull("no second scanner from the charge tab", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPilesCodeFromTheAlbumOpensTheOrderConfirmationAndAnUnknownCodeTheErrorPopUp() {
        ScanQrActivity scanner = ScanSupport.scanner();
        // A code other than PILE's, which the scanner answers with its error pop-up; the pop-up
        // must close on its button before the next pick.
        ScanSupport.pickPicture(scanner, "BSQR-0000000000000");
        waitUntil(() -> latestPopUp() != null && latestPopUp().isShowing());
        latestPopUp().getContentView().findViewById(R.id.tv_i_know_scan_error).performClick();
        assertFalse(latestPopUp().isShowing());

        ScanSupport.pickPicture(scanner, ScanSupport.PILE);
        StartChargeActivity start = open(scanner, StartChargeActivity.class);
        // The scanner finishes itself once it hands over to the confirmation.
        assertTrue(scanner.isFinishing());
        List<String> texts = texts(start);
        assertTrue(texts.contains("越秀公园充电站"));
        assertTrue(texts.contains("1号枪"));
        // after() reads the text right after a label, so the coupon line already shows the best
        // coupon applied, and the balance line shows 50.00.
        assertEquals("the best coupon", "-10.00元 >", after(start, "优惠券"));
        assertEquals("50.00", after(start, "可用余额："));
    }

    @Test
    public void twoPilesCodesBeforeTheCameraOfferAChoiceAndTheChosenOneOpensTheOrderConfirmation() {
        ScanQrActivity scanner = ScanSupport.scanner();
        SurfaceView preview = scanner.findViewById(R.id.surfaceView_activity_scan);
        SurfaceHolder holder = preview.getHolder();
        // The fake surface holder only keeps its callbacks, so the test calls surfaceCreated
        // itself, and idling the main looper then runs whatever the scanner posted while opening
        // the camera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the camera through the scanner's private cameraOperation field, to learn the
        // preview size the frame must have.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(scanner, "cameraOperation"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // One NV21 frame with both piles' codes side by side; ShadowPreviewYuvImage turns its Y
        // plane into the JPEG that the scanner decodes.
        shadowOf(camera).invokePreviewCallback(ScanSupport.previewFrame(size.width, size.height,
                ScanSupport.PILE, "BSQR-4401060010102"));

        waitUntil(() -> latestPopUp() != null && latestPopUp().isShowing());
        ListView choices = latestPopUp().getContentView().findViewById(R.id.pw_scan_select);
        assertEquals(2, choices.getCount());
        // The list order of the two codes isn't fixed here, so the second pile's position is
        // looked up: 0 if item 0 holds its code, else 1.
        int second = "BSQR-4401060010102".equals(choices.getItemAtPosition(0)) ? 0 : 1;
        choices.performItemClick(null, second, second);
        StartChargeActivity start = open(scanner, StartChargeActivity.class);
        // This gun label differs from the one PILE's confirmation shows, so the screen is for the
        // chosen pile.
        assertTrue(texts(start).contains("3号枪"));
    }

    @Test
    public void theConfirmationTakesThePayTypeAndCouponAndStartsTheCharge() {
        server.table("coupons").get(0).getAsJsonObject().addProperty("effectEndDate", "2026-01-31");
        StartChargeActivity start = ScanSupport.orderConfirmation();
        start.findViewById(R.id.tv_elec_price_activity_start_charge).performClick();
        TimePriceActivity prices = open(start, TimePriceActivity.class);
        RecyclerView periods = prices.findViewById(R.id.rv_activity_time_price);
        assertEquals("the station's periods", 4, periods.getAdapter().getItemCount());
        // getChildAt sees only laid-out rows, so after the adapter count the test waits for all
        // four rows to be laid out.
        waitUntil(() -> periods.getChildCount() == 4);
        // The row whose "now" marker is visible is the current period; if none is visible, current
        // stays null and texts(current) below fails.
        View current = null;
        for (int i = 0; i < periods.getChildCount(); i++) {
            if (periods.getChildAt(i).findViewById(R.id.tv_now_item_rv_time_price).getVisibility() == View.VISIBLE) {
                current = periods.getChildAt(i);
            }
        }
        assertTrue("the current period shows the price confirmed", texts(current).contains(after(start, "当前电价：")));
        start.findViewById(R.id.tv_buy_vip_activity_start_charge).performClick();
        assertEquals(VipDetailsActivity.class.getName(), started(start).getComponent().getClassName());
        start.findViewById(R.id.tv_pay_activity_start).performClick();
        // The pay tap passes on the same 50.00 that the balance line showed, as the "money" extra.
        assertEquals("50.00", started(start).getStringExtra("money"));

        start.findViewById(R.id.rb_pay_type_two_activity_start).performClick();
        // Switching the pay type swaps the balance shown.
        assertEquals("the second account's balance", "2.00", after(start, "可用余额："));

        start.findViewById(R.id.tv_select_coupon_activity_start).performClick();
        Intent choose = started(start);
        CouponSelectActivity coupons = open(choose, CouponSelectActivity.class);
        TextView count = coupons.findViewById(R.id.tv_coupon_num_select_activity);
        // The count text fills in only after the coupon list loads, so the test waits for it
        // before choosing.
        waitUntil(() -> "1张".equals(count.getText().toString()));
        coupons.findViewById(R.id.tv_no_use_coupon_select_activity).performClick();
        coupons.findViewById(R.id.tv_ascertain_activity_coupon_select).performClick();
        assertTrue(coupons.isFinishing());
        // Activities built apart by Robolectric aren't linked, so the coupon screen's result is
        // handed to the confirmation by hand, with the intent it was started from.
        shadowOf(start).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("no coupon", "-0.00元 >", after(start, "优惠券"));

        // Confirming creates the fourth row of chargeOrders; the charging screen gets its id, and
        // the row holds pay type 2 from the radio choice above and no coupon.
        start.findViewById(R.id.tv_notarize_order_activity_start).performClick();
        Intent charging = started(start);
        assertEquals(ChargingActivity.class.getName(), charging.getComponent().getClassName());
        JsonObject order = server.table("chargeOrders").get(3).getAsJsonObject();
        assertEquals(order.get("id").getAsString(), charging.getStringExtra("orderId"));
        assertEquals(2, order.get("payType").getAsInt());
        assertTrue(order.get("couponId").isJsonNull());
        assertTrue(start.isFinishing());
        // A new station details screen now shows no idle DC, since the pile is charging.
        assertEquals("the pile is charging", "0", ScanSupport.dcIdle(ScanSupport.pileStation()));
    }
}
