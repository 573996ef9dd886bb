package app.contact.paging;

import io.reactivex.functions.Action;

/**
 * Action that calls loadInitial on the data source again with the captured params and callback.
 */
public final class LoadInitialRunnable implements Action {
    public final ContactPageDataSource.LoadInitialCallback callback;

    public LoadInitialRunnable(ContactPageDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reads param and extra from the callback when run, so the original initial request is
        // replayed unchanged.
        this.callback.outer.loadInitial(callback.param, callback.extra);
    }
}
