/*
 * Builds the paged stream of collected-charge records for the activity. Each request makes a Pager
 * whose factory wraps a new CollectChargeBacken around the shared executor and the given argument.
 * The pager is turned into LiveData and cached in a fresh child scope of the view model scope. The
 * previous child scope is cancelled first, so only the newest stream keeps a cache.
 */
package com.zennera.bstrip.person.collectCharge;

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
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public class CollectChargeViewModel extends ViewModel {
    private int pageSize = 10;
    /**
     * Page size 10, prefetch distance 5, placeholders enabled, initial load size 1.
     */
    PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);

    /**
     * An unbounded cached thread pool, wrapped so that submit returns the ListenableFuture that
     * CollectChargeBacken needs. It lives as long as this view model.
     */
    public ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    /** The scope the latest pager is cached in; asking again releases the one before. */
    private CoroutineScope pagerScope;

    public LiveData<PagingData<CollectChargeBean.DataDTO.RecordsDTO>> getCollectCharge(Api.CollectChargeArg arg) {
        // Overwrites the caller's page size, so requests always use this view model's value of 10.
        arg.pageSize=pageSize;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        if (pagerScope != null) {
            CoroutineScopeKt.cancel(pagerScope, null);
        }
        pagerScope = CoroutineScopeKt.CoroutineScope(viewModelScope.getCoroutineContext()
                .plus(JobKt.Job(JobKt.getJob(viewModelScope.getCoroutineContext()))));



        Pager<Integer, CollectChargeBean.DataDTO.RecordsDTO> pager = new Pager<>(pagingConfig,
                () -> new BaseDataSource<>(new CollectChargeBacken(executorService, arg)));

        LiveData<PagingData<CollectChargeBean.DataDTO.RecordsDTO>> liveData= PagingLiveData.getLiveData(pager);
        // Caching in the view model keeps loaded pages across configuration changes. Each call
        // creates its own pager and cache, and releases the previous one.
        return PagingLiveData.cachedIn(liveData,pagerScope);
    }
}
