/*
 * Supplies the mall's paged commodity list and a product's intro images. getMall wraps a Pager in
 * LiveData whose data source fetches pages through MallBacken on a shared cached thread pool.
 * Loaded pages are cached in the view model scope. The pool is shut down in onCleared, when the
 * view model is cleared.
 */
package com.zennera.bstrip.mall;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.mall.model.CommodityBean;
import com.zennera.bstrip.mall.model.IntroImageRepo;
import com.zennera.bstrip.mall.model.MallBacken;
import com.zennera.bstrip.request.Api;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executors;

public class MallViewModel extends ViewModel {

    IntroImageRepo introImageRepo = new IntroImageRepo();

    private int pageSize = 10;
    /**
     * Pages of 10, a fetch triggered 5 items before the end, placeholders enabled, and an initial
     * load size of 1.
     */
    PagingConfig pagingConfig = new PagingConfig(pageSize, 5, true, 1);

    /**
     * Handed to every MallBacken this view model creates.
     */
    public ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public MallViewModel() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executorService.shutdown();
    }

    public LiveData<List<String>> getIntroImageList(String commodityNo) {
        return introImageRepo.getIntroImageList(commodityNo);
    }

    public LiveData<PagingData<CommodityBean.DataDTO.ListDTO>> getMall(Api.MallListArg arg) {
        // Writes the view model's page size into the caller's argument object, so "10" is
        // requested whatever the caller set.
        arg.pageSize = String.valueOf(pageSize);
        // The lambda builds a fresh data source each time the pager needs one. cachedIn keeps
        // loaded pages across observers for the life of the view model.
        return PagingLiveData.cachedIn(
                PagingLiveData.getLiveData(
                        new Pager<>(pagingConfig, () ->
                                new BaseDataSource<>(new MallBacken(executorService, arg))
                        )
                ),
                ViewModelKt.getViewModelScope(this)
        );
    }

}
