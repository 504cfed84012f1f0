/*
 * Tests the offers screens of the charge tab, running the app in Robolectric against the stub
 * server, and uses counts of served calls as sync points between clicks and assertions. The first
 * test goes from the bottom sheet's offers shortcut to the offers list and then to the details
 * screen. Signed out, that screen sends the user to login; signed in, the user joins, gets two
 * coupons and is stopped from joining again. The second test seeds another user's invite code,
 * then tries a code that is too short, a nine-digit code that belongs to no one, and the seeded
 * code, in that order.
 */
package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.activityOne.ActivityDetailsActivity;
import com.zennera.bstrip.charge.activityDetails.activityTwo.ActivityDetailsInviteActivity;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.inviteCode.InviteCodeActivity;
import com.zennera.bstrip.person.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ActivityTest extends ChargeTabBase {
    /**
     * Calls are keyed as "METHOD path", the form the stub server records them in served().
     */
    private static final String DETAILS = "GET /api/v1/activity/getActivity";
    private static final String JOIN = "POST /api/v1/activity/participateActivity";
    /**
     * The signed-in user's mobile number; joined() assumes this user is the first row of the users
     * table.
     */
    private static final String ME = "13800000001";

    @Test
    public void theOffersListOpensAnActivityWhichSendsAVisitorToLoginAndLetsAUserJoinOnce() {
        MainActivity main = chargeTab();
        main.findViewById(R.id.ll_special_offer_bottom_sheet).performClick();
        ActivityPageActivity page = next(main, ActivityPageActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_activity_activity_page);
        // The list loads in the background, so the test polls for both rows before the row lookup
        // below uses a title.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, "充电立减").performClick();
        ActivityDetailsActivity details = next(page, ActivityDetailsActivity.class);
        // answered() waits for the fetch and then idles the main looper for 300 ms, so the button
        // text is bound before it is read.
        answered(DETAILS, 1);
        assertEquals("立即领取", text(details, R.id.tv_button_activity_activity_details));

        // No one-click login here (the stand-in's gatewayauth.phone is unset): the SMS code login opens.
        details.findViewById(R.id.tv_button_activity_activity_details).performClick();
        // Polled because the login screen is started only after the click is handled.
        waitUntil(() -> LoginActivity.class.getName().equals(nextStarted(details)));

        loggedIn(ME);
        // A fresh screen built from the same intent, so it fetches the details again, now as a
        // signed-in user.
        ActivityDetailsActivity signedIn = reopen(details);
        // Taken just before joining, so the check at the end counts only the coupons added by this
        // join.
        int coupons = server.table("coupons").size();
        signedIn.findViewById(R.id.tv_button_activity_activity_details).performClick();
        answered(JOIN, 1);
        // Three fetches: one on the first screen, one on the reopened screen and one after the
        // join.
        answered(DETAILS, 3);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("你已经参与过这个活动", text(signedIn, R.id.tv_button_activity_activity_details));
        // A disabled button is what keeps the user from joining a second time.
        assertFalse(signedIn.findViewById(R.id.tv_button_activity_activity_details).isEnabled());
        assertEquals("the activity's two coupons", coupons + 2, server.table("coupons").size());
    }

    @Test
    public void theInviteActivityTakesANineDigitCodeOfAnotherUser() {
        JsonObject friend = new JsonObject();
        friend.addProperty("mobile", "13800000002");
        friend.addProperty("inviteCode", "246813579");
        server.table("inviteCodes").add(friend);
        loggedIn(ME);
        // Built directly rather than from the main screen, because only the signed-in state
        // matters here.
        ActivityPageActivity page = Robolectric.buildActivity(ActivityPageActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_activity_activity_page);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, "邀请有礼").performClick();
        ActivityDetailsInviteActivity invite = next(page, ActivityDetailsInviteActivity.class);
        answered(DETAILS, 1);
        EditText code = invite.findViewById(R.id.et_activity_code_activity_details_invite);
        View join = invite.findViewById(R.id.tv_Invitation_activity_details_invite);

        // Five digits are rejected on the device: the toast appears and no join request is sent.
        code.setText("24681");
        join.performClick();
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
        // Checked right after the click, with no wait, because no request is expected.
        assertFalse(server.served().contains(JOIN));

        // Nine digits, so this code passes the local check and is sent, but no row in inviteCodes
        // holds it.
        code.setText("135792468");
        join.performClick();
        answered(JOIN, 1);
        assertFalse("no one's code", joined());

        // The code seeded at the start of the test, owned by another user, which lets the join
        // succeed.
        code.setText("246813579");
        join.performClick();
        answered(JOIN, 2);
        // Waiting for a third details fetch lets the screen redraw before the layout checks below.
        answered(DETAILS, 3);
        assertTrue(joined());
        // The joined layout replaces the not-joined one.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.ll_join_activity_details_invite).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.ll_no_join_activity_details_invite).getVisibility());

        invite.findViewById(R.id.tv_me_invite_code_activity_details_invite).performClick();
        assertEquals(InviteCodeActivity.class.getName(), nextStarted(invite));
    }

    /**
     * True only when the first user has exactly one joined activity, so a duplicate join would
     * also make it false.
     */
    private boolean joined() {
        JsonObject me = server.table("users").get(0).getAsJsonObject();
        return me.has("joinedActivities") && me.getAsJsonArray("joinedActivities").size() == 1;
    }

    /** The same screen again, as it shows after the login screen returns to it. */
    private ActivityDetailsActivity reopen(ActivityDetailsActivity details) {
        // Counts the fetches so far, so the wait below needs just the one made by the new screen's
        // setup.
        int before = served(DETAILS);
        ActivityDetailsActivity again = Robolectric.buildActivity(ActivityDetailsActivity.class, details.getIntent()).setup().get();
        answered(DETAILS, before + 1);
        return again;
    }

}
