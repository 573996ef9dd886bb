/*
 * Forwards each network state to the review adapter through setNetworkState without filtering, so
 * null states reach the adapter too.
 */
package app.review.fragment;

import androidx.lifecycle.Observer;

import app.network.state.NetworkState;

public final class ReviewStateObserver implements Observer {
   public final ReviewRatingsFragment owner;

   @Override
   public void onChanged(Object t) {
      NetworkState state = (NetworkState) t;
      ReviewRatingsFragment.getAdapter(this.owner).setNetworkState(state);
   }

   public ReviewStateObserver(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
