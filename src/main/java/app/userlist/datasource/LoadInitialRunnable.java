/*
 * RxJava Action that holds a paging data source together with one loadInitial request's params and
 * callback, so running it repeats that first-page request.
 */
package app.userlist.datasource;

import io.reactivex.functions.Action;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

public final class LoadInitialRunnable implements Action {
    public final WsfuPageDataSource outer;
    public final PageKeyedDataSource.LoadInitialParams<Long> params;
    /**
     * Holds the callback the paging library supplied for the initial load; results of the repeated
     * request are delivered to it.
     */
    public final PageKeyedDataSource.LoadInitialCallback<Long, WSFUData> callback;

    public LoadInitialRunnable(WsfuPageDataSource outer, PageKeyedDataSource.LoadInitialParams<Long> params,
                               PageKeyedDataSource.LoadInitialCallback<Long, WSFUData> callback) {
        this.outer = outer;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Deferred call that runs loadInitial again with the captured params and callback.
        outer.loadInitial(params, callback);
    }
}
