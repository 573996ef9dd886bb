/*
 * Click listener that asks the owning fragment's view model to retry a failed load;
 * ReviewLoadStateObserver attaches it to the retry button.
 */
package app.review.fragment;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
   public final ReviewRatingsFragment owner;

   @Override
   public final void onClick(View view) {
      ReviewRatingsFragment.getViewModel(this.owner).retryFailedLoad();
   }

   public RetryClickListener(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
