/*
 * Drives the mall tab of the launched main screen against a stub server. It checks that the goods
 * list loads in pages, that a pull-down refresh reloads it from the server's changed data, and
 * that a product screen shows its details and dials the seller. Each test gets the server in setUp
 * through started(), launches MainActivity and switches the bottom navigation to the mall item
 * before it looks up the list. Server tables are edited in place between steps, so what the app
 * shows next reflects those edits. pullDown plays a finger's drag on the refresh layout and then
 * completes the spinner's animation by hand.
 */
package com.zennera.bstrip.mall;

import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.home.HomeTest.started;
import static com.zennera.bstrip.home.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zennera.bstrip.R;
import com.zennera.bstrip.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * The stub server from setUp; tests read and edit its tables, such as commodities, to control
     * what the app fetches next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = started();
    }

    @Test
    public void theMallTabListsTheGoodsPagedAndPullingRefreshesThem() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mall_main);
        RecyclerView goods = main.findViewById(R.id.rv_car);
        // At least ten rows must be there before scrolling, so that position 9 exists to scroll
        // to.
        waitUntil(() -> goods.getAdapter().getItemCount() >= 10);
        // Reaching the tenth row is what brings in the next page; the count must then settle at 12
        // in total.
        goods.scrollToPosition(9);
        waitUntil(() -> goods.getAdapter().getItemCount() == 12);
        goods.scrollToPosition(0);
        // After scrolling back, getChildAt(0) shows position 0 only once the list has laid its
        // rows out again, so the wait also needs a laid-out first child.
        waitUntil(() -> goods.getChildCount() > 0 && goods.getChildAt(0).isLaidOut());
        assertEquals("家用交流充电桩 7kW", title(goods.getChildAt(0)));
        assertEquals("￥ 2599.00", text(goods.getChildAt(0), R.id.tv_price_item_mall));

        // A copy of the last commodity, given a new number and title, replaces the first row on
        // the server. The refreshed list's top row can then show the new title only if the refresh
        // really fetched again. deepCopy leaves the row at index 11 unchanged.
        JsonObject fresh = server.table("commodities").get(11).deepCopy().getAsJsonObject();
        fresh.addProperty("commodityNo", "SP0100");
        fresh.addProperty("commodityTitle", "新品上架：充电桩立柱");
        server.table("commodities").set(0, fresh);
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_mall_fragment);
        pullDown(refresh);
        waitUntil(() -> goods.getChildCount() > 0 && "新品上架：充电桩立柱".equals(title(goods.getChildAt(0))));
        // Loading the new data must also clear the refreshing state.
        assertEquals(false, refresh.isRefreshing());

        goods.getChildAt(0).performClick();
        // peek leaves the intent in the queue, unlike getNextStartedActivity, so the next call
        // below can still see it.
        Intent product = shadowOf(main).peekNextStartedActivity();
        assertEquals("SP0100", product.getStringExtra("commodityNo"));
        next(main, ProductActivity.class);
    }

    @Test
    public void aProductShowsItsBannerDetailsAndIntroImagesAndCallsTheSeller() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mall_main);
        RecyclerView goods = main.findViewById(R.id.rv_car);
        // A second laid-out row is needed because the second commodity is the one whose detail
        // request is awaited below.
        waitUntil(() -> goods.getChildCount() > 1 && goods.getChildAt(1).isLaidOut());
        goods.getChildAt(1).performClick();
        ProductActivity product = next(main, ProductActivity.class);
        // The product's detail request must have reached the server before its fields are checked.
        answered("GET /api/v1/mall/commodity/detail/SP0002");

        assertEquals("便携式随车充电枪 3.5kW", text(product.getWindow().getDecorView(), R.id.tv_top_product));
        assertEquals("￥699.00", text(product.getWindow().getDecorView(), R.id.tv_price_product));
        assertEquals("￥ 899.00", text(product.getWindow().getDecorView(), R.id.tv_original_price_product));
        Banner banner = product.findViewById(R.id.banner_product);
        // The banner's first child is taken as its ViewPager, and that pager's page count is
        // checked.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView intro = product.findViewById(R.id.rv_commodity_intro_image);
        waitUntil(() -> intro.getAdapter().getItemCount() == 3);

        product.findViewById(R.id.tv_tel_phone).performClick();
        Intent dial = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    /** A finger drawn down the list from its top, far enough to refresh. */
    private static void pullDown(SwipeRefreshLayout layout) {
        // All events share one down time t, and each event time is offset by its y value. The drag
        // runs from y 20 to 420 in 20 moves of 20 pixels, then lifts at 440 ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 420; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 440, MotionEvent.ACTION_UP, 100, 420, 0));
        // SwipeRefreshLayout calls its refresh listener when its spinner's view animation ends, as the
        // spinner view hears of it (View.onAnimationEnd) from the frame that draws that end. Robolectric
        // runs view animations without drawing and never tells the view, so the test does, once done.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Every child except the list gets onAnimationEnd by reflection, which reaches the spinner
        // view without naming its class.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!(layout.getChildAt(i) instanceof RecyclerView)) {
                ReflectionHelpers.callInstanceMethod(layout.getChildAt(i), "onAnimationEnd");
            }
        }
        // A second idle lets the main looper run whatever that callback posted, including the
        // refresh listener's work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(View row) {
        return text(row, R.id.tv_name_item_mall);
    }
}
