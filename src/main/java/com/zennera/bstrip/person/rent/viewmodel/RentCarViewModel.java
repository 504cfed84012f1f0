package com.zennera.bstrip.person.rent.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.person.rent.bean.RentCarBean;
import com.zennera.bstrip.person.rent.model.RentCarBacken;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public class RentCarViewModel extends ViewModel {

  private int pageSize = 10;
  /**
   * Requests 10 rows per page and prefetches when within 5 items of the end. Placeholders are on,
   * and the initial load size is 1.
   */
  PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);

  /**
   * A cached pool grows a thread per concurrent page request and reuses idle ones.
   */
  public ListeningExecutorService executorService =
      MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

  /**
   * Per order status, the scope its latest pager is cached in; asking again releases the one
   * before.
   */
  private final Map<String, CoroutineScope> pagerScopes = new HashMap<>();

  public LiveData<PagingData<RentCarBean.DataDTO.ListDTO>> getOrderRecord(Api.OrderRecordArg orderRecordArg) {
    // Overrides the caller's page size, so requests always use this view model's value of 10.
    orderRecordArg.pageSize = String.valueOf(pageSize);
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
    CoroutineScope pagerScope = CoroutineScopeKt.CoroutineScope(viewModelScope.getCoroutineContext()
        .plus(JobKt.Job(JobKt.getJob(viewModelScope.getCoroutineContext()))));
    CoroutineScope released = pagerScopes.put(orderRecordArg.orderStatus, pagerScope);
    if (released != null) {
      CoroutineScopeKt.cancel(released, null);
    }
    // The same argument object is captured by reference, not copied. The factory builds a new
    // RentCarBacken on every refresh, which resets its page count. cachedIn keeps loaded pages
    // until this status is asked for again or the view model is cleared.
    return PagingLiveData.cachedIn(PagingLiveData.getLiveData(
        new Pager<>(pagingConfig, () -> new BaseDataSource<>(new RentCarBacken(executorService, orderRecordArg)))), pagerScope
    );
  }

}
