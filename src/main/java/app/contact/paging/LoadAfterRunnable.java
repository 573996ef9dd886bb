package app.contact.paging;

import io.reactivex.functions.Action;

/**
 * Action that calls loadAfter on the data source again with the captured params and callback.
 */
public final class LoadAfterRunnable implements Action {
    public final ContactPageDataSource.LoadAfterCallback callback;

    public LoadAfterRunnable(ContactPageDataSource.LoadAfterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reads param and extra from the callback when run, so the original page request is
        // replayed unchanged.
        this.callback.outer.loadAfter(callback.param, callback.extra);
    }
}
