/*
 * Loads one page of messages at a time for the paging layer. load submits a task to the given
 * executor; the task makes a blocking Retrofit call and returns that page's items. The page count
 * from each reply is kept in pages and stops requests past the last page. Page size and the
 * search-count flag come from the constructor argument, while the page number comes from the
 * caller of load.
 */
package com.zennera.bstrip.person.message;

import androidx.annotation.NonNull;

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

public class MessageBacken implements LoadDataInterface<MessagePageBean.DataDTO.ListDTO> {

    List<MessagePageBean.DataDTO.ListDTO> activitys;

    ListeningExecutorService listeningExecutorService;

    private int pages = 0;

    Integer pageNum, pageSize;
    Boolean searchCount;
    Api.MessagePageArg messagePageArg;

    public MessageBacken(ListeningExecutorService listeningExecutorService, Api.MessagePageArg messagePageArg) {
        this.listeningExecutorService = listeningExecutorService;
        this.messagePageArg = messagePageArg;
        pageNum = messagePageArg.pageNum;
        pageSize = messagePageArg.pageSize;
        searchCount = messagePageArg.searchCount;
    }

    @NonNull
    @Override
    public ListenableFuture<List<MessagePageBean.DataDTO.ListDTO>> load(int page) {
        return listeningExecutorService.submit(() -> {
            activitys = new ArrayList<>();

            // pages is 0 before the first reply, so the first load always goes out. After that,
            // only pages up to the known count are fetched. For example, with pageCount 3, a
            // request for page 4 returns an empty list without a network call.
            if (pages == 0 || pages >= page) {
                loadData(page);
            }
            return activitys;
        });
    }

    private void loadData(int page) {
        Call<MessagePageBean> messagePage = RetrofitManager.getInstance().getApi().getMessagePage(page, pageSize, searchCount);
        try {
            Response<MessagePageBean> response = messagePage.execute();
            if (response.isSuccessful()) {
                MessagePageBean messagePageBean = response.body();
                if (messagePageBean != null) {
                    MessagePageBean.DataDTO data = messagePageBean.getData();
                    if (data != null) {
                        pages = data.getPageCount();
                        List<MessagePageBean.DataDTO.ListDTO> list = data.getList();
                        if (list != null) {
                            activitys.addAll(list);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An I/O failure is shown as a toast, and the page comes back as an empty list rather
            // than as an error.
            ToastUtil.showToastShort(MainApplication.getContext(), e.getMessage());
        }
    }

}
