package app.review.paging;

import io.reactivex.functions.Action;

/**
 * Rx Action that calls loadInitial again with the params and callback stored in the given target.
 */
public final class LoadInitialRunner implements Action {

  public final UserReviewDataSource.LoadInitialCallback target;

  public LoadInitialRunner(final UserReviewDataSource.LoadInitialCallback target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.outer.loadInitial(target.params, target.callback);
  }
}
