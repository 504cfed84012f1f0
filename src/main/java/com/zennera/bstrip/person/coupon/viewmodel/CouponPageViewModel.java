/*
 * Exposes coupon pages as LiveData for the UI, paging through a Pager whose source wraps a
 * CouponPageBacken. The coupon requests run on a cached thread pool shared by every pager this
 * view model creates. The stream is cached in the view model's scope, so it survives configuration
 * changes.
 */
package com.zennera.bstrip.person.coupon.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.person.coupon.bean.CouponBean;
import com.zennera.bstrip.person.coupon.model.CouponPageBacken;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

public class CouponPageViewModel extends ViewModel {

    private int pageSize = 10;

    /**
     * Page size 10, prefetch distance 5, placeholders enabled, initial load size 1.
     */
    PagingConfig pagingConfig = new PagingConfig(pageSize,5,true,1);

    /**
     * A listening decorator is needed because the backend returns ListenableFuture results from
     * submit.
     */
    public ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public LiveData<PagingData<CouponBean.DataDTO.ListDTO>> getCouponPage(Api.CouponPageArg arg) {

        // Overwrites the caller's page size so the request size matches the pager's configured
        // size.
        arg.pageSize = pageSize;

        // 分页数据缓存在viewModelScope中
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        // The factory lambda builds a new data source and backend each time it runs, so a
        // refreshed source starts again with no remembered page count.
        return PagingLiveData.cachedIn(
                PagingLiveData.getLiveData(
                      new Pager<Integer, CouponBean.DataDTO.ListDTO>(pagingConfig, () -> new BaseDataSource<CouponBean.DataDTO.ListDTO>(
                              new CouponPageBacken(executorService, arg)
                      ))
                ), viewModelScope);
    }

}
