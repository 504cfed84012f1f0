/*
 * Loads one page of contracts per call for BaseDataSource. load submits a task to the shared
 * executor that runs a blocking Retrofit request for that page number and returns the list it
 * received. The page count from each response is kept in pages and stops requests past the last
 * page.
 */
package com.zennera.bstrip.home.contractPage;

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

public class PageContractBacken implements LoadDataInterface<ContractPageBean.DataDTO.ListDTO> {
    ListeningExecutorService executorService;
    Api.PageContractArg pageContractArg;
    /**
     * This result list is replaced at the start of every load task and filled by loadData.
     */
    List <ContractPageBean.DataDTO.ListDTO> orders;
    String pageNum,pageSize;
    /**
     * Stays zero until the first response arrives, which lets the first load through
     * unconditionally.
     */
    private int pages;

    public PageContractBacken (ListeningExecutorService executorService, Api.PageContractArg pageContractArg) {
        this.executorService = executorService;
        this.pageContractArg=pageContractArg;
        this.pageNum=pageContractArg.pageNum;
        this.pageSize=pageContractArg.pageSize;
    }

    @Override
    public ListenableFuture <List <ContractPageBean.DataDTO.ListDTO>> load (int page) {
        return executorService.submit(()->{
            orders=new ArrayList <>();
            // For example, with pages at 3, load(3) fetches, while load(4) returns an empty list
            // without sending a request.
            if (pages==0||pages>=page){
                loadData(page);
            }
            return orders;
        });
    }

    private void loadData(int page){
        Api api = RetrofitManager.getInstance().getApi();
        Call<ContractPageBean> pageContract = api.getPageContract(String.valueOf(page), pageSize);
        try {
            // execute blocks, which is fine because this runs on an executor thread rather than
            // the main thread.
            Response <ContractPageBean> response = pageContract.execute();
            // A non-2xx reply, a null body or null data leaves orders empty, so that page yields
            // no items.
            if (response.isSuccessful()){
                ContractPageBean body = response.body();
                if (body !=null){
                    ContractPageBean.DataDTO data = body.getData();
                    if (data!=null){
                        // Updated on every successful response, so a changed server total moves
                        // the cut-off for later pages.
                        pages = data.getPageCount();
                        List <ContractPageBean.DataDTO.ListDTO> list = data.getList();
                        if (list!=null){
                            orders.addAll(list);
                        }
                    }
                }
            }

        } catch (IOException e) {
            // On a network error a short toast shows the message, and the page returns empty.
            ToastUtil.showToastShort(MainApplication.getContext(),e.getMessage());
        }

    }
}
