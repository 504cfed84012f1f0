/*
 * Tests the home tab of the main screen and holds the helpers that CarTest and ContractTest
 * import: the shared account, started, home and text. started gives each test a seeded server with
 * every home pop-up disabled and the agreement accepted, so MainActivity shows its tabs on launch
 * without a pop-up on top. home finds the HomeFragment among the activity's fragments and returns
 * its data binding, which the tests use to click entries and read the car fields. The tests cover
 * the car list with due-date states, the placeholder when logged out or without cars, and where
 * each home entry leads.
 */
package com.zennera.bstrip.home;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.databinding.FragmentHomeBinding;
import com.zennera.bstrip.home.view.HomeFragment;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.rent.view.RentCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The account passed to loggedIn by all three home test classes.
     */
    static final String USER = "13800000001";

    private StubServer server;

    @Before
    public void setUp() {
        server = started();
    }

    @Test
    public void theHomeTabShowsTheUsersCarsWithDueStatesAndTheSpinnerSwitchesThem() {
        // Due dates relative to today give the three states: 200 days ahead is valid in green, 10
        // days ahead is due soon in yellow, and yesterday is expired in orange red, as asserted
        // below.
        JsonObject first = server.table("cars").get(0).getAsJsonObject();
        String licenseDue = LocalDate.now().plusDays(200).toString();
        first.addProperty("licenseDueDate", licenseDue);
        first.addProperty("insuranceDueDate", LocalDate.now().plusDays(10).toString());
        first.addProperty("insuranceTfDueDate", LocalDate.now().minusDays(1).toString());
        loggedIn(USER);
        FragmentHomeBinding home = home(launch());
        answered("GET /api/v1/index/listCar");

        assertEquals(View.VISIBLE, home.rlHaveDataHomeFragment.getVisibility());
        assertEquals(View.GONE, home.tvAddCarHomeFragment.getVisibility());
        assertEquals(2, home.spinnerHomeFragment.getAdapter().getCount());
        assertEquals("比亚迪秦PLUS EV", home.spinnerHomeFragment.getAdapter().getItem(0));
        assertEquals("粤A12345", home.carNumberHomeFragment.getText().toString());
        assertEquals(licenseDue, home.tvLicenseDateHome.getText().toString());
        assertState(home.tvLicenseDueStatusTextHome, "有效", R.color.green_dark);
        assertState(home.tvInsuranceDueStatusTextHome, "快到期", R.color.yellow_brilliant);
        assertState(home.tvInsuranceTfDueStatusTextHome, "已到期", R.color.orange_red);

        long now = SystemClock.uptimeMillis();
        // A touch down and cancel reach the spinner before the selection is set, and the main
        // looper is then idled so posted selection handling has run before the second car's values
        // are read.
        home.spinnerHomeFragment.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        home.spinnerHomeFragment.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        home.spinnerHomeFragment.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("粤B67890", home.carNumberHomeFragment.getText().toString());
        // These are the second seeded car's plate and licence date.
        assertEquals("2028-03-15", home.tvLicenseDateHome.getText().toString());
    }

    @Test
    public void loggedOutOrWithoutACarTheHomeTabShowsThePlaceholder() {
        // No user is logged in here, so the tab shows the unknown placeholder and its add-car text
        // leads to LocalNumberActivity.
        MainActivity main = launch();
        FragmentHomeBinding home = home(main);
        assertEquals(View.GONE, home.rlHaveDataHomeFragment.getVisibility());
        assertEquals(View.GONE, home.tvCheckContractHomeFragment.getVisibility());
        assertEquals("无数据", home.tvLicenseDateHome.getText().toString());
        assertState(home.tvLicenseDueStatusTextHome, "未知", R.color.gray_text);
        home.tvAddCarHomeFragment.performClick();
        assertEquals(LocalNumberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Index 1 is removed before index 0 so the first removal does not shift the row still to
        // be removed.
        server.table("cars").remove(1);
        server.table("cars").remove(0);
        loggedIn(USER);
        main = launch();
        home = home(main);
        answered("GET /api/v1/index/listCar");
        assertEquals(View.GONE, home.rlHaveDataHomeFragment.getVisibility());
        assertEquals(View.VISIBLE, home.tvAddCarHomeFragment.getVisibility());
        home.cvMyCarHomeFragment.performClick();
        assertEquals("请先添加爱车", ShadowToast.getTextOfLatestToast());
        // Without a car the my-car entry only shows a toast and starts no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onceTheLastCarIsGoneTheHomeTabShowsThePlaceholderAgain() {
        loggedIn(USER);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())).setup();
        answered("GET /api/v1/index/listCar");
        FragmentHomeBinding home = home(main.get());
        assertEquals(View.VISIBLE, home.rlHaveDataHomeFragment.getVisibility());

        server.table("cars").remove(1);
        server.table("cars").remove(0);
        // Pausing and resuming makes the tab reload the now empty list; the test waits for the
        // data area to hide and then expects an empty spinner.
        main.pause().resume();
        waitUntil(() -> home.rlHaveDataHomeFragment.getVisibility() == View.GONE);
        assertEquals(0, home.spinnerHomeFragment.getAdapter().getCount());
        home.cvMyCarHomeFragment.performClick();
        assertEquals("请先添加爱车", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void theHomeEntriesLeadToTheOtherTabsScreensAndNoDataPopUps() {
        loggedIn(USER);
        MainActivity main = launch();
        FragmentHomeBinding home = home(main);

        home.cvChargeServiceHomeFragment.performClick();
        // The charging entry switches the main pager to page 1 instead of starting an activity.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

        home.llRendCarOrderFragmentHome.performClick();
        assertEquals(RentCarActivity.class.getName(), startedClass(main));
        home.llSpecialOfferFragmentHome.performClick();
        assertEquals(ActivityPageActivity.class.getName(), startedClass(main));

        // Insurance, commission and more each open the same hint pop-up, which its confirm button
        // closes.
        for (View entry : new View[]{home.llInsuranceFragmentHome, home.llCommissionFragmentHome, home.llMoreFragmentHome}) {
            entry.performClick();
            PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(hint.isShowing());
            hint.getContentView().findViewById(R.id.tv_confirm_pw_hint).performClick();
            assertFalse(hint.isShowing());
        }
    }

    /** The server with its seed and no home pop-ups, the agreement accepted: the tabs show at once. */
    public static StubServer started() {
        StubServer server = server();
        agreed();
        for (JsonElement page : server.table("popUps")) {
            page.getAsJsonObject().addProperty("enabled", false);
        }
        return server;
    }

    /** The home tab's binding: the first page of the main pager. */
    static FragmentHomeBinding home(MainActivity main) {
        // Looks up the HomeFragment among the main activity's fragments and returns the binding
        // attached to its view; requireView throws if the fragment has no view yet, and the
        // AssertionError covers an activity with no home tab, as before the agreement is accepted.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return DataBindingUtil.getBinding(fragment.requireView());
            }
        }
        throw new AssertionError("no home tab");
    }

    public static String text(View root, int id) {
        // The id must name a TextView under root; another view type fails the cast and a missing
        // id fails on null.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    static String startedClass(MainActivity main) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so successive calls
        // return successive starts; with none started the intent is null and this fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    private static void assertState(android.widget.TextView state, String text, int color) {
        assertEquals(text, state.getText().toString());
        // The expected colour resource is resolved to its int so it can be compared with the
        // view's current text colour.
        assertEquals(context().getColor(color), state.getCurrentTextColor());
    }
}
