/*
 * Tests how MainActivity starts: the agreement screen that gates the tabs, the bottom bar, the
 * home pop-up built from the server's pages and the app version check. Setup starts a fresh seeded
 * server without accepting the agreement, so tests that need the tabs call agreed first and the
 * agreement tests start from a first launch. Results from the agreement screen are passed back to
 * the main activity by hand, and later launches in the same test show what was remembered. The
 * pop-up tests compare latestPopUp before and after a launch, where the same object means no new
 * pop-up was shown.
 */
package com.zennera.bstrip.main;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.latestPopUp;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.zennera.bstrip.R;
import com.zennera.bstrip.agreement.AgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = server();
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingShowsTheTabsAndIsRemembered() {
        MainActivity main = launch();
        AgreementActivity agreement = next(main, AgreementActivity.class);
        // Until the agreement is accepted the main pager has no adapter, so no tab exists.
        assertNull("no tabs before the agreement", ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter());

        agreement.findViewById(R.id.btn_agree_activity_agreement).performClick();
        assertTrue(agreement.isFinishing());
        // Robolectric does not route the agreement's result back by itself, so its result code and
        // intent are delivered to main here.
        shadowOf(main).receiveResult(agreement.getIntent(), shadowOf(agreement).getResultCode(),
                shadowOf(agreement).getResultIntent());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());

        // A second launch in the same test starts no agreement screen, showing that acceptance was
        // stored.
        MainActivity again = launch();
        assertNull("the next start goes straight to the tabs", shadowOf(again).getNextStartedActivity());
        assertEquals(4, ((ViewPager) again.findViewById(R.id.vp_main)).getAdapter().getCount());
    }

    @Test
    public void refusingTheAgreementIsNotRemembered() {
        MainActivity main = launch();
        AgreementActivity agreement = next(main, AgreementActivity.class);
        // Cancelling on the agreement and then pressing the dialog's cancel button leaves the
        // agreement with RESULT_CANCELED.
        agreement.findViewById(R.id.btn_cancel_activity_agreement).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_dialog_agreement).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreement).getResultCode());
        shadowOf(main).receiveResult(agreement.getIntent(), shadowOf(agreement).getResultCode(),
                shadowOf(agreement).getResultIntent());
        assertNull(((ViewPager) main.findViewById(R.id.vp_main)).getAdapter());

        // next expects an AgreementActivity, so a new launch asking again shows the refusal was
        // not stored.
        next(launch(), AgreementActivity.class);
    }

    @Test
    public void theBottomBarSwitchesTheFourTabs() {
        agreed();
        MainActivity main = launch();
        BottomNavigationView bar = main.findViewById(R.id.main_navigation);
        ViewPager pager = main.findViewById(R.id.vp_main);
        int[] items = {R.id.home_main, R.id.charge_station_main, R.id.mall_main, R.id.mine_main};
        // Walking from the last item back to the first makes each selection a change from the page
        // before it, ending on the home page.
        for (int page = items.length - 1; page >= 0; page--) {
            bar.setSelectedItemId(items[page]);
            assertEquals(page, pager.getCurrentItem());
        }
    }

    @Test
    public void theHomePopUpShowsTheServersPagesAndNothingWithoutThem() {
        agreed();
        launch();
        // The pop-up appears only once the server's pages arrive, so the test waits for it.
        waitUntil(() -> latestPopUp() != null);
        PopupWindow popUp = latestPopUp();
        ViewPager pages = popUp.getContentView().findViewById(R.id.view_pager_pw_activity);
        // The seed has one enabled pop-up page, so the pager holds one page.
        assertEquals(1, pages.getAdapter().getCount());
        popUp.getContentView().findViewById(R.id.iv_cancel_circle_pw_activity).performClick();
        assertFalse(popUp.isShowing());

        noPopUps();
        launch();
        // With every page disabled the launch's pop-up request is answered and the latest pop-up
        // stays the closed one from before.
        answered("GET /api/v1/index/advertising/homePagePopUps");
        assertSame("no new pop-up", popUp, latestPopUp());
    }

    @Test
    public void theVersionCheckOffersOnlyANewerVersionUntilItIsCancelled() {
        agreed();
        noPopUps();
        launch();
        answered("GET /api/v1/system/getAppLastVersion");
        // The seeded version is the app's own, so no upgrade pop-up appears.
        assertNull("the server's version is the app's", latestPopUp());

        // Raising the code to 2 makes the server's version newer; the pop-up shows the version
        // name 1.1.
        server.object("appVersion").addProperty("lastVersionCode", 2);
        server.object("appVersion").addProperty("lastVersionName", "1.1");
        launch();
        waitUntil(() -> latestPopUp() != null);
        PopupWindow popUp = latestPopUp();
        TextView text = popUp.getContentView().findViewById(R.id.tv_version_code_pw_version_check);
        assertEquals("是否升级到 1.1 版本?", text.getText().toString());
        popUp.getContentView().findViewById(R.id.tv_cancel_pw_version_check).performClick();
        assertFalse(popUp.isShowing());

        // After the reset the pop-ups are disabled and the code raised again, so the only
        // difference from the previous launch is that this version was cancelled.
        server.reset();
        noPopUps();
        server.object("appVersion").addProperty("lastVersionCode", 2);
        launch();
        answered("GET /api/v1/system/getAppLastVersion");
        assertSame("a cancelled version is not offered again", popUp, latestPopUp());
    }

    /**
     * Turns off every home pop-up page in the server's table so a launch shows none.
     */
    private void noPopUps() {
        for (JsonElement page : server.table("popUps")) {
            page.getAsJsonObject().addProperty("enabled", false);
        }
    }
}
