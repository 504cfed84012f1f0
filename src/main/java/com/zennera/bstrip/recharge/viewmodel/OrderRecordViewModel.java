/*
 * Builds paged order lists for the fragments of one activity. getOrderRecord wraps the given query
 * in a data source that runs on a shared thread pool. It caches the resulting stream in a scope
 * kept per order status and cancels the earlier scope for that status.
 */
package com.zennera.bstrip.recharge.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;
import com.zennera.bstrip.recharge.model.OrderRecordBacken;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public class OrderRecordViewModel extends ViewModel {

    private int pageSize = 10;
    /**
     * Per order status, the scope its latest pager is cached in; asking again releases the one
     * before.
     */
    private final Map<String, CoroutineScope> pagerScopes = new HashMap<>();

    public LiveData<PagingData<OrderRecordBean.DataDTO.ListDTO>> getOrderRecord(Api.OrderRecordArg arg) {
        // Forces every query to the page size used by pagingConfig, for example "10".
        arg.pageSize = String.valueOf(pageSize);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // A child Job of viewModelScope's job: cancelling it stops only this pager's cache, while
        // clearing the view model still cancels it.
        CoroutineScope pagerScope = CoroutineScopeKt.CoroutineScope(viewModelScope.getCoroutineContext()
                .plus(JobKt.Job(JobKt.getJob(viewModelScope.getCoroutineContext()))));
        // put returns the scope last stored for this status, or null on the first request.
        CoroutineScope released = pagerScopes.put(arg.orderStatus, pagerScope);
        if (released != null) {
            CoroutineScopeKt.cancel(released, null);
        }
        LiveData<PagingData<OrderRecordBean.DataDTO.ListDTO>> listDTOPagingLiveData = PagingLiveData.getLiveData(new Pager<>(pagingConfig, () -> {
            // Called again whenever the pager needs a fresh source; each source gets the same arg
            // object.
            return new BaseDataSource<>(new OrderRecordBacken(executorService, arg));
        }));
        return PagingLiveData.cachedIn(listDTOPagingLiveData, pagerScope);
    }

    /**
     * Page size 10, prefetch distance 5, placeholders on, initial load size 1; it must stay
     * declared after pageSize, or it would read 0.
     */
    PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);

    public ListeningExecutorService executorService =
            MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
}
