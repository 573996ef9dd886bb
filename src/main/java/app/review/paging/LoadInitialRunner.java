/*
 * Captures a data source together with the params and callback of one loadInitial request, so that
 * run() can repeat the first-page load later as an Rx Action.
 */
package app.review.paging;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

import io.reactivex.functions.Action;

/**
 * Rx Action that calls loadInitial again with the given params and callback.
 */
public final class LoadInitialRunner implements Action {

  public final UserReviewDataSource outer;
  public final PageKeyedDataSource.LoadInitialParams<Long> params;
  public final PageKeyedDataSource.LoadInitialCallback<Long, GroupReviewHead> callback;

  public LoadInitialRunner(final UserReviewDataSource outer, final PageKeyedDataSource.LoadInitialParams<Long> params,
                         final PageKeyedDataSource.LoadInitialCallback<Long, GroupReviewHead> callback) {
    this.outer = outer;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Results go to the original initial callback, so the same PagedList receives the first page
    // when this load runs again.
    outer.loadInitial(params, callback);
  }
}
