package app.userlist.datasource;

import io.reactivex.functions.Action;

public final class LoadInitialRunnable implements Action {
    public final WsfuPageDataSource.LoadInitialParams params;

    public LoadInitialRunnable(WsfuPageDataSource.LoadInitialParams params) {
        this.params = params;
    }

    @Override
    public final void run() {
        // Deferred call that runs loadInitial with the key and size captured in params.
        params.outer.loadInitial(params.key, params.loadSize);
    }
}
