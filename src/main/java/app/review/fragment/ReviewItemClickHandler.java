/*
 * Three-argument Kotlin callback that forwards a clicked review head, its position and an action
 * code to the owning fragment's handleReviewHead.
 */
package app.review.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

public final class ReviewItemClickHandler extends Lambda<Unit> implements Function3<GroupReviewHead, Integer, Integer, Unit> {
   public final ReviewRatingsFragment owner;

   @Override
   public Unit invoke(GroupReviewHead item, Integer position, Integer action) {
      // Position and action are unboxed before the item check, so a null Integer throws
      // NullPointerException before the item is validated.
      int positionValue = position.intValue();
      int actionValue = action.intValue();
      Intrinsics.checkNotNullParameter(item, "item");
      ReviewRatingsFragment.handleReviewHead(this.owner, item, positionValue, actionValue);
      return Unit.INSTANCE;
   }

   public ReviewItemClickHandler(ReviewRatingsFragment owner) {
      super(3);
      this.owner = owner;
   }
}
