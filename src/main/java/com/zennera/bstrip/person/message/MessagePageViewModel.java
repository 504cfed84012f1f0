/*
 * Builds the paged message stream. The Pager creates a new MessageBacken, wrapped in
 * BaseDataSource, each time it needs a source. The resulting LiveData is cached in the view
 * model's scope, so an observer attached after a rotation gets the pages already loaded instead of
 * starting over.
 */
package com.zennera.bstrip.person.message;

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

public class MessagePageViewModel extends ViewModel {

    private int pageSize = 10;

    /**
     * The arguments are page size 10, prefetch distance 5, placeholders on, and an initial load
     * size of 1.
     */
    PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);

    public LiveData<PagingData<MessagePageBean.DataDTO.ListDTO>> getMessagePage(Api.MessagePageArg messagePageArg) {
        // The caller's pageSize is replaced, so the backend always requests pages of the size the
        // pager is configured with.
        messagePageArg.pageSize = pageSize;
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(
                pagingConfig,
                () -> new BaseDataSource<>(new MessageBacken(
                        executorService,
                        messagePageArg
                )))), coroutineScope);
    }

    /**
     * This cached thread pool runs every MessageBacken load, so each blocking page request runs
     * off the main thread.
     */
    public ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
}
