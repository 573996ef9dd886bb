/*
 * Holds a paged list of user info built from a data source factory and lets the UI invalidate or
 * retry the current data source. The factory shares this view model's CompositeDisposable, which
 * is disposed when the view model is cleared. The factory's sourceLiveData supplies the data
 * source that invalidate and retry act on.
 */
package app.review.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import account.EventViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import fauser.paging.UserDataSourceFactory;
import fauser.paging.UserInfoDataSource;

public final class UserReviewViewModel extends EventViewModel {
   public LiveData<PagedList<UserGeneralInfo>> pagedList;
   public final UserDataSourceFactory dataSourceFactory;
   public final CompositeDisposable disposables;

   public final void invalidate() {
      // Does nothing until the factory has published a data source.
      if (this.dataSourceFactory.sourceLiveData.getValue() != null) {
         UserInfoDataSource dataSource = (UserInfoDataSource) this.dataSourceFactory.sourceLiveData.getValue();
         Intrinsics.checkNotNull(dataSource);
         dataSource.invalidate();
      }

   }

   public final void retry() {
      if (this.dataSourceFactory.sourceLiveData.getValue() != null) {
         UserInfoDataSource dataSource = (UserInfoDataSource) this.dataSourceFactory.sourceLiveData.getValue();
         Intrinsics.checkNotNull(dataSource);
         Completable retryCompletable = dataSource.retryCompletable;
         // A null retryCompletable means there is nothing to retry. Otherwise the work runs on the
         // io scheduler and completes on the main thread, and its subscription is tracked by the
         // data source's own disposable set.
         if (retryCompletable != null) {
            CompositeDisposable compositeDisposable = dataSource.compositeDisposable;
            Intrinsics.checkNotNull(retryCompletable);
            compositeDisposable.add(retryCompletable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
         }
      }

   }

   @Override
   public void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }

   public UserReviewViewModel(AppPref appPref, UserGeneralInfo userInfo) {
      super();
      Intrinsics.checkNotNullParameter(appPref, "appPref");
      this.disposables = new CompositeDisposable();
      new MutableLiveData<>();
      this.dataSourceFactory = new UserDataSourceFactory(this.disposables, appPref, this.getApiInterface(), userInfo);
      // Pages hold 10 items and the first load asks for 20, twice the page size; placeholders are
      // off, so the list holds only loaded items.
      PagedList.Config config = (new PagedList.Config.Builder()).setPageSize(10).setEnablePlaceholders(false).setInitialLoadSizeHint(20).build();
      Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder…* 2)\n            .build()");
      LiveData data = (new LivePagedListBuilder<>(this.dataSourceFactory, config)).build();
      Intrinsics.checkNotNullExpressionValue(data, "LivePagedListBuilder<Lon…eFactory, config).build()");
      this.pagedList = data;
   }
}
