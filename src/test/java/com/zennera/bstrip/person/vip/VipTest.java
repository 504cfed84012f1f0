/*
 * Tests buying a membership pack from the mine tab's VIP entry, with the stub's pop-ups switched
 * off. The test loads the pack list and picks the second pack. It shows that buying is refused
 * until the agreement box is ticked. It then orders, picks a pay way and pays. Last, it checks the
 * stub's memberOrders table for exactly one order, with that pack's type and an unpaid status.
 */
package com.zennera.bstrip.person.vip;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        // Every entry in the stub's popUps table is disabled before the app starts.
        for (JsonElement popUp : server.table("popUps")) {
            popUp.getAsJsonObject().addProperty("enabled", false);
        }
        agreed();
        loggedIn("13800000001");
    }

    @Test
    public void buyingAPackNeedsTheAgreementOrdersItAndThePaymentStaysUnpaid() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mine_main);
        main.findViewById(R.id.tv_vip_details_fragment_person).performClick();
        VipDetailsActivity vip = next(main, VipDetailsActivity.class);
        answered("GET /api/v1/member/getMemberConfig");
        RecyclerView packs = vip.findViewById(R.id.rv_vip_config_activity_vip_details);
        // measure(0, 0) passes unspecified specs. The layout then gives the list 1080 by 1000, so
        // all three pack rows bind.
        packs.measure(0, 0);
        packs.layout(0, 0, 1080, 1000);
        assertEquals(3, packs.getAdapter().getItemCount());
        // Position 1 is the second of the three packs. The order it creates is recorded with
        // packType 2.
        RecyclerView.ViewHolder quarter = packs.findViewHolderForAdapterPosition(1);
        assertEquals("季卡", ((TextView) quarter.itemView.findViewById(R.id.tv_config_item_vip_config)).getText().toString());
        quarter.itemView.findViewById(R.id.ll_item_vip_config).performClick();

        // This buy tap comes before the box is ticked. Only one order exists at the end, so this
        // tap created none.
        vip.findViewById(R.id.tv_buy_vip_activity_vip_config).performClick();
        assertEquals("请阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        vip.findViewById(R.id.cb_check_activity_vip_details).performClick();
        vip.findViewById(R.id.tv_buy_vip_activity_vip_config).performClick();
        answered("POST /api/v1/member/addMemberOrder");
        // The pay-way window is read as the latest pop-up. A pay-way radio button is picked before
        // confirming.
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.rb_icbc_pw_pay_way).performClick();
        payWay.getContentView().findViewById(R.id.tv_pw_pay_way).performClick();
        answered("POST /api/v1/member/prepayMemberOrder");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未支付"));

        JsonObject order = server.table("memberOrders").get(0).getAsJsonObject();
        assertEquals(1, server.table("memberOrders").size());
        assertEquals(2, order.get("packType").getAsInt());
        // payStatus stays 0 after prepay, matching the toast awaited just above.
        assertEquals("the order stays unpaid", 0, order.get("payStatus").getAsInt());
    }
}
