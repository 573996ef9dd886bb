package app.review.fragment;

import a0.n;
import a0.t.c.k;

/**
 * Retries the last failed load; it does nothing when no retry is pending.
 */
public final class RetryAction extends k implements a0.t.b.a<n> {
   public final ReviewRatingsFragment owner;

   @Override
   public n a() {
      ReviewRatingsFragment.getViewModel(this.owner).retry();
      return n.a;
   }

   public RetryAction(ReviewRatingsFragment owner) {
      super(0);
      this.owner = owner;
   }
}
