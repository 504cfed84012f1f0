/*
 * Loads pages of mall commodity listings for a LoadDataInterface, running each blocking Retrofit
 * request on the injected executor and handing back a ListenableFuture. The search keyword and
 * page size are fixed at construction from the MallListArg, and only the page number varies per
 * call. The page count reported by the last successful response is remembered in pages and used to
 * stop requesting past the final page.
 */
package com.zennera.bstrip.mall.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MallBacken implements LoadDataInterface<CommodityBean.DataDTO.ListDTO> {
    ListeningExecutorService executorService;
    Api.MallListArg mallListArg;
    String keyword;
    String pageNum;
    String pageSize;
    List<CommodityBean.DataDTO.ListDTO> malls;
    /**
     * Zero means no response has reported a page count yet, so the first load always sends a
     * request.
     */
    private int pages;
    public MallBacken(ListeningExecutorService executorService, Api.MallListArg mallListArg) {
        this.executorService = executorService;
        this.mallListArg = mallListArg;

        keyword = mallListArg.keyword;
        pageNum = mallListArg.pageNum;
        pageSize = mallListArg.pageSize;
    }



    @Override
    public ListenableFuture<List<CommodityBean.DataDTO.ListDTO>> load(int page) {
        return executorService.submit(() ->{
            malls = new ArrayList<>();
            // For example, after a response with pageCount 3, load(3) still fetches, but load(4)
            // returns an empty list without sending a request.
            if (pages==0||pages>=page)
            loadData(page);
            return malls;
        }) ;
        
    }
    
    private void loadData( int page) {
        Call<CommodityBean> commodity = RetrofitManager.getInstance().getApi().getCommodity(keyword, String.valueOf(page),pageSize);
        final Response<CommodityBean> commodityBeanResponse;
        try {
            commodityBeanResponse = commodity.execute();
            if (commodityBeanResponse.isSuccessful()) {
                CommodityBean commodityBean = commodityBeanResponse.body();
                if (commodityBean != null) {
                    CommodityBean.DataDTO data = commodityBean.getData();
                    if (data != null) {
                        pages = data.getPageCount();

                        List<CommodityBean.DataDTO.ListDTO> list = data.getList();
                        if (list != null) {
                            malls.addAll(list);
                        }
                    }
                }
            }
        } catch (IOException e) {
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
            // Rethrowing makes the returned future fail instead of completing with an empty list.
            throw new RuntimeException(e);
        }

    }
}
