package app.contacts.viewmodel;

import com.tortevex.proximity.android.datalayer.model.WSFUData;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import account.EventViewModel;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.userlist.datasource.UserDataSourceFactory;
import app.userlist.datasource.WsfuPageDataSource;

import a0.t.c.Intrinsics;

/**
 * Holds the paged contact list. The data source factory receives the same disposables instance
 * that onCleared releases.
 */
public final class ContactListViewModel extends EventViewModel {
    public final z.a.l.a disposables = new z.a.l.a();
    public final UserDataSourceFactory dataSourceFactory;
    public LiveData<PagedList<WSFUData>> contactList;

    public ContactListViewModel(AppPref appPref) {
        Intrinsics.e(appPref, "appPref");
        UserDataSourceFactory userDataSourceFactory = new UserDataSourceFactory(disposables, appPref, getApiInterface());
        dataSourceFactory = userDataSourceFactory;
        // Pages hold 10 rows with no placeholders. The initial load hint equals the page size, so
        // the first load asks for 10 rather than the library default of three pages.
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).setInitialLoadSizeHint(10).build();
        Intrinsics.d(build, "PagedList.Config.Builder…eHint(PAGE_LIMIT).build()");
        LiveData<PagedList<WSFUData>> build2 = new LivePagedListBuilder(dataSourceFactory, build).build();
        Intrinsics.d(build2, "LivePagedListBuilder<Lon…eFactory, config).build()");
        contactList = build2;
    }

    /**
     * Invalidating the current source makes the paged list ask the factory for a fresh one, which
     * reloads from the first page. Nothing happens before any source exists.
     */
    public final void invalidateSource() {
        if (dataSourceFactory.source.getValue() != null) {
            WsfuPageDataSource value = dataSourceFactory.source.getValue();
            Intrinsics.c(value);
            value.invalidate();
        }
    }

    /**
     * Re-runs the current source's stored retryAction, adding its subscription to that source's
     * own compositeDisposable. Nothing happens without a source or a retryAction.
     */
    public final void retry() {
        if (dataSourceFactory.source.getValue() != null) {
            WsfuPageDataSource value = dataSourceFactory.source.getValue();
            Intrinsics.c(value);
            WsfuPageDataSource wsfuPageDataSource = value;
            z.a.a retryAction = wsfuPageDataSource.retryAction;
            if (retryAction != null) {
                z.a.l.a compositeDisposable = wsfuPageDataSource.compositeDisposable;
                Intrinsics.c(retryAction);
                compositeDisposable.c(retryAction.f(z.a.q.a.a_4).b(z.a.k.a.a.a()).c());
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
