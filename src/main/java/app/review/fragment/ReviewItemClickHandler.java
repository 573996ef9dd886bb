package app.review.fragment;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

/**
 * Forwards a review head click with its position and action to the fragment.
 */
public final class ReviewItemClickHandler extends k implements q_2<GroupReviewHead, Integer, Integer, n> {
   public final ReviewRatingsFragment owner;

   @Override
   public n b(GroupReviewHead item, Integer position, Integer action) {
      // Unboxing happens first, so a null position or action throws NullPointerException before
      // the item is checked.
      int positionValue = position.intValue();
      int actionValue = action.intValue();
      j.e(item, "item");
      ReviewRatingsFragment.handleReviewHead(this.owner, item, positionValue, actionValue);
      return n.a;
   }

   public ReviewItemClickHandler(ReviewRatingsFragment owner) {
      super(3);
      this.owner = owner;
   }
}
