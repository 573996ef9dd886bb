/*
 * Reacts to network state changes for the review list. When the adapter already holds items, only
 * the swipe-refresh spinner is updated. Otherwise the initial progress bar is hidden, the spinner
 * follows the state and the retry button gets a RetryClickListener.
 */
package app.review.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.state.NetworkState;
import app.network.state.Status;
import app.resources.ViewIds;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

public final class ReviewLoadStateObserver implements Observer {
   public final ReviewRatingsFragment owner;

   @Override
   public final void onChanged(Object t) {
      NetworkState state = (NetworkState) t;
      // Both branches turn the spinner on only while the status matches the running status; a null
      // state gives a null status and turns it off.
      if (ReviewRatingsFragment.getAdapter(this.owner).getCurrentList() != null) {
         PagedList<GroupReviewHead> currentList = ReviewRatingsFragment.getAdapter(this.owner).getCurrentList();
         Intrinsics.checkNotNull(currentList);
         if (currentList.size() > 0) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.owner.getCachedView(ViewIds.srlRefresh);
            if (refreshLayout != null) {
               Status status = state != null ? state.status : null;
               refreshLayout.setRefreshing(status == NetworkState.running.status);
            }
            // Returning here leaves the progress bar and the retry button untouched once items are
            // shown.
            return;
         }
      }

      // Reached when there is no list yet or it is empty, as on a first load; a fresh listener is
      // attached on every state change.
      ProgressBar progressBar = (ProgressBar) this.owner.getCachedView(ViewIds.loadingProgressBar);
      if (progressBar != null) {
         progressBar.setVisibility(View.GONE);
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.owner.getCachedView(ViewIds.srlRefresh);
      if (refreshLayout != null) {
         Status status = state != null ? state.status : null;
         refreshLayout.setRefreshing(status == Status.RUNNING);
      }

      AppCompatButton retryButton = (AppCompatButton) this.owner.getCachedView(ViewIds.retryLoadingButton);
      if (retryButton != null) {
         retryButton.setOnClickListener(new RetryClickListener(this.owner));
      }

   }

   public ReviewLoadStateObserver(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
