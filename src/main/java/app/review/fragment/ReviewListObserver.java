/*
 * Receives each new paged list of review heads, logs its size, tells the fragment whether it is
 * empty and submits it to the adapter.
 */
package app.review.fragment;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class ReviewListObserver implements Observer {
   public final ReviewRatingsFragment owner;

   @Override
   public void onChanged(Object t) {
      PagedList list = (PagedList) t;
      Object[] args = new Object[1];
      // A null list throws here, before any logging or UI update.
      Intrinsics.checkNotNull(list);
      args[0] = String.valueOf(list.size());
      Timber.d("Data:: %s", args);
      ReviewRatingsFragment.updateReviewState(this.owner, list.isEmpty());
      ReviewRatingsFragment.getAdapter(this.owner).submitList(list);
   }

   public ReviewListObserver(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
