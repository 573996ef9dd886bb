package app.userlist.datasource;

import io.reactivex.functions.Action;

public final class LoadAfterRunnable implements Action {
    public final WsfuPageDataSource.LoadAfterParams params;

    public LoadAfterRunnable(WsfuPageDataSource.LoadAfterParams params) {
        this.params = params;
    }

    @Override
    public final void run() {
        // Deferred call that runs loadAfter with the key and size captured in params.
        params.outer.loadAfter(params.key, params.loadSize);
    }
}
