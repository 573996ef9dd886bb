/*
 * Exposes contacts as a paged LiveData list built from a ContactDataSourceFactory, with pages of
 * ten items and placeholders turned off. Refresh and filter requests invalidate the factory's
 * current data source, and the paged list then obtains a fresh source from the factory. Retry
 * instead subscribes to the current source's pending retry action. The view model's
 * CompositeDisposable is handed to the factory at construction and disposed in onCleared.
 */
package app.paging.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import account.EventViewModel;

import app.contact.paging.ContactDataSourceFactory;
import app.contact.paging.ContactPageDataSource;

import com.tortevex.proximity.android.datalayer.model.ItemContact;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ViewModel that pages contacts through a [ContactDataSourceFactory].
 */
public final class PagedListViewModel extends EventViewModel {

    /**
     * Passed to the factory in the constructor, so anything added to it is disposed together in
     * onCleared.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final ContactDataSourceFactory dataSourceFactory;

    public LiveData<PagedList<ItemContact>> pagedList;

    /**
     * Does nothing until the factory has published a first data source, that is, while
     * sourceLiveData still holds null.
     */
    public final void invalidateDataSource() {
        if (dataSourceFactory.sourceLiveData.getValue() != null)
            ((ContactPageDataSource) dataSourceFactory.sourceLiveData.getValue()).invalidate();
    }

    /**
     * Subscribes to the current data source's pending retry action, if there is one.
     */
    public final void subscribeItems() {
        if (dataSourceFactory.sourceLiveData.getValue() != null) {
            ContactPageDataSource contactPageDataSource = (ContactPageDataSource) dataSourceFactory.sourceLiveData.getValue();
            // With no pending action nothing happens. Otherwise the action runs on the io
            // scheduler and its results arrive on the main thread. The subscription joins the data
            // source's own disposables, not the view model's.
            if (contactPageDataSource.retryAction != null)
                contactPageDataSource.compositeDisposable.add(contactPageDataSource.retryAction.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe());
        }
    }

    /**
     * Replays the failed load (swipe retry row, contact export event).
     */
    public final void retry() {
        subscribeItems();
    }

    /**
     * Reloads the list from the first page (pull to refresh).
     */
    public final void invalidateSource() {
        invalidateDataSource();
    }

    /**
     * Reloads the list with ContactListFragment.filterData (filter sheet Apply and chips).
     */
    public final void applyFilters() {
        invalidateDataSource();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    public PagedListViewModel(@NotNull AppPref appPref) {
        super();
        dataSourceFactory = new ContactDataSourceFactory(compositeDisposable, appPref,
            getApiInterface());

        final PagedList.Config build =
            new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        pagedList =
            (new LivePagedListBuilder<Long, ItemContact>
                                                    (dataSourceFactory, build)).build();
    }
}
