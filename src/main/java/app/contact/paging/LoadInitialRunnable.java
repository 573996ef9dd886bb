package app.contact.paging;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

import io.reactivex.functions.Action;

/**
 * Action that calls loadInitial on the data source again with the captured params and callback.
 */
public final class LoadInitialRunnable implements Action {
    public final ContactPageDataSource outer;
    public final PageKeyedDataSource.LoadInitialParams<Long> param;
    public final PageKeyedDataSource.LoadInitialCallback<Long, ItemContact> extra;

    public LoadInitialRunnable(ContactPageDataSource outer, PageKeyedDataSource.LoadInitialParams<Long> param,
                               PageKeyedDataSource.LoadInitialCallback<Long, ItemContact> extra) {
        this.outer = outer;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Reads param and extra when run, so the original initial request is replayed unchanged.
        this.outer.loadInitial(this.param, this.extra);
    }
}
