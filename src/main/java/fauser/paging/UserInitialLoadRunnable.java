/*
 * Action that re-runs one initial page load. It keeps a data source together with the
 * LoadInitialParams and LoadInitialCallback first given to it, so a later call to run issues the
 * same request again.
 */
package fauser.paging;

import io.reactivex.functions.Action;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;

/**
 * RxJava Action that repeats an initial load with the saved params and callback.
 */
public final class UserInitialLoadRunnable implements Action {
    /**
     * All three are fixed at construction, so every run sends the same request to the same
     * callback.
     */
    public final UserInfoDataSource dataSource;
    public final PageKeyedDataSource.LoadInitialParams<Long> params;
    public final PageKeyedDataSource.LoadInitialCallback<Long, UserGeneralInfo> callback;

    public UserInitialLoadRunnable(UserInfoDataSource dataSource, PageKeyedDataSource.LoadInitialParams<Long> params,
                                   PageKeyedDataSource.LoadInitialCallback<Long, UserGeneralInfo> callback) {
        this.dataSource = dataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs on whatever thread invokes the Action, and the results go through the saved
        // callback.
        dataSource.loadInitial(params, callback);
    }
}
