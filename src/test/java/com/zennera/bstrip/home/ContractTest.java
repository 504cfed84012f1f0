/*
 * Covers the contract screens opened from the home tab: the contract image banner, the paged
 * contract list with its detail and check-record screens, and the message for an empty list. Setup
 * only starts the seeded server with pop-ups off; each test first edits the server's contracts
 * table and only then calls start, so the app's first requests already see the edited data.
 */
package com.zennera.bstrip.home;

import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.loggedIn;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static com.zennera.bstrip.home.HomeTest.USER;
import static com.zennera.bstrip.home.HomeTest.home;
import static com.zennera.bstrip.home.HomeTest.started;
import static com.zennera.bstrip.home.HomeTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zennera.bstrip.R;
import com.zennera.bstrip.home.checkRecord.CheckRecordActivity;
import com.zennera.bstrip.home.contractBanner.ContractBannerActivity;
import com.zennera.bstrip.home.contractDetails.ContractDetailsActivity;
import com.zennera.bstrip.home.contractPage.ContractPageActivity;
import com.zennera.bstrip.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    private StubServer server;
    /**
     * A plain activity is enough here because no test pauses or resumes it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = started();
    }

    @Test
    public void viewContractShowsTheCarsContractImages() {
        start();
        home(main).tvCheckContractHomeFragment.performClick();
        ContractBannerActivity contract = next(main, ContractBannerActivity.class);
        Banner banner = contract.findViewById(R.id.banner_contract_banner_activity);
        // The banner's pager has no adapter until the contract images are set, so the test waits
        // for one before counting its three pages.
        waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals("licence, insurance and compulsory insurance", 3,
                ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void theContractListPagesOpensADetailAndItsCheckRecordImages() {
        // Nine copies of the second contract are appended with ids 10 to 18 and numbers
        // ZL2024010010 to ZL2024010018; with the three seeded contracts the list holds 12, more
        // than the first page of at least 10.
        for (int i = 0; i < 9; i++) {
            JsonObject more = server.table("contracts").get(1).deepCopy().getAsJsonObject();
            more.addProperty("id", 10 + i);
            more.addProperty("contractNo", "ZL20240100" + (10 + i));
            server.table("contracts").add(more);
        }
        // The first contract's term runs from a year ago to a year ahead, so it is expected to
        // show as in force, and the two dates give the validity text checked on the detail screen.
        String from = LocalDate.now().minusYears(1).toString();
        String to = LocalDate.now().plusYears(1).toString();
        server.table("contracts").get(0).getAsJsonObject().addProperty("startDate", from);
        server.table("contracts").get(0).getAsJsonObject().addProperty("endDate", to);
        start();
        home(main).cvCarContractHomeFragment.performClick();
        ContractPageActivity page = next(main, ContractPageActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_contract_page_activity);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        // Scrolling to row 9, the end of the first loaded page, lets the list load the rest, and
        // the test waits for all 12 rows.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        // After scrolling back the rows are rebound, so the test waits until the first child is
        // laid out before reading its texts.
        waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).isLaidOut());
        View first = list.getChildAt(0);
        assertEquals("合同编号: ZL2026010001", text(first, R.id.tv_contract_no_item_car_contract_page));
        assertEquals("生效", text(first, R.id.tv_contract_status_item_car_contract_page));
        assertEquals("废弃", text(list.getChildAt(2), R.id.tv_contract_status_item_car_contract_page));

        first.performClick();
        ContractDetailsActivity details = next(page, ContractDetailsActivity.class);
        // The detail screen's getContract request is answered before its fields are read.
        answered("GET /api/v1/rent/getContract");
        assertEquals("ZL2026010001", text(details.getWindow().getDecorView(), R.id.tv_contract_code_activity_contract_details));
        assertEquals(from + "~" + to, text(details.getWindow().getDecorView(), R.id.tv_valid_time_activity_contract_details));
        assertEquals("【15日】前支付当月租金", text(details.getWindow().getDecorView(), R.id.tv_pay_date_activity_contract_details));

        details.findViewById(R.id.tv_check_record_activity_contract_details).performClick();
        CheckRecordActivity records = next(details, CheckRecordActivity.class);
        // The check-record screen adds one child view per record and is expected to hold two, with
        // its no-data text hidden.
        assertEquals(2, ((LinearLayout) records.findViewById(R.id.ll_activity_check_record)).getChildCount());
        assertEquals(View.GONE, records.findViewById(R.id.tv_no_data_activity_check_record).getVisibility());
    }

    @Test
    public void anEmptyContractListSaysSo() {
        // Removing index 0 until the size is zero empties the table in place, keeping the same
        // table object the server serves.
        while (server.table("contracts").size() > 0) {
            server.table("contracts").remove(0);
        }
        start();
        home(main).cvCarContractHomeFragment.performClick();
        ContractPageActivity page = next(main, ContractPageActivity.class);
        waitUntil(() -> page.findViewById(R.id.tv_no_data_contract_page_activity).getVisibility() == View.VISIBLE);
    }

    /**
     * Must run after a test has edited the server's tables; it logs in, launches the main activity
     * and answers the home car list request.
     */
    private void start() {
        loggedIn(USER);
        main = launch();
        answered("GET /api/v1/index/listCar");
    }
}
