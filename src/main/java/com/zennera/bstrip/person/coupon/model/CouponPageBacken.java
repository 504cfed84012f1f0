/*
 * Loads one page of coupons at a time for a paging data source. Each load call submits a task to
 * the given executor that starts a fresh result list and, if allowed, fetches the requested page
 * synchronously through the Retrofit API. The page count from the latest response is kept in pages
 * and shared between calls, so it stops requests past the last page.
 */
package com.zennera.bstrip.person.coupon.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.person.coupon.bean.CouponBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CouponPageBacken implements LoadDataInterface<CouponBean.DataDTO.ListDTO> {

    ListeningExecutorService executorService;
    Api.CouponPageArg couponPageArg;
    private int pages;

    List<CouponBean.DataDTO.ListDTO> coupons;
    Integer pageNum;
    Integer pageSize;
    Boolean searchCount;

    public CouponPageBacken(ListeningExecutorService executorService, Api.CouponPageArg couponPageArg) {
        this.executorService = executorService;
        this.couponPageArg = couponPageArg;
        pageNum = couponPageArg.pageNum;
        pageSize = couponPageArg.pageSize;
        searchCount = couponPageArg.searchCount;
    }

    @Override
    public ListenableFuture<List<CouponBean.DataDTO.ListDTO>> load(int page) {
        return executorService.submit(()->{
            // A new list is made in each task, so the returned list holds only the requested
            // page's items.
            coupons = new ArrayList<>();
            // pages stays 0 until a response carries a page count, so the first request always
            // goes out; with a page count of 3, a request for page 4 is skipped and an empty list
            // is returned.
            if (pages==0 || pages >= page) {
                loadData(page);
            }
            return coupons;
        });
    }

    private void loadData(int page) {
        // The page comes from the argument, while size and searchCount come from the values copied
        // in the constructor.
        Call<CouponBean> couponPage = RetrofitManager.getInstance().getApi().getCouponPage(page, pageSize, searchCount);
        try {
            Response<CouponBean> response = couponPage.execute();
            if (response.isSuccessful()) {
                CouponBean couponBean = response.body();
                if (couponBean !=null) {
                    CouponBean.DataDTO data = couponBean.getData();
                    if (data != null) {
                        // A null body or null data leaves pages unchanged and the list empty, so
                        // the load still succeeds with no items.
                        pages = data.getPageCount();
                        List<CouponBean.DataDTO.ListDTO> list = data.getList();
                        if (list!=null) {
                            coupons.addAll(list);
                        }
                    }
                }
            } else {
                // A non-success status becomes an IOException, for example with message "HTTP
                // 500", so it takes the same toast-and-fail path as a network error.
                throw new IOException("HTTP " + response.code());
            }
        } catch (IOException e) {
            // On an IOException the message is toasted and the load fails with the error.
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
            throw new RuntimeException(e);
        }
    }
}
