/*
 * Product detail screen for one commodity number passed in the intent. On each resume it fetches
 * the product with Retrofit, binds the result to the layout, and starts an image banner. It loads
 * the intro image list through MallViewModel into a list adapter and wires the phone text to open
 * the dialer. The back handler finishes the activity.
 */
package com.zennera.bstrip.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityProductBinding;
import com.zennera.bstrip.mall.introimage.CommodityIntroAdapter;
import com.zennera.bstrip.mall.model.ProductBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductActivity extends AppCompatActivity {

    /**
     * Replaced by the server's banner list once a product loads.
     */
    private List<String> bannerList = new ArrayList<>();
    String commodityNo;

    private ActivityProductBinding activityProductBinding;
    private CommodityIntroAdapter commodityIntroAdapter;
    private MallViewModel mallViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);

        // Set by MallFragment; null if the activity is started without the extra.
        commodityNo = getIntent().getStringExtra("commodityNo");
        // Strike-through on the original price, re-enabling anti-aliasing after setFlags clears
        // it.
        activityProductBinding.tvOriginalPriceProduct.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        activityProductBinding.tvOriginalPriceProduct.getPaint().setAntiAlias(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches the product again.
        RetrofitManager.getInstance().getApi().getCommodityProduct(commodityNo).enqueue(new Callback<ProductBean>() {
            @Override
            public void onResponse(@NonNull Call<ProductBean> call, @NonNull Response<ProductBean> response) {
                // Only HTTP 200 counts as success. Other codes go to ErrorUtil, and a missing body
                // or data is silently skipped.
                if (response.code() == 200) {
                    if(response.body() != null) {
                        ProductBean.DataDTO dataDTO = response.body().getData();
                        if (dataDTO != null) {
                            activityProductBinding.setCommodity(dataDTO);
                            bannerList = dataDTO.getCommodityBannerImageUrls();
                            activityProductBinding.bannerProduct.setImages(bannerList);
                            // The loader must be set before start(). It skips Glide once the
                            // activity is finishing, since Glide rejects loads for a destroyed
                            // activity.
                            activityProductBinding.bannerProduct.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    if (isFinishing()){
                                        return;
                                    }
                                    Glide.with(context)
                                            .load(path)
                                            .into(imageView);
                                }
                            });
                            activityProductBinding.bannerProduct.start();
                        }
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(@NonNull Call<ProductBean> call, @NonNull Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                // A toast is only shown while the activity is still running.
                if (!isFinishing()) {
                    ToastUtil.showToastShort(ProductActivity.this, "请求失败，请稍后再试");
                }
            }
        });

        // Also repeated on every resume: a new adapter and another observer each time, while
        // ViewModelProvider returns the same view model instance for this activity.
        activityProductBinding.rvCommodityIntroImage.setLayoutManager(new LinearLayoutManager(this));
        commodityIntroAdapter = new CommodityIntroAdapter();
        activityProductBinding.rvCommodityIntroImage.setAdapter(commodityIntroAdapter);
        mallViewModel = new ViewModelProvider(this).get(MallViewModel.class);
        mallViewModel.getIntroImageList(commodityNo).observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                commodityIntroAdapter.submitList(strings);
            }
        });

        activityProductBinding.tvTopProduct.requestFocus();

        activityProductBinding.tvTelPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is taken from the displayed text. ACTION_DIAL only opens the dialer
                // with it filled in, so no call permission is needed.
                String phoneNumber = activityProductBinding.tvTelPhone.getText().toString();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The public method taking a View has the form a layout onClick attribute requires. Finishing
     * returns to the previous screen.
     */
    public void onBackMall(View view) {
        finish();
    }
}
