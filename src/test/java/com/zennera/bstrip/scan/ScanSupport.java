package com.zennera.bstrip.scan;

import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.scan.start.StartChargeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The way from the charge tab to the scanner and the order confirmation, pictures of QR codes, and the
 * screens opened here: closed after each test, so that no timer or camera of one test runs into the next.
 * Tests using it run with native graphics and ShadowAlbumMedia (pictures really decode).
 */
public final class ScanSupport {
    public static final String PILE = "BSQR-4401060010101";
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private ScanSupport() {
    }

    /** The app started with the camera allowed, the charge tab shown. */
    public static MainActivity chargeTab() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.charge_station_main);
        return main;
    }

    /** Taps the charge tab's scan entry; the screen it opened. */
    public static Intent tapScan(MainActivity main) {
        main.findViewById(R.id.ll_scan_bottom_sheet).performClick();
        return started(main);
    }

    /** Waits until `from` has asked for another screen, and takes that intent. */
    public static Intent started(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that `from` asked for last, as the system would, and checks its class. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        return open(started(from), expected);
    }

    public static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Pauses and destroys every screen opened here, as leaving them does. */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** From the start to the scanner. */
    public static ScanQrActivity scanner() {
        MainActivity main = chargeTab();
        return open(tapScan(main), ScanQrActivity.class);
    }

    /** From the start to the order confirmation of the pile PILE, its code picked from the album. */
    public static StartChargeActivity orderConfirmation() {
        ScanQrActivity scanner = scanner();
        pickPicture(scanner, PILE);
        return open(scanner, StartChargeActivity.class);
    }

    /** The station details of the pile PILE's station, once they show its idle DC count. */
    public static ChargeDetailsActivity pileStation() {
        Intent intent = new Intent(context(), ChargeDetailsActivity.class).putExtra("stationId", "GZ001").putExtra("operatorId", "OP01");
        ChargeDetailsActivity details = open(intent, ChargeDetailsActivity.class);
        waitUntil(() -> dcIdle(details).length() > 0);
        return details;
    }

    public static String dcIdle(ChargeDetailsActivity details) {
        return ((TextView) details.findViewById(R.id.tv_direct_remain_activity_charge_details)).getText().toString();
    }

    /** Picks a picture of a QR code holding that text from the album, as the scanner's album button asks. */
    public static void pickPicture(ScanQrActivity scanner, String text) {
        scanner.findViewById(R.id.img_btn).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/" + Math.abs(text.hashCode()));
        shadowOf(scanner.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png(qrCode(text, 300))));
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A camera preview frame (NV21, width x height) showing the QR codes of those texts side by side. */
    public static byte[] previewFrame(int width, int height, String... texts) {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xff);
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int size = Math.min(width / texts.length, height);
        for (int i = 0; i < texts.length; i++) {
            BitMatrix code = qrCode(texts[i], size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    frame[(y + (height - size) / 2) * width + i * size + x] = code.get(x, y) ? 0 : (byte) 0xff;
                }
            }
        }
        return frame;
    }

    /** Every text the visible views under that view show, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Every text the activity's screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The text shown right after that label. */
    public static String after(Activity activity, String label) {
        List<String> texts = texts(activity);
        return texts.get(texts.indexOf(label) + 1);
    }

    private static BitMatrix qrCode(String text, int size) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BitMatrix code) {
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
