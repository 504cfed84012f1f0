/*
 * Stand-in for androidx.paging:paging-guava's ListenableFuturePagingSource, which Maven Central does not
 * serve at any version: a PagingSource whose pages come from a ListenableFuture. The suspending load of
 * PagingSource waits for that future through kotlinx-coroutines-guava's await.
 */
package androidx.paging;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

public abstract class ListenableFuturePagingSource<Key, Value> extends PagingSource<Key, Value> {

    public abstract ListenableFuture<LoadResult<Key, Value>> loadFuture(LoadParams<Key> params);

    @Override
    public Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return ListenableFutureKt.await(loadFuture(params), continuation);
    }
}
