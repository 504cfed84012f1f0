/*
 * Checks the invitation feature against the stub server. It covers the invite code screen with its
 * QR code, copying the code, the list of invitees who have not charged, and scanning an invitation
 * QR code from the album. Before each test, setUp disables every server pop-up, calls agreed and
 * logs in, so the main screen opens straight to its tabs. QR pictures are generated by a QR writer
 * into temporary PNG files and handed back as the picker's result; the scan tests run with the
 * album media shadow. LINK is both the content expected in the screen's QR code and the one
 * encoded for a valid scan.
 */
package com.zennera.bstrip.person.inviteCode;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.latestPopUp;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.zennera.bstrip.R;
import com.zennera.bstrip.scan.ShadowAlbumMedia;
import com.zennera.bstrip.charge.activityDetails.activityTwo.ActivityDetailsInviteActivity;
import com.zennera.bstrip.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * The valid invite link; its id and inviteCode query values are what a valid scan must pass on
     * as extras.
     */
    private static final String LINK = "https://wx.charging-app.example/invite/?id=2&inviteCode=800000001";

    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        // Every pop-up in the server table is disabled, so none covers the main screen and
        // latestPopUp returns only pop-ups the tests open.
        for (JsonElement popUp : server.table("popUps")) {
            popUp.getAsJsonObject().addProperty("enabled", false);
        }
        agreed();
        loggedIn("13800000001");
    }

    @Test
    public void myInvitationShowsTheCodeAndItsQrCodeCopiesItAndListsTheInviteesNotCharged() {
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_Invitation_code_fragment_person).performClick();
        InviteCodeActivity invite = next(main, InviteCodeActivity.class);
        answered("GET /api/v1/invite/getInviteQrCode");
        // The bitmap field is set once the QR code has loaded, and decoding it back checks its
        // content against LINK.
        waitUntil(() -> invite.bitmap != null);
        TextView code = invite.findViewById(R.id.tv_invite_code_activity_invite_code);
        assertEquals("800000001", code.getText().toString());
        HmsScan[] scans = ScanUtil.decodeWithBitmap(invite, invite.bitmap, null);
        assertEquals("the QR code holds the invite link", LINK, scans[0].getOriginalValue());

        invite.findViewById(R.id.tv_cope_activity_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.ll_no_charge_user_activity_invite_code).performClick();
        waitUntil(() -> latestPopUp() != null);
        PopupWindow popUp = latestPopUp();
        RecyclerView users = popUp.getContentView().findViewById(R.id.rv_pw_no_charge_user);
        // measure(0, 0) passes unspecified specs; the fixed layout then gives the rows an area so
        // they are bound as children.
        users.measure(0, 0);
        users.layout(0, 0, 1000, 1000);
        assertEquals(2, users.getAdapter().getItemCount());
        // The first row's first child is the text view holding the masked mobile.
        TextView first = (TextView) ((android.view.ViewGroup) users.getChildAt(0)).getChildAt(0);
        assertEquals("139****0002", first.getText().toString());
        popUp.getContentView().findViewById(R.id.iv_clear_pw_no_charge_user).performClick();
        assertFalse(popUp.isShowing());

        // Once every invitee is marked charged, the same tap must give a toast instead of the
        // list.
        for (JsonElement invitee : server.table("invitees")) {
            invitee.getAsJsonObject().addProperty("charged", true);
        }
        invite.findViewById(R.id.ll_no_charge_user_activity_invite_code).performClick();
        waitUntil(() -> "没有未充电的用户".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(shadows = ShadowAlbumMedia.class)
    public void scanningAnInvitationFromTheAlbumOpensTheActivityWithItsIdAndCode() throws Exception {
        InviteScanActivity scan = scanner();
        // A picture of the valid link opens the invite activity with the link's id and code, and
        // the scan screen finishes.
        pick(scan, qrPicture(LINK));
        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(ActivityDetailsInviteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
        assertEquals("800000001", opened.getStringExtra("inviteCode"));
        assertTrue(scan.isFinishing());
    }

    @Test
    @Config(shadows = ShadowAlbumMedia.class)
    public void aQrCodeThatIsNoInvitationIsRefused() throws Exception {
        InviteScanActivity scan = scanner();
        // The same id and code under another host must be refused with the error pop-up while the
        // scan screen stays open.
        pick(scan, qrPicture("https://example.com/?id=2&inviteCode=800000001"));
        PopupWindow popUp = latestPopUp();
        assertEquals(scan.getString(R.string.invite_code_error_tips),
                ((TextView) popUp.getContentView().findViewById(R.id.tv_content_pw_scan_error)).getText().toString());
        assertFalse(scan.isFinishing());
    }

    private static MainActivity mineTab() {
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mine_main);
        return main;
    }

    /** The mine tab's scan icon, with the camera permission granted. */
    private static InviteScanActivity scanner() {
        // The camera permission is granted before the scan screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mineTab();
        main.findViewById(R.id.iv_scan_invite_code_fragment_person).performClick();
        return next(main, InviteScanActivity.class);
    }

    /** Taps the album icon and hands that picture back as the picker would. */
    private static void pick(InviteScanActivity scan, File picture) {
        scan.findViewById(R.id.img_btn_activity_invite_scan).performClick();
        // The album icon must start a pick intent, and that intent is then answered with the
        // file's URI.
        Intent picker = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static File qrPicture(String text) throws Exception {
        // A 400 by 400 matrix is drawn pixel by pixel: each set cell becomes black and the rest
        // white, then the image is saved as a temporary PNG.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("invite", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
