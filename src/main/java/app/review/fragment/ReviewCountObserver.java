/*
 * Observes a review count string and shows or hides the count row of the owning fragment. When the
 * reviews section is locked for the viewed profile, the row is hidden. Otherwise a nonzero parsed
 * count shows the row, hides the network main view and writes the number into the count text.
 */
package app.review.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.resources.ViewIds;

public final class ReviewCountObserver implements Observer {
   public final ReviewRatingsFragment owner;

   @Override
   public void onChanged(Object t) {
      String count = (String) t;
      LinearLayout countLayout;
      // The lock check comes before any count value is read, so a locked section stays hidden even
      // when the count is positive.
      if (this.owner.isSectionLocked(this.owner.isUserProfile(), this.owner.getProfileResponse(), "REVIEWS_AND_RATINGS")) {
         countLayout = (LinearLayout) this.owner.getCachedView(ViewIds.llCountReview);
         if (countLayout != null) {
            countLayout.setVisibility(View.GONE);
            return;
         }
      } else {
         Integer ratingCount = 0;
         if (count != null) {
            // Unparseable text such as "abc" leaves the count at 0, so the row is hidden; "12"
            // shows 12, and "-3" also shows, since only zero is filtered out.
            try {
               ratingCount = Integer.parseInt(count);
            } catch (NumberFormatException e) {
            }

            int it = ratingCount.intValue();
            if (it != 0) {
               LinearLayout countReviewLayout = (LinearLayout) this.owner.getCachedView(ViewIds.llCountReview);
               if (countReviewLayout != null) {
                  countReviewLayout.setVisibility(View.VISIBLE);
               }

               LinearLayout networkMainView = (LinearLayout) this.owner.getCachedView(ViewIds.llNetworkMainView);
               if (networkMainView != null) {
                  networkMainView.setVisibility(View.GONE);
               }

               AppCompatTextView reviewCountView = (AppCompatTextView) this.owner.getCachedView(ViewIds.tvReviewCount);
               if (reviewCountView != null) {
                  reviewCountView.setText(String.valueOf(it));
               }

               return;
            }
         }

         // Reached for a null, zero or unparseable count.
         countLayout = (LinearLayout) this.owner.getCachedView(ViewIds.llCountReview);
         if (countLayout != null) {
            countLayout.setVisibility(View.GONE);
            return;
         }
      }

   }

   public ReviewCountObserver(ReviewRatingsFragment owner) {
      this.owner = owner;
   }
}
