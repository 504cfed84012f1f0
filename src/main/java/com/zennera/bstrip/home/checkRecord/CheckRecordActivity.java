/*
 * Shows image URLs passed in the intent as a swipeable banner with one dot indicator per image, or
 * a no-data text when none were passed. onCreate looks up the views and copies the intent list. It
 * then either shows the empty state, or sets the adapter, builds the dots and listens for page
 * changes. The back button closes the screen in both cases.
 */
package com.zennera.bstrip.home.checkRecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zennera.bstrip.R;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordActivity extends AppCompatActivity {

    List<String> list = new ArrayList<>();
    ViewPager bannerView;
    LinearLayout linearLayout;
    TextView tvNoData;
    /**
     * This is the index into list of the image on the selected page, updated by the page listener.
     */
    int realPosition;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record);
        bannerView = findViewById(R.id.banner_activity_check_record);
        linearLayout = findViewById(R.id.ll_activity_check_record);
        tvNoData = findViewById(R.id.tv_no_data_activity_check_record);
        ivBack = findViewById(R.id.iv_back_activity_check_record);
        initIntent();
        // list is never null here; an empty list must skip the adapter because BannerAdapter takes
        // positions modulo its size.
        if (list == null || list.size() <= 0) {
            initNoData();
        } else {
            BannerAdapter bannerAdapter = new BannerAdapter(list);
            bannerView.setAdapter(bannerAdapter);
            initIndicator();
            initBannerView();
        }
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initNoData() {
        tvNoData.setVisibility(View.VISIBLE);
    }

    private void initIntent() {
        // A missing "imageList" extra returns null and leaves list empty.
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("imageList");
        if (imageList != null) {
            list.addAll(imageList);
        }
    }

    private void initIndicator() {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setWidth(10);
            textView.setHeight(10);
            // The first dot starts red to match the ViewPager's initial page 0.
            if (i == 0) {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_red_home));
            } else {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_gray_home));
            }
            linearLayout.addView(textView);
            // The params exist only after addView, because the LinearLayout supplies them; margins
            // are 5 pixels left and right of each 10-pixel dot.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(5, 0, 5, 0);
            }
            textView.setLayoutParams(marginLayoutParams);
        }
    }

    private void initBannerView() {
        bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the huge page index back to an image, for example position 5 with 2 images
                // gives dot 1, which turns red while all others turn gray.
                realPosition = position % list.size();
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (i == realPosition) {
                        linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_red_home));
                    } else {
                        linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_gray_home));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
