/*
 * Shows a car's document images in an auto-playing banner. onCreate reads the "carId" extra and
 * asks ContractBannerViewModel for the car details. The observer in initCarDetails takes one image
 * URL from each of three image lists and starts the banner, with Glide loading each page. The back
 * button finishes the screen, and onDestroy stops playback and releases the banner.
 */
package com.zennera.bstrip.home.contractBanner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityContractBannerBinding;
import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ContractBannerActivity extends AppCompatActivity {
    ActivityContractBannerBinding activityContractBannerBinding;
    ContractBannerViewModel contractBannerViewModel;
    Banner banner;
    String carId;
    /**
     * Holds at most three URLs, one per image list, in the order they are added below.
     */
    List <String> bannerList=new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContractBannerBinding= DataBindingUtil.setContentView(this,R.layout.activity_contract_banner);
        // The provider is scoped to this activity, so the same ViewModel instance survives a
        // configuration change.
        contractBannerViewModel=new ViewModelProvider(this).get(ContractBannerViewModel.class);
        banner=findViewById(R.id.banner_contract_banner_activity);
        carId = getIntent().getStringExtra("carId");
        initCarDetails(carId);

        activityContractBannerBinding.ibBackActivityContractBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                finish();
            }
        });
    }

    private void initCarDetails (String id) {
        contractBannerViewModel.getCarDetails(id).observe(this, new Observer<CarDetailsBean.DataDTO>() {
            @Override
            public void onChanged (CarDetailsBean.DataDTO dataDTO) {
                // The observer detaches after the first value so a later emission cannot append
                // the same URLs to bannerList again.
                contractBannerViewModel.getCarDetails(id).removeObserver(this);
                // On a null value the banner is never given images or started.
                if (dataDTO!=null){
                    // Only the first file of each list is used. For example, a licence list of
                    // three files and two empty insurance lists give a one-page banner.
                    if (dataDTO.getLicenseImageList()!=null&&dataDTO.getLicenseImageList().size()>0){
                        bannerList.add(dataDTO.getLicenseImageList().get(0).getFileUrl());
                    }
                    if (dataDTO.getInsuranceImageList()!=null&&dataDTO.getInsuranceImageList().size()>0){
                        bannerList.add(dataDTO.getInsuranceImageList().get(0).getFileUrl());
                    }
                    if (dataDTO.getInsuranceTfImageList()!=null&&dataDTO.getInsuranceTfImageList().size()>0){
                        bannerList.add(dataDTO.getInsuranceTfImageList().get(0).getFileUrl());
                    }
                    banner.setImages(bannerList);
                    // Glide loads each path with fitCenter, so the whole document image stays
                    // visible inside the page.
                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage (Context context, Object path, ImageView imageView) {
                            Glide.with(context).load(path).apply(RequestOptions.fitCenterTransform()).into(imageView);
                        }
                    });
                    // Starts only after both the image list and the loader have been set.
                    banner.start();
                }
            }
        });
    }

    @Override
    protected void onStop () {
        super.onStop();

    }

    @Override
    protected void onDestroy () {
        // Auto-play is stopped before release so that no scheduled page change runs against a
        // destroyed screen.
        if (banner!=null){
            banner.stopAutoPlay();
            banner.releaseBanner();
        }
        super.onDestroy();
    }
}
