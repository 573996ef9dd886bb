package app.review.viewmodel2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.review.paging.ReviewDataSourceFactory;
import app.review.paging.UserReviewDataSource;

import account.EventViewModel;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

/**
 * Holds a paged list of group reviews for one group and user, loaded ten per page with an initial
 * load of twenty through a ReviewDataSourceFactory whose liveData holds the current
 * UserReviewDataSource. invalidateDataSource and retryFailedLoad both act on that current source.
 * Invalidating a source makes LivePagedListBuilder ask the factory for a new one and emit a new
 * list. The disposables shared with the factory are disposed when the view model is cleared.
 */
public final class ReviewListViewModel extends EventViewModel {
    /**
     * Shared with the data source factory so that work started there is disposed in onCleared.
     */
    public final CompositeDisposable disposables;
    public final ReviewDataSourceFactory dataSourceFactory;
    public LiveData<PagedList<GroupReviewHead>> pagedList;

    public ReviewListViewModel(AppPref appPref, String groupId, String userId) {
        disposables = new CompositeDisposable();
        MutableLiveData networkState = new MutableLiveData<>();
        dataSourceFactory = new ReviewDataSourceFactory(disposables, appPref, getApiInterface(), groupId, userId);
        // With placeholders off the list only holds loaded items; the hint of 10 * 2 = 20 fetches
        // two pages on the first load, then 10 per page after that.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10 * 2)
            .build();

        // The LiveData starts loading when it gains an active observer, not here.
        pagedList = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();
    }

    public final void invalidateDataSource() {
        // Does nothing until the factory has produced a data source.
        if (dataSourceFactory.liveData.getValue() != null) {
            UserReviewDataSource dataSource = (UserReviewDataSource) dataSourceFactory.liveData.getValue();
            Intrinsics.checkNotNull(dataSource);
            dataSource.invalidate();
        }
    }

    public final void retryFailedLoad() {
        if (dataSourceFactory.liveData.getValue() != null) {
            UserReviewDataSource dataSource = (UserReviewDataSource) dataSourceFactory.liveData.getValue();
            Intrinsics.checkNotNull(dataSource);
            // A null pending action means there is nothing to retry.
            Completable retryfunc = dataSource.getPendingAction();
            if (retryfunc != null) {
                CompositeDisposable compositeDisposable = dataSource.getDisposables();
                Intrinsics.checkNotNull(retryfunc);
                // The retry runs on the IO scheduler and is observed on the main thread; its
                // subscription goes into the data source's own disposables, not this view model's.
                compositeDisposable.add(retryfunc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes everything added by the factory and its data sources through the shared
        // container.
        disposables.dispose();
    }
}
