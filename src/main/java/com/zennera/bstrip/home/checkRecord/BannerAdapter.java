/*
 * Pages through a list of image URLs as an apparently endless loop. The count is Integer.MAX_VALUE
 * and each page position is reduced modulo the list size, so a list of 3 shows images 0, 1, 2, 0,
 * 1 and so on. Each page is a new full-size ImageView loaded by Glide and removed from the
 * container when destroyed.
 */
package com.zennera.bstrip.home.checkRecord;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zennera.bstrip.R;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<String> bannerList;
    private Activity activity;

    public BannerAdapter(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * With an activity given, tapping any image hides the view with id banner_activity_add_car in
     * it; the one-argument constructor leaves activity null, so taps do nothing.
     */
    public BannerAdapter(List<String> bannerList, Activity activity) {
        this.bannerList = bannerList;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // 真实数据的开始下标
        int readPosition = position % bannerList.size();
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(bannerList.get(readPosition)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.findViewById(R.id.banner_activity_add_car).setVisibility(View.GONE);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
