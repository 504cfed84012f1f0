/*
 * Fetches one page of rental orders for the order status held in a shared Api.OrderRecordArg,
 * serving as a LoadDataInterface page loader. load submits work to the given executor, and that
 * worker thread resets the result list and calls loadData. loadData writes the page number into
 * the argument object, runs the Retrofit call synchronously, records the server's page count and
 * appends the returned items. The page count stays 0 until a response carries one, so the first
 * request always reaches the server.
 */
package com.zennera.bstrip.person.rent.model;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.chargeList.model.LoadDataInterface;
import com.zennera.bstrip.person.rent.bean.RentCarBean;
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

/**
 *   注意根据orderStatus来进行分页
 */
public class RentCarBacken implements LoadDataInterface<RentCarBean.DataDTO.ListDTO> {

  ListeningExecutorService executorService;
  String orderStatus;
  String pageNum;
  String pageSize;
  String searchCount;

  /**
   * Page count from the last successful response; 0 means none has arrived yet, which lets any
   * page number through.
   */
  private int pages;
  /**
   * Replaced with a fresh list at the start of each load and filled by loadData before being
   * returned.
   */
  List<RentCarBean.DataDTO.ListDTO> orders;

  Api.OrderRecordArg orderRecordArg;

  public RentCarBacken(ListeningExecutorService service, Api.OrderRecordArg orderRecordArg) {
    this.executorService = service;
    this.orderRecordArg = orderRecordArg;

    orderStatus = orderRecordArg.orderStatus;
    pageNum = orderRecordArg.pageNum;
    pageSize = orderRecordArg.pageSize;
    searchCount = orderRecordArg.searchCount;
  }

  @Override
  public ListenableFuture<List<RentCarBean.DataDTO.ListDTO>> load(int pageNumber) {
    return executorService.submit(() -> {

      orders = new ArrayList<>();

      // Example: once a response reports 3 pages, pages 1 to 3 go to the server and page 4 returns
      // an empty list without a call.
      if (pages == 0 || pages >= pageNumber) {
        loadData(pageNumber);
      }

      return orders;
    });
  }

  private void loadData(int pageNumber) {
    // Writes the page number back into the shared argument object, so its holder sees the last
    // page requested.
    orderRecordArg.pageNum = String.valueOf(pageNumber);

    Call<RentCarBean> rentOrder = RetrofitManager.getInstance().getApi().getRentOrder(
        orderRecordArg.orderStatus, orderRecordArg.pageNum,
        orderRecordArg.pageSize, orderRecordArg.searchCount
    );

    try {
      // execute blocks until the response arrives, which is why this runs on the executor thread.
      Response<RentCarBean> response = rentOrder.execute();
      if (response.isSuccessful()) {
        RentCarBean bean = response.body();
        if (bean != null) {
          RentCarBean.DataDTO data = bean.getData();
          if (data != null) {
            pages = data.getPageCount();
            List<RentCarBean.DataDTO.ListDTO> list = data.getList();
            if (list != null) {
              orders.addAll(list);
            }
          }
        }
      }
    }catch (IOException e) {
      // A network failure shows the message and leaves the list empty, so load still completes
      // with a result.
      ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
    }


  }
}
