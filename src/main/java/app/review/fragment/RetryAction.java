/*
 * Kotlin zero-argument callback that, when invoked, asks the owning fragment's view model to retry
 * the failed load and then returns Unit.
 */
package app.review.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
   public final ReviewRatingsFragment owner;

   @Override
   public Unit invoke() {
      ReviewRatingsFragment.getViewModel(this.owner).retryFailedLoad();
      return Unit.INSTANCE;
   }

   public RetryAction(ReviewRatingsFragment owner) {
      super(0);
      this.owner = owner;
   }
}
