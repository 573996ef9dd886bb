/*
 * Forwards a tap on a review row to a three-argument callback, passing the bound GroupReviewHead,
 * the row position and the fixed code 3.
 */
package app.review.holder;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.GroupReviewHead;

public final class ReviewClickListener implements View.OnClickListener {

  public final ReviewHeadViewHolder holder;
  public final Function3 listener;
  public final GroupReviewHead reviewHead;

  public ReviewClickListener(
      final ReviewHeadViewHolder holder,
      final Function3 listener,
      final GroupReviewHead reviewHead) {
    this.holder = holder;
    this.listener = listener;
    this.reviewHead = reviewHead;
  }

  @Override
  public final void onClick(View v) {
    // The position is read when the click happens, not at bind time, so it reflects any moves
    // since binding; RecyclerView reports NO_POSITION (-1) for a row that is being removed.
    this.listener.invoke(this.reviewHead, holder.getAdapterPosition(), 3);
  }

}
