/*
 * Builds the LiveData stream of activity pages. Each call makes a Pager whose factory creates a
 * new ActivityPageBacken wrapped in a BaseDataSource, turns the pager into LiveData and caches it
 * in the ViewModel's scope. Every backend the pager creates shares the one thread pool made in the
 * constructor.
 */
package com.zennera.bstrip.charge.activityPage.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.charge.activityPage.ActivityPageBean;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO;
import com.zennera.bstrip.charge.activityPage.model.ActivityPageBacken;
import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

public class ActivityPageViewModel extends ViewModel {
    public ListeningExecutorService executorService;

    PagingConfig config;
    private int pageSize = 10;

    public ActivityPageViewModel() {
        // Wrapped so that submit returns a ListenableFuture, the type the backend's load returns.
        executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
        // Page size 10, prefetch distance 5, placeholders on, initial load size 1.
        config = new PagingConfig(pageSize, 5, true, 1);
    }

    public LiveData<PagingData<ListDTO>> getActivityPage(Api.ActivityPageArg activityPageArg){
        // Forces the argument's page size to match the config's, so the size sent in requests
        // matches the paging size.
        activityPageArg.pageSize = pageSize;
        Pager<Integer, ListDTO> pager = new Pager<Integer, ListDTO>(config, () -> {
            // Runs for each new paging source, so each new backend starts with a page count of
            // zero.
            LoadDataInterface<ListDTO> loadDataRepository = new ActivityPageBacken(executorService, activityPageArg);
            return new BaseDataSource<>(loadDataRepository);
        });

        LiveData<PagingData<ListDTO>> liveDataData = PagingLiveData.getLiveData(pager);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // cachedIn keeps the latest paging state in viewModelScope, which ends when the ViewModel
        // is cleared.
        LiveData<PagingData<ActivityPageBean.DataDTO.ListDTO>> data = PagingLiveData.cachedIn(liveDataData, viewModelScope);

        return data;
    }
}
