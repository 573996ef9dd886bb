/*
 * View model that builds the paged contact list as LiveData from a UserDataSourceFactory. The
 * factory is given the shared disposables, the AppPref and the API interface. invalidateSource and
 * retry both act on the latest data source the factory has published in sourceLiveData, and both
 * do nothing before one exists. onCleared releases the subscriptions held in disposables.
 */
package app.contacts.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import com.tortevex.proximity.android.datalayer.model.WSFUData;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import account.EventViewModel;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.userlist.datasource.UserDataSourceFactory;
import app.userlist.datasource.WsfuPageDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListViewModel extends EventViewModel {
    /**
     * The field initializer runs before the constructor body, so this is non-null when it is
     * handed to the factory.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserDataSourceFactory dataSourceFactory;
    public LiveData<PagedList<WSFUData>> contactList;

    public ContactListViewModel(AppPref appPref) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        // getApiInterface is read during construction, so the value it returns at this point is
        // the one passed to the factory.
        UserDataSourceFactory userDataSourceFactory = new UserDataSourceFactory(disposables, appPref, getApiInterface());
        dataSourceFactory = userDataSourceFactory;
        // Pages of 10 with an initial load of 10 and no placeholders, so the list holds only rows
        // that have already been loaded.
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).setInitialLoadSizeHint(10).build();
        Intrinsics.checkNotNullExpressionValue(build, "PagedList.Config.Builder…eHint(PAGE_LIMIT).build()");
        // The builder asks the factory for a new data source whenever the current one is
        // invalidated, and contactList then emits a fresh PagedList.
        LiveData<PagedList<WSFUData>> build2 = new LivePagedListBuilder(dataSourceFactory, build).build();
        Intrinsics.checkNotNullExpressionValue(build2, "LivePagedListBuilder<Lon…eFactory, config).build()");
        contactList = build2;
    }

    public final void invalidateSource() {
        // Invalidating the current source is what triggers a reload through a new source from the
        // factory.
        if (dataSourceFactory.sourceLiveData.getValue() != null) {
            WsfuPageDataSource value = dataSourceFactory.sourceLiveData.getValue();
            Intrinsics.checkNotNull(value);
            value.invalidate();
        }
    }

    public final void retry() {
        if (dataSourceFactory.sourceLiveData.getValue() != null) {
            WsfuPageDataSource value = dataSourceFactory.sourceLiveData.getValue();
            Intrinsics.checkNotNull(value);
            WsfuPageDataSource wsfuPageDataSource = value;
            Completable retryAction = wsfuPageDataSource.retryAction;
            // A null retryAction means there is nothing to retry, so the call does nothing.
            if (retryAction != null) {
                CompositeDisposable compositeDisposable = wsfuPageDataSource.compositeDisposable;
                Intrinsics.checkNotNull(retryAction);
                // The Completable is subscribed on the io scheduler and observed on the main
                // thread, and its disposable goes into the data source's own composite.
                compositeDisposable.add(retryAction.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
