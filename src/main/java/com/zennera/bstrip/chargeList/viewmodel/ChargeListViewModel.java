/*
 * Builds the paged charging-station list for the UI. getPaging first writes the page size into the
 * query argument. It then creates a Pager whose factory pairs a new ExecutorBacken with a
 * BaseDataSource, and exposes the result as LiveData cached in the ViewModel's scope. Every
 * backend created here submits its requests to the single executor held by the ViewModel.
 */
package com.zennera.bstrip.chargeList.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.chargeList.model.ExecutorBacken;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

/**
 * 充电站列表 viewModel
 */
public class ChargeListViewModel extends ViewModel {

    private int pageSize = 10;

    PagingConfig pagingConfig;

    {
        // Page size 10, prefetch distance 5, placeholders on, initial load size 1. BaseDataSource
        // never reads the requested load size, so every request still asks the server for pageSize
        // records.
        pagingConfig = new PagingConfig(pageSize, 5, true, 1);
    }

    /**
     * Shared by every ExecutorBacken this ViewModel creates; the decorator makes submit return a
     * ListenableFuture.
     */
    public ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public LiveData<PagingData<ChargeBean.DataDTO.RecordsDTO>> getPaging(Api.ChargeListArg chargeListArg) {

        // Makes the server page size equal the PagingConfig page size; this changes the caller's
        // argument object.
        chargeListArg.pageSize = String.valueOf(pageSize);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // 先用一个Pager去装PagingConfig和我们自定义的数据源
        Pager<Integer, ChargeBean.DataDTO.RecordsDTO> pager =
                new Pager<>(pagingConfig, () -> {
                    // 自定义数据源
                    LoadDataInterface<ChargeBean.DataDTO.RecordsDTO> loadDataInterface
                            = new ExecutorBacken(executorService, chargeListArg);

                    // Each factory call makes a fresh ExecutorBacken, so each new source starts
                    // with its page total at zero.
                    return new BaseDataSource<>(loadDataInterface);
                });

        // 用PagingLiveData去转封装它
        LiveData<PagingData<ChargeBean.DataDTO.RecordsDTO>> liveData = PagingLiveData.getLiveData(pager);
        // 最后用ViewModel的viewModelScope缓存分页数据
        return PagingLiveData.cachedIn(liveData, viewModelScope);
    }

}
