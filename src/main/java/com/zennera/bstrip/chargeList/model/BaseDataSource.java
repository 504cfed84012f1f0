/*
 * Adapts a LoadDataInterface into a Paging 3 source. The LoadDataInterface returns a future list
 * for a page number. Each load request picks a page number, asks the loader for that page, and
 * wraps the list as a page with its neighbouring keys. If the future fails, it returns an error
 * result instead. The transform and the error mapping both run on this class's own cached thread
 * pool.
 */
package com.zennera.bstrip.chargeList.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.ListenableFuturePagingSource;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 充电站列表 pagingLibrary3 所用的数据源
 * 具体使用方法查看
 * {@link ExecutorBacken}
 * {@link androidx.paging.ListenableFuturePagingSource#loadFuture(PagingSource.LoadParams)  }
 */
public class BaseDataSource<T> extends ListenableFuturePagingSource<Integer, T> {


    /**
     * Runs the transform and catching callbacks; a cached pool creates threads on demand and
     * reuses idle ones.
     */
    private ExecutorService pool = Executors.newCachedThreadPool();

    //这个刷新，我们上拉加载，下拉刷新，都是用的同一个数据源，因此，起始页是1
    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, T> pagingState) {
        // Returning null makes a refresh call loadFuture with a null key, so a refresh always
        // reloads from page 1 rather than from the page last viewed.
        return null;
    }

    //我们真正加载数据的接口
    LoadDataInterface<T> loadDataInterface;


    /**
     * loadDataInterface stays null with this constructor, and loadFuture calls it directly, so it
     * must be set before loading.
     */
    public BaseDataSource() {

    }

    public BaseDataSource(LoadDataInterface<T> loadDataInterface) {
        this.loadDataInterface = loadDataInterface;
    }

    /**
     * Any exception from the loader's future or from the transform is mapped to LoadResult.Error,
     * so paging shows an error state instead of the exception escaping.
     */
    @Override
    public ListenableFuture<PagingSource.LoadResult<Integer, T>> loadFuture(@NonNull LoadParams<Integer> loadParams) {
        //如果不传key，就是初始页
        Integer page = loadParams.getKey();
        if (page == null) {
            page = 1;
        }

        //lambda中只能使用有效final的变量
        Integer finalPage = page;
        // loadDataInterface.load(page)会返回一个ListenableFuture，其未来返回的值是一个List
        // 我们要返回一个LoadResult,因此用transform转换一下，其内部有个Page类，用这个Page装我们的List
        return Futures.catching(
                // 网络请求异常，捕捉并返回错误信息
                Futures.catching(
                        // 对请求结果转换成LoadResult.Page
                        Futures.transform(loadDataInterface.load(finalPage), result -> {

                            // A null list is treated as empty, which also ends forward paging
                            // below.
                            if (result == null) {
                                result = new ArrayList<>();
                            }

                            // Example: page 1 with 10 items gives prevKey null and nextKey 2; page
                            // 3 with an empty list gives prevKey 2 and nextKey null, so no further
                            // appends are requested.
                            return new LoadResult.Page<>(
                                    result,
                                    finalPage == 1 ? null : finalPage - 1,//当前页的上一页page
                                    result.isEmpty() ? null : finalPage + 1//当前页的下一页
                            );
                        }, pool),
                        Exception.class,
                        LoadResult.Error::new,
                        pool
                ),
                Exception.class,
                LoadResult.Error::new,
                pool
        );
    }

}
