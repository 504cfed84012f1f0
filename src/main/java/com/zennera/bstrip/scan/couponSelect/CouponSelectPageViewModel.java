/*
 * Builds the LiveData stream of paged coupons for the selection screen. Each time the Pager needs
 * a source it wraps a new CouponSelectPageBacken in a BaseDataSource, all sharing this ViewModel's
 * executor, and cachedIn keeps the loaded pages in the ViewModel scope for as long as it lives.
 */
package com.zennera.bstrip.scan.couponSelect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

public class CouponSelectPageViewModel extends ViewModel {
    /**
     * Used both as the PagingConfig page size and as the size sent to the server, so the two
     * agree.
     */
    private int pageSize = 10;
    // 分页配置对象
    PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);
    /**
     * A cached pool creates threads as needed and reuses idle ones for the blocking page requests.
     */
    public ListeningExecutorService executorService = MoreExecutors
            .listeningDecorator(Executors.newCachedThreadPool());

    public LiveData<PagingData<CouponSelectBean.DataDTO.ListDTO>> getCouponPage(Api.CouponPageArg couponPageArg) {
        // Overwrites the caller's pageSize before the backend copies it.
        couponPageArg.pageSize = pageSize;

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(pagingConfig,
                () -> new BaseDataSource<>(new CouponSelectPageBacken(executorService, couponPageArg)))), viewModelScope);
    }

}
