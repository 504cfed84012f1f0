/*
 * Exercises the car screens reached from the home tab against a seeded stub server: adding a car
 * with a photo from the album, the car detail screen with its image banner, editing a contract
 * car, and the car location map. Each test starts with the user logged in and the main activity
 * built from the app's launch intent, then clicks through real views and checks both the server's
 * tables and what the home tab shows afterwards. The main activity is held as a controller so a
 * test can pause and resume it, after which it waits for the home tab to show the changed car.
 * Album is registered under the media authority during the photo step so the picked image resolves
 * to a real PNG file.
 */
package com.zennera.bstrip.home;

import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.home.HomeTest.USER;
import static com.zennera.bstrip.home.HomeTest.home;
import static com.zennera.bstrip.home.HomeTest.started;
import static com.zennera.bstrip.home.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentHomeBinding;
import com.zennera.bstrip.home.addCar.AddCarActivity;
import com.zennera.bstrip.home.carLocation.CarLocationActivity;
import com.zennera.bstrip.home.myCar.MyCarActivity;
import com.zennera.bstrip.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
    private StubServer server;
    /**
     * Kept as a controller rather than the bare activity because the add and edit tests call pause
     * and resume on it and then wait for the home tab to reflect the server's new data.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = started();
        loggedIn(USER);
        // The launch intent comes from the package manager, so MainActivity starts with the same
        // intent the launcher would send.
        Intent start = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, start).setup();
        // The home tab's car list request is answered before any test runs, so every test starts
        // from a home tab that already shows the seeded cars.
        answered("GET /api/v1/index/listCar");
    }

    @Test
    public void addingACarUploadsAnAlbumPhotoAndTheHomeTabListsIt() throws IOException {
        // Storage read and write are granted up front, because the photo step later reads an image
        // through the media content URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home(main.get()).ibAddCarHomeFragment.performClick();
        AddCarActivity add = next(main.get(), AddCarActivity.class);
        ((EditText) add.findViewById(R.id.et_license_activity_add_car)).setText("粤C24680");
        ((EditText) add.findViewById(R.id.et_model_name_activity_add_car)).setText("小鹏P7");

        add.findViewById(R.id.tv_upload_activity_add_car).performClick();
        // The first submit comes before any date is picked, so the screen's own required-field
        // check rejects it with this toast.
        assertEquals("the code's own check", "年审到期时间为必填项", ShadowToast.getTextOfLatestToast());

        // Months are zero-based as in DatePicker, so year 2028, month 0, day 9 reads back as
        // 2028-01-09, which the next assertion checks.
        pickDate(add, R.id.select_date_license_activity_add_car, 2028, 0, 9);
        pickDate(add, R.id.select_date_insurance_activity_add_car, 2027, 10, 1);
        pickDate(add, R.id.select_date_insurance_tf_activity_add_car, 2027, 10, 2);
        assertEquals("2028-01-09", text(add.getWindow().getDecorView(), R.id.select_date_license_activity_add_car));

        add.findViewById(R.id.add_car_image_one_activity_add_car).performClick();
        // Tapping the first image slot opens a bottom pop-up; its album option starts an
        // ACTION_PICK for a result, checked next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo_album_dialog_bottom).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // MediaStore content URIs use the media authority, so registering Album there makes the
        // app's query and file open of the picked URI reach Album.
        Robolectric.setupContentProvider(Album.class, "media");
        // Set after the provider is created and before the result arrives, because query and
        // openFile both read this static field.
        Album.photo = photo();
        // The id 7 in the returned URI does not matter: Album answers every URI with the same
        // single photo.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // Picking the photo is expected to upload it at once, before the form is submitted.
        answered("POST /api/v1/file/upload");

        add.findViewById(R.id.tv_upload_activity_add_car).performClick();
        answered("POST /api/v1/car/addCar");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The seed holds two cars at indexes 0 and 1, so the newly added car is the row at index
        // 2.
        JsonObject added = server.table("cars").get(2).getAsJsonObject();
        // The image list holds the name the upload returned, which is expected to start with car/.
        assertTrue(added.getAsJsonArray("carImageList").get(0).getAsString().startsWith("car/"));

        main.pause().resume();
        FragmentHomeBinding home = home(main.get());
        // Resuming makes the home tab reload its cars; the spinner grows from 2 to 3 entries and
        // the new car's model is the last item.
        waitUntil(() -> home.spinnerHomeFragment.getAdapter().getCount() == 3);
        assertEquals("小鹏P7", home.spinnerHomeFragment.getAdapter().getItem(2));
    }

    @Test
    public void myCarShowsTheDetailsTheImageBannerAndPreviews() {
        // A due date 200 days ahead is expected to show the valid status; it is computed from
        // today so the test does not age out.
        String due = LocalDate.now().plusDays(200).toString();
        // Written to the server before the screen opens, so the getCar reply carries it.
        server.table("cars").get(0).getAsJsonObject().addProperty("licenseDueDate", due);
        MyCarActivity myCar = openMyCar();
        // hasText searches the whole details card, so these checks do not depend on which child
        // view shows the licence plate or the car kind.
        assertTrue(hasText(myCar.findViewById(R.id.cv_car_details_activity_my_car), "粤A12345"));
        assertTrue(hasText(myCar.findViewById(R.id.cv_car_details_activity_my_car), "合同车辆"));
        assertEquals("年审时间: " + due, text(myCar.getWindow().getDecorView(), R.id.tv_license_due_date_activity_my_car));
        assertEquals("有效", text(myCar.getWindow().getDecorView(), R.id.tv_license_due_status_activity_my_car));
        Banner banner = myCar.findViewById(R.id.banner_activity_my_car);
        // The banner's first child is its ViewPager; the test expects one page for each of the
        // seeded car's two images.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        myCar.findViewById(R.id.tv_preview_two_activity_my_car).performClick();
        View preview = myCar.findViewById(R.id.iv_preview_activity_my_car);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // While the full-size preview shows, the status card is hidden as INVISIBLE; tapping the
        // preview hides it as GONE and brings the card back.
        assertEquals(View.INVISIBLE, myCar.findViewById(R.id.cv_status_activity_my_car).getVisibility());
        preview.performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, myCar.findViewById(R.id.cv_status_activity_my_car).getVisibility());
    }

    @Test
    public void editingAContractCarKeepsItsLockedFieldsAndTheHomeTabShowsTheChange() {
        MyCarActivity myCar = openMyCar();
        myCar.findViewById(R.id.tv_redact_activity_my_car).performClick();
        AddCarActivity edit = next(myCar, AddCarActivity.class);
        EditText license = edit.findViewById(R.id.et_license_activity_add_car);
        assertEquals("粤A12345", license.getText().toString());
        // The seeded first car is a contract car, so its licence plate is shown but locked while
        // the due dates stay editable.
        assertFalse("a contract car's licence is locked", license.isEnabled());
        assertTrue(edit.findViewById(R.id.select_date_license_activity_add_car).isEnabled());

        // Month 7 is August in zero-based months, giving the 2029-08-31 the home tab is awaited to
        // show.
        pickDate(edit, R.id.select_date_license_activity_add_car, 2029, 7, 31);
        edit.findViewById(R.id.tv_upload_activity_add_car).performClick();
        answered("POST /api/v1/car/updateCar");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        main.pause().resume();
        FragmentHomeBinding home = home(main.get());
        // The edited car is still the one the home tab selects, so its licence date updates in
        // place and its plate stays the same.
        waitUntil(() -> "2029-08-31".equals(home.tvLicenseDateHome.getText().toString()));
        assertEquals("粤A12345", home.carNumberHomeFragment.getText().toString());
    }

    @Test
    public void carLocationMarksTheCarOnTheMapOrHintsThatThereIsNone() {
        home(main.get()).cvLocationCarHomeFragment.performClick();
        CarLocationActivity location = next(main.get(), CarLocationActivity.class);
        AMap map = ((MapView) location.findViewById(R.id.map_activity_car_location)).getMap();
        // The marker is added once the car's location arrives, so the test waits for exactly one
        // before checking the camera.
        waitUntil(() -> map.getMapScreenMarkers().size() == 1);
        // The camera is expected to centre on the seeded car's coordinates, compared to within
        // 1e-6 degrees.
        assertEquals(23.1353, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(113.3229, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(View.GONE, location.findViewById(R.id.tv_hint_activity_car_location).getVisibility());

        // Gson stores a null added value as JsonNull, so the next reply carries an explicit null
        // location for the first car.
        server.table("cars").get(0).getAsJsonObject().add("location", null);
        home(main.get()).cvLocationCarHomeFragment.performClick();
        // A second location screen is opened from the same main activity and now shows the hint
        // with no marker.
        CarLocationActivity none = next(main.get(), CarLocationActivity.class);
        waitUntil(() -> none.findViewById(R.id.tv_hint_activity_car_location).getVisibility() == View.VISIBLE);
        assertEquals(0, ((MapView) none.findViewById(R.id.map_activity_car_location)).getMap().getMapScreenMarkers().size());
    }

    /**
     * Answers the getCar request before returning, so callers can assert on the loaded details
     * straight away.
     */
    private MyCarActivity openMyCar() {
        home(main.get()).cvMyCarHomeFragment.performClick();
        MyCarActivity myCar = next(main.get(), MyCarActivity.class);
        answered("GET /api/v1/car/getCar");
        return myCar;
    }

    /**
     * Clicking the field opens a DatePickerDialog, which is taken as the latest dialog, set, and
     * confirmed with its positive button; idling the main looper then lets the date listener's
     * posted work finish before the caller reads the field.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of a view tree for a TextView whose whole text equals the given string;
     * it stops at the first match and returns false for a plain view or an empty group.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static File photo() throws IOException {
        // Writes an 8 by 8 ARGB bitmap as PNG into a temp file; try-with-resources closes the
        // stream before the file is returned, so its bytes are complete when the app reads it.
        File file = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The device's photo album: one picture, its path in the DATA column as MediaStore gives it. */
    public static class Album extends ContentProvider {
        /**
         * Shared between the test and the provider instance that Robolectric creates; it must be
         * set before the app queries or opens a picked image, or both methods fail on a null file.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are not needed by the pick flow, so insert returns no URI and delete and update
         * report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever the URI, projection or selection, the cursor has one DATA column and one
            // row holding the temp file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is opened read-only, matching a pick that only reads the image.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
