/*
 * Paging factory that builds a new UserInfoDataSource from the disposables, preferences, API and
 * user info it holds. It also posts each new source to sourceLiveData so observers can reach the
 * source in use.
 */
package fauser.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataSourceFactory extends DataSource.Factory<Long, UserGeneralInfo> {

    public final CompositeDisposable compositeDisposable;

    public final ApiInterface apiInterface;

    public final UserGeneralInfo userInfo;

    /**
     * Holds the most recent source made by create(), so callers can reach it for retry or
     * invalidation.
     */
    public final MutableLiveData<UserInfoDataSource> sourceLiveData;

    public AppPref appPref;

    public UserDataSourceFactory(CompositeDisposable compositeDisposable, AppPref appPref, ApiInterface apiInterface, UserGeneralInfo userInfo) {
        super();
        // userInfo is not checked, so it may be null and is passed on to each data source as it
        // is.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.compositeDisposable = compositeDisposable;
        this.appPref = appPref;
        this.apiInterface = apiInterface;
        this.userInfo = userInfo;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Long, UserGeneralInfo> create() {
        // The paging library calls create() each time it builds a new list, for example after
        // invalidation, so every call returns a fresh source.
        UserInfoDataSource userInfoDataSource = new UserInfoDataSource(this.compositeDisposable, this.appPref, this.apiInterface, this.userInfo);
        // postValue delivers the value later on the main thread, so observers may see the new
        // source after create() has already returned it.
        this.sourceLiveData.postValue(userInfoDataSource);
        return userInfoDataSource;
    }
}
