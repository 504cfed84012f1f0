package com.zennera.bstrip.charge;

import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.charge.ChargeMapTest.text;
import static com.zennera.bstrip.charge.ChargeTabSupport.STATIONS_NEAR;
import static com.zennera.bstrip.charge.ChargeTabSupport.answeredTimes;
import static com.zennera.bstrip.charge.ChargeTabSupport.chargeTab;
import static com.zennera.bstrip.charge.ChargeTabSupport.chargeTabLocated;
import static com.zennera.bstrip.charge.ChargeTabSupport.freshApp;
import static com.zennera.bstrip.charge.ChargeTabSupport.map;
import static com.zennera.bstrip.charge.ChargeTabSupport.markerTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.CameraPosition;
import com.zennera.bstrip.R;
import com.zennera.bstrip.city.CitySearchActivity;
import com.zennera.bstrip.city.CitySelectActivity;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CityTest {
    private static final String CITIES = "GET /api/v1/city/listOfCities";
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        freshApp();
    }

    @After
    public void tearDown() {
        freshApp();
    }

    @Test
    public void pickingAHotCityMovesTheMapThereAndShowsItsStations() {
        MainActivity main = chargeTabLocated();
        main.findViewById(R.id.tv_city_charge_fragment).performClick();
        CitySelectActivity select = next(main, CitySelectActivity.class);
        answeredTimes(server, CITIES, 2);
        assertEquals("广州市", text(select.getWindow().getDecorView(), R.id.tv_location_city_select));

        GridView hot = select.findViewById(R.id.item_header_city_gridview);
        int foshan = position(hot, "佛山市");
        hot.performItemClick(hot.getAdapter().getView(foshan, null, hot), foshan, foshan);
        assertTrue(select.isFinishing());
        shadowOf(main).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        answeredTimes(server, STATIONS_NEAR, 2);

        assertEquals("佛山市", text(main.getWindow().getDecorView(), R.id.tv_city_charge_fragment));
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(23.0215, camera.target.latitude, 1e-6);
        assertEquals(113.1214, camera.target.longitude, 1e-6);
        assertTrue(markerTitles(main).contains("FS003"));
        assertTrue(markerTitles(main).stream().allMatch(id -> id.startsWith("FS")));
    }

    @Test
    public void theLetterListAndTheSearchEachReturnTheCityTheyShow() {
        MainActivity main = chargeTab();
        main.findViewById(R.id.tv_city_charge_fragment_dialog).performClick();
        CitySelectActivity select = next(main, CitySelectActivity.class);
        answeredTimes(server, CITIES, 2);
        RecyclerView letters = (RecyclerView) ((ViewGroup) select.findViewById(R.id.indexable_city_select)).getChildAt(0);
        View chengdu = row(letters, "成都市");
        chengdu.performClick();
        assertEquals(101, shadowOf(select).getResultCode());
        assertEquals("成都市", ((CityEntity) shadowOf(select).getResultIntent().getSerializableExtra("city")).getName());

        main.findViewById(R.id.tv_city_charge_fragment_dialog).performClick();
        select = next(main, CitySelectActivity.class);
        select.findViewById(R.id.tv_search_city_select).performClick();
        CitySearchActivity search = next(select, CitySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_city_search)).setText("深");
        answered("GET /api/v1/city/citySearch");
        RecyclerView found = search.findViewById(R.id.rv_city_search);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, "深圳市").performClick();
        assertEquals(201, shadowOf(search).getResultCode());

        shadowOf(select).receiveResult(search.getIntent(), 201, shadowOf(search).getResultIntent());
        assertEquals(101, shadowOf(select).getResultCode());
        assertEquals("深圳市", ((CityEntity) shadowOf(select).getResultIntent().getSerializableExtra("city")).getName());
    }

    private static int position(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The laid-out row of the list that shows that text, once the rows show their items. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (contains(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
