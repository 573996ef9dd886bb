/*
 * Paging factory that builds a new WsfuPageDataSource each time the paging library asks, all
 * sharing one disposable container, preference store and API client. Each source is also posted to
 * sourceLiveData so observers can reach the current source.
 */
package app.userlist.datasource;

import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tortevex.proximity.android.datalayer.model.WSFUData;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class UserDataSourceFactory extends DataSource.Factory<Long, WSFUData> {
    public final CompositeDisposable compositeDisposable;
    public final AppPref appPref;
    public final ApiInterface apiInterface;
    public final MutableLiveData<WsfuPageDataSource> sourceLiveData;

    public UserDataSourceFactory(CompositeDisposable compositeDisposable, AppPref appPref, ApiInterface apiInterface) {
        super();
        this.compositeDisposable = compositeDisposable;
        this.appPref = appPref;
        this.apiInterface = apiInterface;
        sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Long, WSFUData> create() {
        WsfuPageDataSource source = new WsfuPageDataSource(compositeDisposable, appPref, apiInterface);
        // postValue delivers on the main thread later, so create may run off the main thread; the
        // source is returned right away either way.
        sourceLiveData.postValue(source);
        return source;
    }
}
