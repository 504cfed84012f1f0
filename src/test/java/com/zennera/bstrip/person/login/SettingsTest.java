/*
 * Tests the settings screen and account cancellation for a user logged in before each test. The
 * settings helper reaches SettingsActivity through the mine tab. The first test opens each
 * agreement entry and compares the URL its WebView loaded with the stub's agreements data. It then
 * quits login through the confirmation pop-up and checks that the stored token is empty. The
 * second test cancels the account and checks the toast, the intent back to MainActivity, the
 * cleared token, and that both the stub's token and its user row are gone.
 */
package com.zennera.bstrip.person.login;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.latestPopUp;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennera.bstrip.R;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.about.AboutWeActivity;
import com.zennera.bstrip.person.settings.SettingsActivity;
import com.zennera.bstrip.person.settings.WebViewActivity;
import com.zennera.bstrip.person.settings.logout.LogoutActivity;
import com.zennera.bstrip.storage.TokenSPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Settings and account cancellation, from the mine tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The same seeded number LoginTest uses; loggedIn gives it a token before each test.
     */
    private static final String SEED_USER = "13800000001";

    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        agreed();
        loggedIn(SEED_USER);
    }

    @Test
    public void settingsShowTheServersAgreementsAndAboutAndQuitLoginClearsTheToken() {
        SettingsActivity settings = settings();
        // Both agreement calls are answered before the pages open. Each page's URL must equal the
        // matching string in the stub's agreements object.
        answered("GET /api/v1/system/getUserServiceAgreement");
        answered("GET /api/v1/system/getUserPrivacyAgreement");
        assertEquals(agreement("userService"), page(settings, R.id.tv_user_agreement_settings_activity));
        assertEquals(agreement("userPrivacy"), page(settings, R.id.tv_privacy_agreement_settings_activity));
        settings.findViewById(R.id.tv_about_we_activity_settings).performClick();
        next(settings, AboutWeActivity.class);

        // Quitting asks for confirmation in a pop-up. Confirming there finishes settings and
        // leaves an empty stored token.
        settings.findViewById(R.id.tv_quit_login_activity_settings).performClick();
        latestPopUp().getContentView().findViewById(R.id.tv_notarize_pw_notarize_cancel).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", TokenSPManager.getToken());
    }

    @Test
    public void accountCancellationRemovesTheAccountAndGoesBackToTheStart() {
        // The token is kept from before cancellation so the test can check afterwards that the
        // server no longer maps it to a mobile.
        String token = TokenSPManager.getToken();
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_logout_settings_activity).performClick();
        LogoutActivity logout = next(settings, LogoutActivity.class);
        logout.findViewById(R.id.tv_logout_activity_logout).performClick();
        // The cancellation request is sent only after the pop-up's confirm is tapped.
        latestPopUp().getContentView().findViewById(R.id.tv_notarize_pw_logout).performClick();
        answered("POST /api/v1/user/accountCancellation");

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(logout).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The flag is checked bitwise because the intent may carry other flags too.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", TokenSPManager.getToken());
        assertNull("the server forgot the token", server.mobileOf(token));
        // No row in the users table may still carry the seed mobile.
        server.table("users").forEach(user -> assertTrue(!SEED_USER.equals(user.getAsJsonObject().get("mobile").getAsString())));
    }

    /** The settings entry of the mine tab. */
    private SettingsActivity settings() {
        // The looper is idled so the mine fragment's settings entry exists before it is tapped.
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mine_main);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_settings_person_fragment).performClick();
        return next(main, SettingsActivity.class);
    }

    /** Taps that entry and answers the URL that the web page opened with loads. */
    private static String page(SettingsActivity settings, int entry) {
        settings.findViewById(entry).performClick();
        WebViewActivity web = next(settings, WebViewActivity.class);
        // The WebView shadow reports the last URL handed to it, so the page is compared by address
        // without loading anything.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private String agreement(String name) {
        // Reads the agreement string by its key in the stub's agreements object.
        return server.object("agreements").get(name).getAsString();
    }
}
