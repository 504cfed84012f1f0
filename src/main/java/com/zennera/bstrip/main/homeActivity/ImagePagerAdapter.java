/*
 * Shows a swipeable strip of cover images, one page per entry in the data list, and opens that
 * entry's target page when its image is tapped. The constructor builds image URLs from the list
 * once. instantiateItem inflates a page, wires the click to the same position in the data list,
 * loads the image with Glide, and returns the page view itself as the pager's key. destroyItem
 * removes that same view.
 */
package com.zennera.bstrip.main.homeActivity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.zennera.bstrip.R;
import com.zennera.bstrip.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    Activity activity;
    List<HomeActivityBean.DataDTO> data;
    /**
     * Built only in the constructor and index-aligned with data, so the page count is fixed at
     * construction time.
     */
    List<String> images = new ArrayList<>();

    public ImagePagerAdapter(Activity activity, List<HomeActivityBean.DataDTO> data) {
        this.activity = activity;
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            // Each URL is the fixed host prefix plus the entry's cover picture value, in list
            // order.
            images.add("https://api.media-host.example/static/" + data.get(i).getCoverPicture());
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.view_pager_image_pw_activity, container, false);
        ImageView image = layout.findViewById(R.id.iv_activity_image_pw_activity);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String androidAddress = data.get(position).getAndroidAddress();
                // Taps do nothing without an activity or a non-empty address; the activity id is
                // passed on as text.
                if (activity != null && androidAddress != null && !androidAddress.isEmpty()) {
                    AppUtil.jumpPageUrl(activity, activity.getPackageName(), androidAddress, String.valueOf(data.get(position).getActivityId()));
                }
            }
        });
        // 按原图尺寸加载
        Glide.with(activity)
                .load(images.get(position))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
        // PagerAdapter expects instantiateItem to add the page to the container itself, not just
        // return it.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

}
