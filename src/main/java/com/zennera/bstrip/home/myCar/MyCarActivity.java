/*
 * Shows one car's details, loaded by the id passed in the launching intent. The user can preview
 * the first licence, insurance or insurance-Tf image full screen, or open AddCarActivity
 * pre-filled for editing. onCreate reads the id and wires the click handlers. onResume observes
 * the details LiveData from MyCarViewModel, and its callback stores the latest DataDTO in the
 * shared field that every click handler reads. previewImage and the click on the preview image
 * switch between the full-screen image and the normal content.
 */
package com.zennera.bstrip.home.myCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityMyCarBinding;
import com.zennera.bstrip.home.addCar.AddCarActivity;
import com.zennera.bstrip.home.addCar.UpdateCarEntity;
import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends AppCompatActivity {
    ActivityMyCarBinding activityMyCarBinding;
    MyCarViewModel myCarViewModel;
    String carId;
    /**
     * Reused across updates and cleared before each refill, so the banner only ever gets the
     * current car's image URLs.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * Latest details from the observer. It stays null until the first successful response, so
     * every handler that reads it checks for null first.
     */
    CarDetailsBean.DataDTO data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMyCarBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_car);
        // Scoping the ViewModel to this activity keeps it, and the repository's cached LiveData,
        // alive across configuration changes.
        myCarViewModel = new ViewModelProvider(this).get(MyCarViewModel.class);
        // Passed unchanged to getCarDetails on every resume. The repository only uses it on its
        // first fetch.
        carId = getIntent().getStringExtra("carId");
        initView();

    }

    private void initView() {
        activityMyCarBinding.ibBackActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityMyCarBinding.tvPreviewOneActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews only when a first licence image exists; otherwise the tap does nothing.
                // The same list check decides whether this button is shown at all.
                if (data != null && data.getLicenseImageList() != null &&
                        data.getLicenseImageList().size() > 0 && data.getLicenseImageList().get(0) != null) {
                    previewImage(data.getLicenseImageList().get(0).getFileUrl());
                }
            }
        });
        activityMyCarBinding.tvPreviewTwoActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.getInsuranceImageList() != null &&
                        data.getInsuranceImageList().size() > 0 && data.getInsuranceImageList().get(0) != null) {
                    previewImage(data.getInsuranceImageList().get(0).getFileUrl());
                }
            }
        });
        activityMyCarBinding.tvPreviewThreeActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.getInsuranceTfImageList() != null &&
                        data.getInsuranceTfImageList().size() > 0 && data.getInsuranceTfImageList().get(0) != null) {
                    previewImage(data.getInsuranceTfImageList().get(0).getFileUrl());
                }
            }
        });
        // Tapping the full-screen image undoes previewImage. The preview is set to GONE, while the
        // content views come back from INVISIBLE, which kept their layout positions during the
        // preview.
        activityMyCarBinding.ivPreviewActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityMyCarBinding.ivPreviewActivityMyCar.setVisibility(View.GONE);
                activityMyCarBinding.cvCarDetailsActivityMyCar.setVisibility(View.VISIBLE);
                activityMyCarBinding.cvStatusActivityMyCar.setVisibility(View.VISIBLE);
                activityMyCarBinding.llTopActivityMyCar.setVisibility(View.VISIBLE);
                activityMyCarBinding.bannerActivityMyCar.setVisibility(View.VISIBLE);
                activityMyCarBinding.tvRedactActivityMyCar.setVisibility(View.VISIBLE);
            }
        });

        activityMyCarBinding.tvRedactActivityMyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateCarEntity updateCarEntity = new UpdateCarEntity();
                // If details have not arrived yet, AddCarActivity is opened with an empty entity
                // and a flag of true.
                boolean userFlag = true;
                if (data != null) {
                    userFlag = data.isUserFlag();
                    updateCarEntity.setId(data.getId());
                    updateCarEntity.setLicense(data.getLicense());
                    updateCarEntity.setModelName(data.getModelName());
                    updateCarEntity.setFrameNum(data.getFrameNum());
                    updateCarEntity.setEngineNum(data.getEngineNum());
                    // Each image is copied item by item because the details bean and the update
                    // entity use different nested DTO types. These loops call size() without a
                    // null check, so all four image lists must be non-null whenever data is set.
                    List<UpdateCarEntity.CarImageListDTO> carImageList = new ArrayList<>();
                    for (int i = 0; i < data.getCarImageList().size(); i++) {
                        UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                        carImageListDTO.setFileKey(data.getCarImageList().get(i).getFileKey());
                        carImageListDTO.setFileUrl(data.getCarImageList().get(i).getFileUrl());
                        carImageList.add(carImageListDTO);
                    }
                    updateCarEntity.setCarImageList(carImageList);
                    List<UpdateCarEntity.LicenseImageListDTO> licenseImageList = new ArrayList<>();
                    for (int i = 0; i < data.getLicenseImageList().size(); i++) {
                        UpdateCarEntity.LicenseImageListDTO licenseImageListDTO = new UpdateCarEntity.LicenseImageListDTO();
                        licenseImageListDTO.setFileKey(data.getLicenseImageList().get(i).getFileKey());
                        licenseImageListDTO.setFileUrl(data.getLicenseImageList().get(i).getFileUrl());
                        licenseImageList.add(licenseImageListDTO);
                    }
                    updateCarEntity.setLicenseImageList(licenseImageList);
                    List<UpdateCarEntity.InsuranceImageListDTO> insuranceImageList = new ArrayList<>();
                    for (int i = 0; i < data.getInsuranceImageList().size(); i++) {
                        UpdateCarEntity.InsuranceImageListDTO insuranceImageListDTO = new UpdateCarEntity.InsuranceImageListDTO();
                        insuranceImageListDTO.setFileKey(data.getInsuranceImageList().get(i).getFileKey());
                        insuranceImageListDTO.setFileUrl(data.getInsuranceImageList().get(i).getFileUrl());
                        insuranceImageList.add(insuranceImageListDTO);
                    }
                    updateCarEntity.setInsuranceImageList(insuranceImageList);
                    List<UpdateCarEntity.InsuranceTfImageListDTO> insuranceTfImageList = new ArrayList<>();
                    for (int i = 0; i < data.getInsuranceTfImageList().size(); i++) {

                        UpdateCarEntity.InsuranceTfImageListDTO insuranceTfImageListDTO = new UpdateCarEntity.InsuranceTfImageListDTO();
                        insuranceTfImageListDTO.setFileKey(data.getInsuranceTfImageList().get(i).getFileKey());
                        insuranceTfImageListDTO.setFileUrl(data.getInsuranceTfImageList().get(i).getFileUrl());
                        insuranceTfImageList.add(insuranceTfImageListDTO);
                    }
                    updateCarEntity.setInsuranceTfImageList(insuranceTfImageList);
                    updateCarEntity.setLicenseDueDate(data.getLicenseDueDate());
                    updateCarEntity.setInsuranceDueDate(data.getInsuranceDueDate());
                    updateCarEntity.setInsuranceTfDueDate(data.getInsuranceTfDueDate());
                }
                // AddCarActivity receives the entity under the key "postEntity" and the user flag
                // under "userFlag".
                Intent intent = new Intent(MyCarActivity.this, AddCarActivity.class);
                intent.putExtra("postEntity", updateCarEntity);
                intent.putExtra("userFlag", userFlag);
                startActivity(intent);
            }
        });
    }

    /**
     * Switches to full-screen mode. The surrounding content is set to INVISIBLE rather than GONE,
     * so the layout does not reflow behind the preview. Glide's fitCenter scales the whole image
     * to fit inside the view. Binding the request to the view ties it to that view's lifecycle.
     */
    private void previewImage(String fileUrl) {
        activityMyCarBinding.ivPreviewActivityMyCar.setVisibility(View.VISIBLE);
        activityMyCarBinding.cvCarDetailsActivityMyCar.setVisibility(View.INVISIBLE);
        activityMyCarBinding.cvStatusActivityMyCar.setVisibility(View.INVISIBLE);
        activityMyCarBinding.llTopActivityMyCar.setVisibility(View.INVISIBLE);
        activityMyCarBinding.bannerActivityMyCar.setVisibility(View.INVISIBLE);
        activityMyCarBinding.tvRedactActivityMyCar.setVisibility(View.INVISIBLE);
        Glide.with(activityMyCarBinding.ivPreviewActivityMyCar).load(fileUrl).apply(RequestOptions.fitCenterTransform())
                .into(activityMyCarBinding.ivPreviewActivityMyCar);
    }


    // Colours a due-status label by its status code (0-3); other codes leave the colour unchanged.
    private void setTextColor(int status, TextView textView) {
        switch (status) {
            case 0:
                textView.setTextColor(getResources().getColor(R.color.gray_text));
                break;
            case 1:
                textView.setTextColor(getResources().getColor(R.color.green_dark));
                break;
            case 2:
                textView.setTextColor(getResources().getColor(R.color.yellow_brilliant));

                break;
            case 3:
                textView.setTextColor(getResources().getColor(R.color.orange_red));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, for example after returning
        // from AddCarActivity. Because the repository fetches only on its first call, later
        // resumes get the same LiveData, which redelivers its cached value to the newly added
        // observer.
        initCarDetails(carId);
    }

    private void initCarDetails(String carId) {
        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is started, and the observer is removed when it is destroyed.
        myCarViewModel.getCarDetails(carId).observe(this, new Observer<CarDetailsBean.DataDTO>() {
            @Override
            public void onChanged(CarDetailsBean.DataDTO data) {
                // Feeds the data-binding layout and also stores the value for the click handlers.
                activityMyCarBinding.setCar(data);
                MyCarActivity.this.data = data;
                // Colours each due-status label from its code, using the mapping in setTextColor.
                setTextColor(data.getLicenseDueStatus(), activityMyCarBinding.tvLicenseDueStatusActivityMyCar);
                setTextColor(data.getInsuranceDueStatus(), activityMyCarBinding.tvInsuranceDueStatusActivityMyCar);
                setTextColor(data.getInsuranceTfDueStatus(), activityMyCarBinding.tvInsuranceTfDueStatusActivityMyCar);
                // The list is rebuilt from the car images, for example three car images give three
                // URLs in the same order.
                bannerList.clear();
                for (int i = 0; i < data.getCarImageList().size(); i++) {
                    bannerList.add(data.getCarImageList().get(i).getFileUrl());
                }
                activityMyCarBinding.bannerActivityMyCar.setImages(bannerList);
                // The banner passes each URL to this loader as path, and Glide draws it
                // fit-centred into the banner's image view.
                activityMyCarBinding.bannerActivityMyCar.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).apply(RequestOptions.fitCenterTransform()).into(imageView);
                    }
                });
                activityMyCarBinding.bannerActivityMyCar.start();
                // Each preview button is shown only when its list is non-null and non-empty, which
                // matches the checks in its click handler.
                if (data.getLicenseImageList() != null && data.getLicenseImageList().size() > 0) {
                    activityMyCarBinding.tvPreviewOneActivityMyCar.setVisibility(View.VISIBLE);
                } else {
                    activityMyCarBinding.tvPreviewOneActivityMyCar.setVisibility(View.GONE);
                }
                if (data.getInsuranceImageList() != null && data.getInsuranceImageList().size() > 0) {
                    activityMyCarBinding.tvPreviewTwoActivityMyCar.setVisibility(View.VISIBLE);
                } else {
                    activityMyCarBinding.tvPreviewTwoActivityMyCar.setVisibility(View.GONE);

                }
                if (data.getInsuranceTfImageList() != null && data.getInsuranceTfImageList().size() > 0) {
                    activityMyCarBinding.tvPreviewThreeActivityMyCar.setVisibility(View.VISIBLE);
                } else {
                    activityMyCarBinding.tvPreviewThreeActivityMyCar.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping auto-play and releasing the banner before super.onDestroy ends its page cycling
        // together with the activity.
        activityMyCarBinding.bannerActivityMyCar.stopAutoPlay();
        activityMyCarBinding.bannerActivityMyCar.releaseBanner();
        super.onDestroy();

    }
}
