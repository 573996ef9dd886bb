package fauser.paging;

import io.reactivex.functions.Action;

/**
 * RxJava Action that repeats an initial load with the loader's saved params and callback.
 */
public final class UserInitialLoadRunnable implements Action {
    public final UserInfoDataSource.InitialLoader loader;

    public UserInitialLoadRunnable(UserInfoDataSource.InitialLoader initialLoader) {
        this.loader = initialLoader;
    }

    @Override
    public final void run() {
        UserInfoDataSource.InitialLoader initialLoader = this.loader;
        // Reuses the same callback, so results go to whoever started the first load.
        initialLoader.dataSource.loadInitial(initialLoader.params, initialLoader.callback);
    }
}
