/*
 * Exercises the mine tab and the screens it opens against the shared stub server from server(). It
 * covers logged-out redirects to login, the logged-in summary, profile editing with an album
 * picture, the balance flows, top-up, withdrawal, coupons, favourite stations and messages. Tests
 * first set up state through loggedIn, agreed and edits to server rows found by user(). They then
 * launch MainActivity and switch tabs with select, which idles the main looper so the fragment can
 * bind. Helpers read the tab through its data binding, lay list rows out on a fixed-size screen
 * and search view trees for text. Album is a content provider that answers the picker's query with
 * a temporary file's path.
 */
package com.zennera.bstrip.person;

import static com.zennera.bstrip.AppTestSupport.activeInScope;
import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.nextController;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.databinding.FragmentPersonBinding;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.person.balance.RechargeSumActivity;
import com.zennera.bstrip.person.balance.WithdrawActivity;
import com.zennera.bstrip.person.collectCharge.CollectChargeActivity;
import com.zennera.bstrip.person.collectCharge.CollectChargeViewModel;
import com.zennera.bstrip.person.coupon.CouponActivity;
import com.zennera.bstrip.person.head.HeadActivity;
import com.zennera.bstrip.person.message.MessagePageActivity;
import com.zennera.bstrip.person.messageDetails.MessageDetailsActivity;
import com.zennera.bstrip.person.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.StubServer;

/** The mine tab's jobs, from the app's start through the tab's entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The seed user's mobile: loggedIn logs in with it, and user() finds that user's server row by
     * it.
     */
    private static final String MOBILE = "13800000001";
    /**
     * The toast text expected when the chosen payment channel cannot pay and the order is left
     * unpaid.
     */
    private static final String UNPAID = "未支付：工行支付在此不可用，订单未付款";

    /**
     * Shared stub server from setUp; rows edited here are what the app fetches.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
    }

    @Test
    public void loggedOutTheTabShowsNoUserAndItsEntriesSendToLogin() {
        MainActivity main = mineTab();
        FragmentPersonBinding tab = tab(main);
        assertEquals(View.VISIBLE, tab.tvLoginFragmentPerson.getVisibility());
        assertEquals(View.GONE, tab.tvUserMobilePersonFragment.getVisibility());
        assertEquals("--", tab.tvBalancePersonFragment.getText().toString());
        // Each entry that needs a user is clicked in turn and must open the login screen.
        // getNextStartedActivity removes each intent, so every pass of the loop checks a fresh
        // one.
        for (View entry : new View[]{tab.tvLoginFragmentPerson, tab.ivUserHeadPersonFragment, tab.llBalanceCard,
                tab.llCouponCard, tab.llChargeCollectPersonFragment, tab.llMessageFragmentPerson}) {
            entry.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(LocalNumberActivity.class.getName(), started.getComponent().getClassName());
        }
        // With no login, the tab must not request the user summary at all.
        assertFalse(server.served().contains("GET /api/v1/profile/getUserSummary"));
    }

    @Test
    public void loggedInTheTabShowsTheUsersSummaryServiceAndSettings() {
        // The seed user's server row is edited before launch, adding membership data so that the
        // tab's member row appears with its end date.
        JsonObject user = user();
        JsonObject member = new JsonObject();
        member.addProperty("memberFlag", true);
        member.addProperty("memberStartDate", "2026-12-01");
        member.addProperty("memberEndDate", "2027-11-30");
        user.add("member", member);
        loggedIn(MOBILE);
        MainActivity main = mineTab();
        FragmentPersonBinding tab = tab(main);
        // The binding's user is set only once the summary arrives, and every check below depends
        // on that data.
        waitUntil(() -> tab.getUser() != null);

        // The mobile is shown masked, with its middle four digits replaced by stars.
        assertEquals("138****0001", tab.tvUserMobilePersonFragment.getText().toString());
        assertEquals(View.GONE, tab.tvLoginFragmentPerson.getVisibility());
        assertEquals("50.00", tab.tvBalancePersonFragment.getText().toString());
        assertEquals("2", tab.tvCouponPersonFragment.getText().toString());
        // The unread badge is visible and shows a count of one.
        assertEquals(View.VISIBLE, tab.tvMessageNumFragmentPerson.getVisibility());
        assertEquals("1", tab.tvMessageNumFragmentPerson.getText().toString());
        assertEquals(View.VISIBLE, tab.llVipFragmentPerson.getVisibility());
        assertTrue(shows(main, "2027-11-30"));
        assertEquals(View.VISIBLE, tab.llCorpBalanceCard.getVisibility());
        assertEquals("2.00", tab.tvCorpBalancePersonFragment.getText().toString());

        tab.llContactCustomerServicePersonFragment.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        tab.llSettingsPersonFragment.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen receives the logged-in mobile as an extra.
        assertEquals(MOBILE, settings.getStringExtra("mobile"));
    }

    @Test
    public void editingTheProfileUploadsTheAlbumPictureAndTheTabShowsIt() throws IOException {
        loggedIn(MOBILE);
        MainActivity main = mineTab();
        FragmentPersonBinding tab = tab(main);
        tab.ivUserHeadPersonFragment.performClick();
        HeadActivity head = next(main, HeadActivity.class);
        EditText nickname = head.findViewById(R.id.et_nickname_activity_head);
        // Waits for the profile load, which fills the nickname field with the seed nickname.
        waitUntil(() -> "绿电用户".equals(nickname.getText().toString()));

        head.findViewById(R.id.iv_update_head_activity_head).performClick();
        // The head icon opens a bottom pop-up, and its album entry starts the picker for a result.
        latestPopUp().getContentView().findViewById(R.id.tv_photo_album_dialog_bottom).performClick();
        Intent pick = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The storage permission is granted before the picker's result is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result carries the Album provider's URI; the upload request is then awaited.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(albumPicture()));
        answered("POST /api/v1/file/upload");

        nickname.setText("小绿");
        head.findViewById(R.id.tv_update_activity_head).performClick();
        // The profile edit follows the upload and sends the new nickname.
        answered("POST /api/v1/profile/editUserInformation");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(head.isFinishing());

        // The server's row now holds the uploaded avatar's URL, which must lie under the server's
        // static path.
        String avatar = user().get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "static/car/"));
        // Switching away and back has the tab fetch the summary again, so its user can pick up the
        // server's new avatar and nickname.
        select(main, R.id.mall_main);
        select(main, R.id.mine_main);
        waitUntil(() -> avatar.equals(tab(main).getUser().getAvatarUrl()));
        assertEquals("小绿", tab(main).getUser().getNickName());
    }

    @Test
    public void theBalanceScreenShowsTheAccountAndItsFlowsInThreeTabs() {
        loggedIn(MOBILE);
        MainActivity main = mineTab();
        tab(main).llBalanceCard.performClick();
        BalanceActivity balance = next(main, BalanceActivity.class);
        RecyclerView flows = balance.findViewById(R.id.rv_balance_activity);
        // Waits for both the first tab's two flows and the account balance shown on the screen.
        waitUntil(() -> flows.getAdapter().getItemCount() == 2 && shows(balance, "50.00"));
        assertTrue(shows(row(flows, 0), "充电消费"));
        assertTrue(shows(row(flows, 1), "余额: 100.00"));

        TabLayout tabs = balance.findViewById(R.id.tab_balance_activity);
        // The second tab must list one flow and the third none, so each tab selection has to
        // replace the list.
        tabs.getTabAt(1).select();
        waitUntil(() -> flows.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(flows, 0), "+100.00"));
        tabs.getTabAt(2).select();
        waitUntil(() -> flows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aTopUpRefusesAMalformedAmountCreatesTheOrderAndStaysUnpaid() {
        loggedIn(MOBILE);
        // BalanceActivity is built directly, without the main screen. The account request is
        // awaited so that its balance is known before the top-up screen opens and shows it as
        // current money.
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        answered("GET /api/v1/account/getAccount");
        balance.findViewById(R.id.tv_create_recharge_balance_activity).performClick();
        RechargeSumActivity topUp = next(balance, RechargeSumActivity.class);
        assertEquals("50.00", ((TextView) topUp.findViewById(R.id.tv_current_money_recharge_sum_activity)).getText().toString());

        EditText amount = topUp.findViewById(R.id.et_custom_money_recharge_sum_activity);
        // An amount with three decimals is refused with a format toast, and no order is created;
        // the table check below finds only one order.
        amount.setText("12.345");
        topUp.findViewById(R.id.tv_recharge_activity_recharge_sum).performClick();
        assertEquals("充值金额格式不对", ShadowToast.getTextOfLatestToast());

        // The preset button fills the field with 100, so the order is created for 100.00.
        topUp.findViewById(R.id.ll_money_one_hundred_activity_recharge).performClick();
        assertEquals("100", amount.getText().toString());
        topUp.findViewById(R.id.tv_recharge_activity_recharge_sum).performClick();
        answered("POST /api/v1/account/addOrder");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View payWay = latestPopUp().getContentView();
        // A payment channel is picked in the pay-way pop-up and then confirmed; the prepay answer
        // leaves the order unpaid.
        payWay.findViewById(R.id.rb_icbc_pw_pay_way).performClick();
        payWay.findViewById(R.id.tv_pw_pay_way).performClick();
        answered("POST /api/v1/account/prepayOrder");
        waitUntil(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one order exists, since the malformed amount created none. Its channel is the
        // value the server recorded for the chosen pay way, and the balance stays unchanged
        // because nothing was paid.
        JsonArray orders = server.table("rechargeOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("100.00", order.get("rechargeAmount").getAsString());
        assertEquals("2", order.get("paymentChannel").getAsString());
        assertEquals("UNPAID", order.get("status").getAsString());
        assertEquals("50.00", user().get("balance").getAsString());
        // The amount field is emptied after the order flow.
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void aWithdrawalAsksForConfirmationAndThenAZeroBalanceIsRefused() {
        loggedIn(MOBILE);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        balance.findViewById(R.id.tv_withdraw_balance_activity).performClick();
        WithdrawActivity withdraw = next(balance, WithdrawActivity.class);
        waitUntil(() -> shows(withdraw, "50.00"));
        // Withdrawing first opens a confirmation pop-up that shows the whole available balance.
        withdraw.findViewById(R.id.tv_withdraw_activity_withdraw).performClick();
        View confirm = latestPopUp().getContentView();
        assertEquals("￥50.00", ((TextView) confirm.findViewById(R.id.tv_withdraw_money_withdraw_hint)).getText().toString());
        confirm.findViewById(R.id.tv_notarize_pw_withdraw_hint).performClick();
        answered("POST /api/v1/account/withdraw");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
        // The confirmed withdrawal moves the whole balance into freeze: 50.00 available becomes
        // 0.00, and 50.00 is frozen.
        assertEquals("0.00", user().get("balance").getAsString());
        assertEquals("50.00", user().get("freeze").getAsString());

        // A fresh screen reads the now zero balance from the server.
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        waitUntil(() -> shows(again, "0.00"));
        // The latest pop-up is kept so that an unchanged reference after the click shows that no
        // new confirmation opened.
        PopupWindow before = latestPopUp();
        again.findViewById(R.id.tv_withdraw_activity_withdraw).performClick();
        assertEquals("没有可提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue("no confirmation", before == latestPopUp());
    }

    @Test
    public void theCouponsArePagedAndATapGoesToTheChargeTab() {
        loggedIn(MOBILE);
        MainActivity main = mineTab();
        tab(main).llCouponCard.performClick();
        CouponActivity coupons = next(main, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon_activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("5.00", ((TextView) first.findViewById(R.id.tv_coupon_amount_item_coupon)).getText().toString());
        assertEquals("满30.00可用", ((TextView) first.findViewById(R.id.tv_consume_amount_lower_item_coupon)).getText().toString());

        // Using a coupon closes the coupon screen and moves the main pager to item 1.
        first.findViewById(R.id.tv_go_to_use_item_coupon).performClick();
        assertTrue(coupons.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void theFavouriteStationsArePagedAndATapOpensTheStationsDetails() {
        // Favourites are set on the seed user before login, station 1 first and then station 0, so
        // the first row must be station 1.
        JsonArray stations = server.table("stations");
        JsonObject station = stations.get(1).getAsJsonObject();
        JsonArray favourites = new JsonArray();
        favourites.add(station.get("stationId"));
        favourites.add(stations.get(0).getAsJsonObject().get("stationId"));
        user().add("favourites", favourites);
        loggedIn(MOBILE);
        MainActivity main = mineTab();
        tab(main).llChargeCollectPersonFragment.performClick();
        ActivityController<CollectChargeActivity> controller = nextController(main, CollectChargeActivity.class);
        CollectChargeActivity collected = controller.get();
        RecyclerView list = collected.findViewById(R.id.rv_collect_charge_activity_collect_charge);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertTrue(shows(first, station.get("stationName").getAsString()));
        String price = ((TextView) first.findViewById(R.id.tv_price_total_item_collect_charge)).getText().toString();
        // Only the price's form is checked: the yuan sign, digits, a point and two decimals.
        assertTrue(price, price.matches("￥[0-9]+\\.[0-9]{2}"));

        first.performClick();
        Intent details = shadowOf(collected).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(station.get("stationId").getAsString(), details.getStringExtra("stationId"));
        assertEquals(station.get("operatorId").getAsString(), details.getStringExtra("operatorId"));

        // Each return reloads the list; only the latest pager stays cached.
        for (int i = 0; i < 3; i++) {
            // Each pass leaves the screen and comes back to it without recreating the activity.
            controller.pause().stop().restart().resume();
        }
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Reads the count from the same view model the activity holds, through a provider scoped
        // to it.
        assertEquals(1, activeInScope(new ViewModelProvider(collected).get(CollectChargeViewModel.class)));
    }

    @Test
    public void theMessagesArePagedNewestFirstAndOneOpensItsDetails() {
        loggedIn(MOBILE);
        agreed();
        // Started from the launcher intent and kept as a controller, so that it can be paused and
        // resumed at the end.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class,
                context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())).setup();
        MainActivity main = start.get();
        select(main, R.id.mine_main);
        // The unread badge must be showing before the messages open.
        waitUntil(() -> tab(main).tvMessageNumFragmentPerson.getVisibility() == View.VISIBLE);
        tab(main).llMessageFragmentPerson.performClick();
        MessagePageActivity messages = next(main, MessagePageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_activity_message_page);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View newest = row(list, 0);
        assertTrue(shows(newest, "优惠券到账"));

        newest.performClick();
        MessageDetailsActivity details = next(messages, MessageDetailsActivity.class);
        // The newest message, first in the list, carries id 2.
        assertEquals("2", details.getIntent().getStringExtra("id"));
        waitUntil(() -> shows(details, "两张充电优惠券已放入您的账户，有效期至2027-03-31。"));
        // Opening the details must have marked every message on the server as read.
        for (JsonElement message : server.table("messages")) {
            assertTrue(message.getAsJsonObject().get("read").getAsBoolean());
        }

        // Pausing and resuming the main screen has to refresh the badge, which hides once nothing
        // is unread.
        start.pause().resume();
        waitUntil(() -> tab(main).tvMessageNumFragmentPerson.getVisibility() == View.GONE);
    }

    /**
     * Calls agreed before launch and then selects the mine tab. Tests that need a user call
     * loggedIn before this.
     */
    private MainActivity mineTab() {
        agreed();
        MainActivity main = launch();
        select(main, R.id.mine_main);
        return main;
    }

    /**
     * Idling the main looper runs the fragment switch and its posted work before the caller looks
     * up views.
     */
    private static void select(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static FragmentPersonBinding tab(MainActivity main) {
        // The binding is found through one of the tab's views, so the lookup fails unless the mine
        // fragment's layout is attached.
        FragmentPersonBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.tv_login_fragment_person));
        assertNotNull(binding);
        return binding;
    }

    /**
     * Searches the users table in order and returns the live row, so edits to it reach the server.
     * A missing seed row throws an AssertionError.
     */
    private JsonObject user() {
        for (JsonElement user : server.table("users")) {
            if (MOBILE.equals(user.getAsJsonObject().get("mobile").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no seed user " + MOBILE);
    }

    private static PopupWindow latestPopUp() {
        // Robolectric reports only the most recent pop-up; the null check makes a missing pop-up
        // fail here with a message.
        PopupWindow popUp = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a pop-up is shown", popUp);
        return popUp;
    }

    /** The list laid out on a phone-sized screen, and the row at that position. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 makes the list bind its visible rows, which
        // findViewHolderForAdapterPosition needs. A position outside that area gives no holder and
        // so throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a visible TextView in that view's tree shows exactly that text. */
    private static boolean shows(View view, String text) {
        // An invisible or gone view hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Only an exact match of the whole text counts; a substring does not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A picture in the album, as the gallery app hands it back: a content URI with its file path. */
    private static Uri albumPicture() throws IOException {
        // The picture bytes are written to a temporary file, whose path the Album provider
        // reports, and are also registered as the stream the resolver opens for the URI.
        File file = File.createTempFile("album", ".png");
        file.deleteOnExit();
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);
        Files.write(file.toPath(), png);
        Album.path = file.getPath();
        // Registers Album under its authority so that queries on the picture URI reach it.
        Robolectric.setupContentProvider(Album.class, Album.AUTHORITY);
        Uri uri = Uri.parse("content://" + Album.AUTHORITY + "/images/1");
        shadowOf(context().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        return uri;
    }

    /** The gallery's provider: the picture's file path in MediaStore's DATA column. */
    public static class Album extends ContentProvider {
        /**
         * The one authority used both to register the provider and to build the picture URI.
         */
        static final String AUTHORITY = "com.zennera.bstrip.test.album";
        /**
         * Static, because Robolectric creates the provider instance; it is set before
         * registration, and every query returns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query, whatever its URI or projection, gets one row holding the path in the
            // DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No writes are supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
