/*
 * Fetches one page of collected-charge records from the remote API for the paging data source.
 * load runs a blocking Retrofit call on the shared executor and returns a future of that page's
 * records. loadData fills the activitys list and stores the total page count from the response,
 * which later loads use to stop asking for pages past the end. An unsuccessful response, an I/O
 * error, an empty body or missing data all give an empty list instead of a failed future.
 */
package com.zennera.bstrip.person.collectCharge;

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

public class CollectChargeBacken implements LoadDataInterface<CollectChargeBean.DataDTO.RecordsDTO>{


    ListeningExecutorService executorService;
    Api.CollectChargeArg collectChargeArg;
    Integer page;
    Integer pageSize;

    List<CollectChargeBean.DataDTO.RecordsDTO> activitys;

    public CollectChargeBacken(ListeningExecutorService executorService, Api.CollectChargeArg collectChargeArg ) {
        this.executorService = executorService;
        this.collectChargeArg=collectChargeArg;

        page=collectChargeArg.page;
        // pageSize is sent with every request. The page stored here is not read again, because
        // load gets its page number from the caller.
        pageSize=collectChargeArg.pageSize;
    }

    @Override
    public ListenableFuture<List<CollectChargeBean.DataDTO.RecordsDTO>> load(int page) {
        return executorService.submit(
                () -> {
                    // A new list on each call, so a page never carries records from an earlier
                    // one; loadData appends into it.
                    activitys=new ArrayList<>();
                    // pages stays 0 until a response reports the total, so the first request
                    // always goes out. After that, a page past the total returns an empty list
                    // without a request. Example: with pages at 3, load(4) skips the call and
                    // returns nothing.
                    if(pages==0 || pages>=page){
                        loadData(page);
                    }

                    return activitys;
                }
        );
    }



    /**
     * Total page count from the latest response; 0 means it is not known yet.
     */
    private int pages;
    private void loadData(int page) {
        Call<CollectChargeBean> collectCharge =
                RetrofitManager.getInstance().getApi().getCollectCharge(
                        page,
                        pageSize);
        try {
            // 1 发请求，待返回值
            Response<CollectChargeBean> collectChargeBeanResponse = collectCharge.execute();
            if (collectChargeBeanResponse.isSuccessful()){
                // 2 判断是否为空
                CollectChargeBean collectChargeBean = collectChargeBeanResponse.body();
                if(collectChargeBean!=null){
                    // 3 判断得到的数据中data是否为空
                    CollectChargeBean.DataDTO data = collectChargeBean.getData();
                    if(data!=null){

                            pages=data.getPages();
                            // 4 判断records是否为空
                            List<CollectChargeBean.DataDTO.RecordsDTO> collect = data.getRecords();
                            if (collect != null) {
                                activitys.addAll(collect);
                            }

                    }
                }

            }
        } catch (IOException e) {
            // An I/O error shows its message as a short toast and leaves the list empty.
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
        }

    }

}
