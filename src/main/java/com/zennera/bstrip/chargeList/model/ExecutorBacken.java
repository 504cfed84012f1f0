/*
 * Loads one page of charging-station records per call by running a blocking Retrofit request on
 * the given listening executor. The constructor copies the query fields out of the ChargeListArg
 * once. load submits a task that resets charges, skips the request once the known page count is
 * passed, and returns the collected records. The pages field is shared across calls: it stays zero
 * until a response carries data, then holds the server's page total and gates later loads.
 */
package com.zennera.bstrip.chargeList.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.charge.bean.ChargeBean;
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

public class ExecutorBacken implements LoadDataInterface<ChargeBean.DataDTO.RecordsDTO> {

    /**
     * Runs each load's blocking request; the futures it returns are what BaseDataSource
     * transforms.
     */
    ListeningExecutorService executorService;
    //当前页加载到的数据
    List<ChargeBean.DataDTO.RecordsDTO> charges;
    /**
     * 请求参数
     */
    // 关键字
    String keyWord;
    // 充电站类型
    String stationType;
    // 用户经度
    String userLng;
    // 用户纬度
    String userLat;
    // 页大小
    String pageSize;
    // 距离
    String distance;
    // 请求参数封装类
    Api.ChargeListArg chargeListArg;

    /**
     * The query strings are captured here, so reassigning fields of chargeListArg afterwards does
     * not change requests made by this instance.
     */
    public ExecutorBacken(ListeningExecutorService executorService, Api.ChargeListArg chargeListArg) {
        this.executorService = executorService;
        this.chargeListArg = chargeListArg;

        keyWord=chargeListArg.keyWord;
        stationType=chargeListArg.stationType;
        userLng=chargeListArg.userLng;
        userLat=chargeListArg.userLat;
        pageSize=chargeListArg.pageSize;
        distance=chargeListArg.distance;
    }

    //服务端返回的总页数
    private int pages;

    @Override
    public ListenableFuture<List<ChargeBean.DataDTO.RecordsDTO>> load(int page) {
        return executorService.submit(() -> {
            // A fresh list for each call; loadData fills this field and the task returns it as the
            // call's result.
            charges = new ArrayList<>();
            // Example: after a response reporting pages == 3, page 3 is still requested but page 4
            // is skipped and an empty list returned, which makes BaseDataSource set nextKey to
            // null. pages == 0 means no total is known yet, so the request goes ahead.
            if (pages == 0 || pages >= page) {
                loadData(page);
            }
            return charges;
        });
    }


    private void loadData(int page) {
        //用同步方式加载，网络请求在子线程中进行
        Call<ChargeBean> chargeBeanCall = RetrofitManager
                .getInstance()
                .getApi()
                .getChargeList(keyWord, stationType, userLng, userLat, String.valueOf(page), pageSize, distance);
        try {
            // execute() blocks the executor thread until the response arrives; a non-success code,
            // null body or null data leaves charges empty.
            Response<ChargeBean> response = chargeBeanCall.execute();
            if (response.isSuccessful()) {
                ChargeBean chargeBean = response.body();
                if (chargeBean != null) {
                    ChargeBean.DataDTO data = chargeBean.getData();
                    if (data != null) {
                        // Recording the total here is what lets load stop requesting past the last
                        // page.
                        pages = data.getPages();
                        List<ChargeBean.DataDTO.RecordsDTO> records = data.getRecords();
                        if (records != null) {
                            charges.addAll(records);
                        }
                    }
                }
            }

        } catch (IOException e) {
            // The IOException is rethrown so the returned future fails and the error is reported
            // instead of ending paging with an empty page.
            ToastUtil.showToastShort(MainApplication.getContext(),e.getMessage());
            throw new RuntimeException(e);
        }

    }


}
