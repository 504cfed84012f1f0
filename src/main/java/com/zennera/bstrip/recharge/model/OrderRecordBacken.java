/*
 * Loads one page of order records for a paging source. load(page) runs a blocking Retrofit call on
 * the given executor and returns a future holding that page's items. The page count from the last
 * response is stored in pages and used to skip requests past the last page. Filter values come
 * from the constructor's argument object, while the page number comes from load. The orders and
 * pages fields are written on the executor thread during each load.
 */
package com.zennera.bstrip.recharge.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;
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

public class OrderRecordBacken implements LoadDataInterface<OrderRecordBean.DataDTO.ListDTO> {
    ListeningExecutorService executorService;
    List<OrderRecordBean.DataDTO.ListDTO> orders;
    String orderStatus;
    String pageNum;
    String pageSize;
    String searchCount;
    Api.OrderRecordArg orderRecordArg;
    private int pages;

    public OrderRecordBacken(ListeningExecutorService executorService, Api.OrderRecordArg orderRecordArg) {
        this.executorService = executorService;
        this.orderRecordArg = orderRecordArg;
        // Copies the query fields from the argument once, so later changes to orderRecordArg are
        // not picked up. pageNum is copied, but requests use load's page argument instead.
        this.orderStatus = orderRecordArg.orderStatus;
        this.pageNum = orderRecordArg.pageNum;
        this.pageSize = orderRecordArg.pageSize;
        this.searchCount = orderRecordArg.searchCount;
    }

    @Override
    public ListenableFuture<List<OrderRecordBean.DataDTO.ListDTO>> load(int page) {
        return executorService.submit(() -> {
            // A new list for each call means a skipped or failed page yields an empty list, never
            // the previous page's items.
            orders = new ArrayList<>();
            // pages is 0 before any response arrives, so the first load always requests. Example:
            // once a response reports a pageCount of 3, load(3) still requests but load(4) returns
            // an empty list without any network call. A pageCount of 0 keeps every page
            // requesting.
            if (pages == 0 || pages >= page) {
                loadData(page);
            }
            return orders;
        });
    }

    private void loadData(int page) {
        Call<OrderRecordBean> orderRecord = RetrofitManager.getInstance().getApi().getOrderRecord(orderStatus, String.valueOf(page), pageSize, searchCount);
        try {
            // execute() blocks, which is acceptable only because load runs it on the executor, not
            // the caller's thread.
            Response<OrderRecordBean> response = orderRecord.execute();
            // Any 2xx status counts here. Other statuses, a null body or null data leave the list
            // empty and pages unchanged.
            if (response.isSuccessful()) {
                OrderRecordBean body = response.body();
                if (body != null) {
                    OrderRecordBean.DataDTO data = body.getData();
                    if (data != null) {
                        // Updated on every successful page, so the bound used by the next load
                        // follows the latest server count.
                        pages = data.getPageCount();
                        List<OrderRecordBean.DataDTO.ListDTO> list = data.getList();
                        if (list != null) {
                            orders.addAll(list);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // IOException is caught, so the future still completes normally, with an empty list,
            // and the error message is shown as a toast.
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
        }
    }
}
