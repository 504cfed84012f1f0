/*
 * Builds the paged contract list. getPageContract creates a Pager whose factory makes a new
 * BaseDataSource over a new PageContractBacken each time Paging needs a source. The resulting
 * stream is cached in the ViewModel scope so it survives configuration changes. All backends share
 * one cached thread pool for their blocking requests.
 */
package com.zennera.bstrip.home.contractPage;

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

public class ContractViewModel extends ViewModel {
    private int pageSize=10;
    /**
     * Sets a page size of 10, a prefetch distance of 5, placeholders on, and an initial load size
     * of 1.
     */
    PagingConfig pagingConfig=new PagingConfig(pageSize,5,true,1);
    /**
     * The pool creates threads on demand and reuses idle ones. The listening decorator makes
     * submit return the ListenableFuture that load hands back.
     */
    public ListeningExecutorService executorService= MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public LiveData <PagingData <ContractPageBean.DataDTO.ListDTO>> getPageContract (Api.PageContractArg pageContractArg) {
        // The caller's pageSize is overwritten here, so requests always use this class's page
        // size.
        pageContractArg.pageSize=String.valueOf(pageSize);
        CoroutineScope scope=ViewModelKt.getViewModelScope(this);
        // The factory lambda runs on each invalidation, so a refresh gets a new backend with pages
        // reset to zero.
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(pagingConfig,()->new BaseDataSource <ContractPageBean.DataDTO.ListDTO>(new PageContractBacken(executorService,pageContractArg)))),scope);
    }
}
