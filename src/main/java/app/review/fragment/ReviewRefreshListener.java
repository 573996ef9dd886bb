/*
 * Handles a swipe-to-refresh gesture on the review list by resetting the recycler view's empty
 * data and invalidating the view model's data source.
 */
package app.review.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

public final class ReviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final ReviewRatingsFragment owner;

   @Override
   public final void onRefresh() {
      CustomRecyclerView recyclerView = (CustomRecyclerView) this.owner.getCachedView(ViewIds.rvReviewUser);
      if (recyclerView != null) {
         // The reset runs only if the recycler view is found, but the invalidation below runs
         // either way.
         recyclerView.setEmptyData("");
      }

      ReviewRatingsFragment.getViewModel(this.owner).invalidateDataSource();
   }

   public ReviewRefreshListener(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
