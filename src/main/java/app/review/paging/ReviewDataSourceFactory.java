/*
 * Builds paging data sources of reviews for one owner and one filter. Each create() makes a new
 * UserReviewDataSource from the same disposables, preferences and API, and publishes it through
 * liveData, so observers can reach whichever source is current.
 */
package app.review.paging;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public final class ReviewDataSourceFactory extends DataSource.Factory<Long, GroupReviewHead> {

  /**
   * Holds the most recent data source; the paging library calls create again after an
   * invalidation, and the new source replaces the old one here.
   */
  public final MutableLiveData<UserReviewDataSource> liveData;
  public final CompositeDisposable compositeDisposable;
  public final AppPref appPref;
  public final ApiInterface apiInterface;
  /**
   * ownerId and filter are not null-checked, unlike the other arguments, and they are passed
   * unchanged to every source.
   */
  public final String ownerId;
  public final String filter;

  public ReviewDataSourceFactory(
      final CompositeDisposable compositeDisposable,
      final AppPref appPref,
      final ApiInterface apiInterface,
      final String ownerId,
      final String filter) {

    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    Intrinsics.checkNotNullParameter(appPref, "appPref");
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    this.compositeDisposable = compositeDisposable;
    this.appPref = appPref;
    this.apiInterface = apiInterface;
    this.ownerId = ownerId;
    this.filter = filter;
    this.liveData = new MutableLiveData<>();
  }

  @NotNull
  @Override
  public DataSource<Long, GroupReviewHead> create() {
    final UserReviewDataSource dataSource =
        new UserReviewDataSource(
            compositeDisposable,
            appPref,
            apiInterface,
            ownerId,
            filter);
    // postValue lets create run off the main thread, but observers see the new source only after
    // the main thread handles the post.
    liveData.postValue(dataSource);
    return dataSource;
  }
}
