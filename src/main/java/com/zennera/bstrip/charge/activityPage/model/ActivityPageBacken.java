/*
 * Loads one page of activities per call for the paging source. load hands the work to the shared
 * executor, which fetches the page synchronously through Retrofit and returns the list it
 * collected. The total page count from the latest response is kept in pages and decides whether
 * later requests are sent.
 */
package com.zennera.bstrip.charge.activityPage.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO;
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

public class ActivityPageBacken implements LoadDataInterface<ListDTO> {
    ListeningExecutorService executorService;
    Api.ActivityPageArg activityPageArg;
    Integer pageNum,pageSize;
    Boolean searchCount;
    List<ListDTO> activitys;
    /**
     * Zero until a response reports a count, then the server's page count.
     */
    private int pages;

    public ActivityPageBacken(ListeningExecutorService executorService, Api.ActivityPageArg activityPageArg) {
        this.executorService = executorService;
        this.activityPageArg = activityPageArg;
        this.pageNum = activityPageArg.pageNum;
        this.pageSize = activityPageArg.pageSize;
        this.searchCount = activityPageArg.searchCount;
    }

    @Override
    public ListenableFuture<List<ActivityPageBean.DataDTO.ListDTO>> load(int requsetPageNum) {
        return executorService.submit(() -> {
            // A fresh list on each call, so a page never carries items from an earlier one.
            activitys = new ArrayList<>(); // 存储返回数据
            // A request goes out while no count is known or while the page lies within the count;
            // with pages at 3, page 3 is fetched, but page 4 returns an empty list without a
            // network call.
            if(pages == 0 || pages >= requsetPageNum) {
                loadData(requsetPageNum);
            }
            return activitys;
        });
    }

    private void loadData(int requsetPageNum) {
        Call<ActivityPageBean> call = RetrofitManager.getInstance().getApi().getActivityPage(requsetPageNum, pageSize, searchCount);
        try {
            // execute blocks the calling thread, which here is a pool thread started by load.
            Response<ActivityPageBean> response = call.execute();
            // An unsuccessful status, a null body or null data leaves the list empty and pages
            // unchanged; a null list still updates pages.
            if(response.isSuccessful()) {
                ActivityPageBean activitysBean = response.body(); // 拿到活动响应体
                if(activitysBean != null) {
                    ActivityPageBean.DataDTO dataDTO = activitysBean.getData(); // 拿到数据区
                    if(dataDTO != null) {
                        pages = dataDTO.getPageCount();
                        List<ListDTO> list = dataDTO.getList(); // 拿到数据列表
                        if(list != null) {
                            activitys.addAll(list);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A network or read failure shows its message as a short toast, and the load then
            // returns the empty list.
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
        }
    }


}
