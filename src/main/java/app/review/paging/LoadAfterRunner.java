package app.review.paging;

import io.reactivex.functions.Action;

/**
 * Rx Action that calls loadAfter again with the params and callback stored in the given target.
 */
public final class LoadAfterRunner implements Action {

  public final UserReviewDataSource.LoadAfterCallback target;

  public LoadAfterRunner(final UserReviewDataSource.LoadAfterCallback target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.outer.loadAfter(target.params, target.callback);
  }
}
