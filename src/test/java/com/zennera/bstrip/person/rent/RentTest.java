/*
 * Tests the rental order list and its detail screen, reached through the mine tab of a logged-in
 * user with the stub's pop-ups switched off. The list has a tab per order status. Its rows come
 * from a pager that the rows helper drives by laying the RecyclerView out. The first test adds
 * orders so the paid tab spans pages. It checks that switching tabs keeps only two active pagers
 * in the view model's scope. The second test opens an unpaid order, runs the pay flow, and then
 * confirms that a paid order has no pay button.
 */
package com.zennera.bstrip.person.rent;

import static com.zennera.bstrip.AppTestSupport.activeInScope;
import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.rent.details.RentOrderDetailsActivity;
import com.zennera.bstrip.person.rent.view.RentCarActivity;
import com.zennera.bstrip.person.rent.viewmodel.RentCarViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        // Every entry in the stub's popUps table gets enabled set to false before the app starts.
        for (JsonElement popUp : server.table("popUps")) {
            popUp.getAsJsonObject().addProperty("enabled", false);
        }
        agreed();
        loggedIn("13800000001");
    }

    @Test
    public void theRentalOrdersAreListedByStatusInPages() {
        // Ten copies of the third order get ids 101 to 110 and month titles 1 to 10. With the two
        // paid orders already there, the paid tab totals 12.
        for (int month = 1; month <= 10; month++) {
            JsonObject order = server.table("rentOrders").get(2).getAsJsonObject().deepCopy();
            order.addProperty("id", 100 + month);
            order.addProperty("title", "比亚迪秦PLUS EV 2025年" + month + "月租金");
            server.table("rentOrders").add(order);
        }
        RentCarActivity rent = rentalOrders();
        RecyclerView list = rent.findViewById(R.id.rv_rent_order_record);
        // The first tab shows the one unpaid order.
        assertEquals("the user's one unpaid order", 1, rows(list));
        assertEquals("比亚迪秦PLUS EV 12月租金", title(list, 0));

        ((TabLayout) rent.findViewById(R.id.tab_activity_rent_car)).getTabAt(1).select();
        // The paid tab spans more than one page. Each call to rows lays the list out again, which
        // asks the pager for more, until all 12 rows are there.
        waitUntil(() -> rows(list) == 12);
        assertEquals("比亚迪秦PLUS EV 11月租金", title(list, 0));

        // Each tab change asks for a pager again; only the latest of each status stays cached.
        for (int i = 0; i < 2; i++) {
            ((TabLayout) rent.findViewById(R.id.tab_activity_rent_car)).getTabAt(0).select();
            ((TabLayout) rent.findViewById(R.id.tab_activity_rent_car)).getTabAt(1).select();
        }
        waitUntil(() -> rows(list) == 12);
        // The count stays at 2, one pager per status, even after the four extra tab selections.
        assertEquals(2, activeInScope(new ViewModelProvider(rent).get(RentCarViewModel.class)));
    }

    @Test
    public void anUnpaidOrderCanBePaidButStaysUnpaidAndAPaidOneHasNoPayButton() {
        RentCarActivity rent = rentalOrders();
        RecyclerView list = rent.findViewById(R.id.rv_rent_order_record);
        // Lays the list out so the holder at position 0 exists before it is tapped.
        rows(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RentOrderDetailsActivity details = next(rent, RentOrderDetailsActivity.class);
        answered("GET /api/v1/rent/getOrder");
        assertEquals("比亚迪秦PLUS EV 12月租金", ((TextView) details.findViewById(R.id.tv_title_rent_order_details)).getText().toString());
        assertEquals("待支付", status(details));
        View pay = details.findViewById(R.id.tv_pay_rent_order_details);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        // Pay opens a pay-way window, read as the latest pop-up on the application.
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.tv_pw_pay_way).performClick();
        answered("POST /api/v1/rent/prepayOrder");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未支付"));
        // The stub's first order keeps orderStatus 1 after the prepay.
        assertEquals("the order stays unpaid", 1, server.table("rentOrders").get(0).getAsJsonObject().get("orderStatus").getAsInt());

        ((TabLayout) rent.findViewById(R.id.tab_activity_rent_car)).getTabAt(1).select();
        // Without the added copies, the paid tab holds just the two seeded orders.
        waitUntil(() -> rows(list) == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RentOrderDetailsActivity paid = next(rent, RentOrderDetailsActivity.class);
        // The details load after the screen opens, so the test waits for the paid status text.
        waitUntil(() -> "已支付".equals(status(paid)));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay_rent_order_details).getVisibility());
    }

    private static RentCarActivity rentalOrders() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mine_main);
        main.findViewById(R.id.ll_rent_car_order_person_fragment).performClick();
        RentCarActivity rent = next(main, RentCarActivity.class);
        // The list's first page must be served before callers read rows.
        answered("GET /api/v1/rent/pageOrder");
        return rent;
    }

    /** Lays the list out (binding its rows, which asks the pager for more) and counts them. */
    private static int rows(RecyclerView list) {
        // Exact specs fix the list at 1080 by 4000, so rows bind without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getAdapter().getItemCount();
    }

    private static String title(RecyclerView list, int row) {
        // Works only for a position laid out by rows; otherwise findViewHolderForAdapterPosition
        // gives null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_rent_car_order_item_rent_car_record)).getText().toString();
    }

    private static String status(RentOrderDetailsActivity details) {
        // The status is read as the second child of the row that holds the title, so this depends
        // on that layout order.
        View row = (View) details.findViewById(R.id.tv_title_rent_order_details).getParent();
        return ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText().toString();
    }
}
