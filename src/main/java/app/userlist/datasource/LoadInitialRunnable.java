package app.userlist.datasource;

public final class LoadInitialRunnable implements z.a.n.a {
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
