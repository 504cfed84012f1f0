/*
 * Shows a paged list of the user's coupons. onCreate builds the request argument, then the adapter
 * and the back button, then observes the view model's stream once and submits each PagingData to
 * the adapter. That order matters, because initData needs both the argument and the adapter.
 * Unlike the charge list, the stream is requested only in onCreate, so it is not reloaded on
 * resume.
 */
package com.zennera.bstrip.person.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityCouponBinding;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter;
import com.zennera.bstrip.person.coupon.bean.CouponBean;
import com.zennera.bstrip.person.coupon.viewmodel.CouponPageViewModel;
import com.zennera.bstrip.request.Api;

public class CouponActivity extends AppCompatActivity {

    ActivityCouponBinding activityCouponBinding;
    CouponPageViewModel couponPageViewModel;
    CouponPageAdapter couponPageAdapter;
    Api.CouponPageArg couponPageArg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // The binding inflates the layout again and becomes the content view, so the views reached
        // through activityCouponBinding are the ones on screen.
        activityCouponBinding= DataBindingUtil.setContentView(this,R.layout.activity_coupon);
        couponPageViewModel=new ViewModelProvider(this).get(CouponPageViewModel.class);

        initArg();
        initView();
        initData();

    }



    private void initView() {
        couponPageAdapter = new CouponPageAdapter(
                new CouponPageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        CouponActivity.this.finish();
                        MainActivity mainActivity = new MainActivity();
                        mainActivity.setFragmentCount(1);
                    }
                }
        );

        activityCouponBinding.rvCouponActivity.setAdapter(couponPageAdapter);



        activityCouponBinding.ibBackActivityCoupon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CouponActivity.this.finish();
                    }
                }
        );

    }

    private void initData(){
        couponPageViewModel.getCouponPage(couponPageArg).observe(this,
                new Observer<PagingData<CouponBean.DataDTO.ListDTO>>() {
                    @Override
                    public void onChanged(PagingData<CouponBean.DataDTO.ListDTO> listDTOPagingData) {
                        // Passing the lifecycle lets the adapter stop collecting pages once this
                        // activity is destroyed.
                        couponPageAdapter.submitData(getLifecycle(),listDTOPagingData);
                    }
                }
        );
    }

    private void initArg() {
        couponPageArg=new Api.CouponPageArg();
        // Starts from the first page, with 10 coupons per page.
        couponPageArg.pageNum=1;
        couponPageArg.pageSize=10;
        couponPageArg.searchCount=true;
    }
}
