package app.contact.paging;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

import io.reactivex.functions.Action;

/**
 * Action that calls loadAfter on the data source again with the captured params and callback.
 */
public final class LoadAfterRunnable implements Action {
    public final ContactPageDataSource outer;
    public final PageKeyedDataSource.LoadParams<Long> param;
    public final PageKeyedDataSource.LoadCallback<Long, ItemContact> extra;

    public LoadAfterRunnable(ContactPageDataSource outer, PageKeyedDataSource.LoadParams<Long> param,
                             PageKeyedDataSource.LoadCallback<Long, ItemContact> extra) {
        this.outer = outer;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Reads param and extra when run, so the original page request is replayed unchanged.
        this.outer.loadAfter(this.param, this.extra);
    }
}
