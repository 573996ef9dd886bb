/*
 * Captures a data source together with the params and callback of one loadAfter request, so that
 * run() can repeat that same page request later as an Rx Action.
 */
package app.review.paging;

import androidx.paging.PageKeyedDataSource;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

import io.reactivex.functions.Action;

/**
 * Rx Action that calls loadAfter again with the given params and callback.
 */
public final class LoadAfterRunner implements Action {

  public final UserReviewDataSource outer;
  public final PageKeyedDataSource.LoadParams<Long> params;
  public final PageKeyedDataSource.LoadCallback<Long, GroupReviewHead> callback;

  public LoadAfterRunner(final UserReviewDataSource outer, final PageKeyedDataSource.LoadParams<Long> params,
                         final PageKeyedDataSource.LoadCallback<Long, GroupReviewHead> callback) {
    this.outer = outer;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Reuses the original callback, so the repeated page is delivered to the same PagedList
    // request.
    outer.loadAfter(params, callback);
  }
}
