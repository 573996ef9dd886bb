/*
 * Builds a new ContactPageDataSource each time the paging library asks for one, handing every
 * source the same disposable container, preferences and API handle. Each new source is also
 * published through sourceLiveData, so observers can reach whichever source is current.
 */
package app.contact.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tortevex.proximity.android.datalayer.model.ItemContact;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import io.reactivex.disposables.CompositeDisposable;

/**
 * This creates dataSource instance
 */

public final class ContactDataSourceFactory extends DataSource.Factory<Long, ItemContact> {
    public final CompositeDisposable compositeDisposable;
    /**
     * Holds the most recently created source. postValue delivers it on the main thread, so an
     * observer may receive it only after create has already returned.
     */
    public final MutableLiveData<ContactPageDataSource> sourceLiveData = new MutableLiveData<>();
    public final ApiInterface apiInterface;
    public AppPref appPref;

    public ContactDataSourceFactory(CompositeDisposable compositeDisposable,
                                    AppPref appPref, ApiInterface apiInterface) {
        this.compositeDisposable = compositeDisposable;
        this.appPref = appPref;
        this.apiInterface = apiInterface;
    }

    @Override
    public DataSource<Long, ItemContact> create() {
        ContactPageDataSource userPageDataSource = new ContactPageDataSource(compositeDisposable,
                appPref, apiInterface);
        sourceLiveData.postValue(userPageDataSource);
        return userPageDataSource;
    }
}
