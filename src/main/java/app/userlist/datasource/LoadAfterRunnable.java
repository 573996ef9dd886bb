/*
 * RxJava Action that holds a paging data source together with one loadAfter request's params and
 * callback, so the same page request can be issued again when the action runs.
 */
package app.userlist.datasource;

import io.reactivex.functions.Action;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

public final class LoadAfterRunnable implements Action {
    public final WsfuPageDataSource outer;
    /**
     * params.key names the page after which the next page is requested.
     */
    public final PageKeyedDataSource.LoadParams<Long> params;
    public final PageKeyedDataSource.LoadCallback<Long, WSFUData> callback;

    public LoadAfterRunnable(WsfuPageDataSource outer, PageKeyedDataSource.LoadParams<Long> params,
                             PageKeyedDataSource.LoadCallback<Long, WSFUData> callback) {
        this.outer = outer;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Deferred call that runs loadAfter again with the captured params and callback.
        outer.loadAfter(params, callback);
    }
}
