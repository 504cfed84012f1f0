/*
 * Asynchronous per-page item loading, called by BaseDataSource with pages numbered from 1.
 */
package com.zennera.bstrip.chargeList.model;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface LoadDataInterface<T> {
    ListenableFuture<List<T>> load(int page);
}
