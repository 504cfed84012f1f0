/*
 * Fetches pages of coupons from the server on a background executor for a paging data source. Each
 * call to load submits a task that starts a new shared coupons list, fetches the requested page
 * synchronously, records the server's total page count and returns whatever entries were added.
 * Once a page count is known, any page number above it returns an empty list without a network
 * call.
 */
package com.zennera.bstrip.scan.couponSelect;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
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

public class CouponSelectPageBacken implements LoadDataInterface<CouponSelectBean.DataDTO.ListDTO> {

    ListeningExecutorService executorService;
    Api.CouponPageArg couponPageArg;
    Integer pageNum;
    Integer pageSize;
    Boolean searchCount;

    public CouponSelectPageBacken(ListeningExecutorService executorService, Api.CouponPageArg couponPageArg) {
        this.executorService = executorService;
        this.couponPageArg = couponPageArg;

        // Only pageSize and searchCount from the argument go into each request, and the page
        // number comes from load's parameter.
        pageNum = couponPageArg.pageNum;
        pageSize = couponPageArg.pageSize;
        searchCount = couponPageArg.searchCount;
    }

    /**
     * Zero until a response with data arrives, and after that it holds the server's page count,
     * which load uses to stop requesting.
     */
    private int pages;
    List<CouponSelectBean.DataDTO.ListDTO> coupons;

    @Override
    public ListenableFuture<List<CouponSelectBean.DataDTO.ListDTO>> load(int page) {
        return executorService.submit(() -> {

            coupons = new ArrayList<>();
            // Example: with pages at 3, page 3 is fetched but page 4 returns the empty list, while
            // pages at 0 lets any page through.
            if (pages == 0 || pages >= page) {
                loadData(page);
            }
            return coupons;
        });

    }

    private void loadData(int page) {

        Call<CouponSelectBean> couponSelectPage = RetrofitManager.getInstance().getApi()
                .getCouponSelectPage(page, pageSize, searchCount);

        try {
            // execute blocks until the response arrives, which is why it runs inside the executor
            // task; on an IOException its message goes to ToastUtil and the list stays empty.
            Response<CouponSelectBean> response = couponSelectPage.execute();
            if (response.isSuccessful()) {
                CouponSelectBean body = response.body();
                if (body != null) {
                    CouponSelectBean.DataDTO data = body.getData();
                    if (data != null) {
                        pages = data.getPageCount();
                    }  else return;
                    List<CouponSelectBean.DataDTO.ListDTO> list = data.getList();
                    if (list != null) {
                        coupons.addAll(list);
                    }
                }
            }
        } catch (IOException e) {
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
        }
    }
}
