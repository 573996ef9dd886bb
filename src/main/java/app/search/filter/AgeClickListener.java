/*
 * Handles a tap on an age row. With no network it only shows a toast. Otherwise, an age inside the
 * inclusive minValue..maxValue window has its selected flag flipped and is reported to the
 * listener, while an age outside it shows a toast naming the window. The bounds are the ones
 * AgeAdapter held when the row was bound.
 */
package app.search.filter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.SearchAge;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AgeClickListener implements View.OnClickListener {
  public final AgeViewHolder holder;
  public final long minValue;
  public final long maxValue;
  public final SearchAge age;
  public final Function2 listener;

  @Override
  public final void onClick(View view) {
    Context context = this.holder.containerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
    // Nothing in the SearchAge changes on this path.
    if (!AppUtils.isNetworkAvailable(context)) {
      Context toastContext = this.holder.containerView.getContext();
      Intrinsics.checkNotNullExpressionValue(toastContext, "containerView.context");
      String message = this.holder.containerView.getContext().getString(R.string.no_internet_found);
      Intrinsics.checkNotNullExpressionValue(message, "containerView.context.ge…string.no_internet_found)");
      AppUtils.showToastDefault(toastContext, message, 0, true, 2);
      return;
    }

    Long ageValue = this.age.getAge();
    Intrinsics.checkNotNull(ageValue);
    long longValue = ageValue;
    // The check is inclusive on both ends: with minValue 18 and maxValue 30, ages 18 and 30 pass
    // and 31 goes to the else branch.
    if (this.maxValue >= longValue && this.minValue <= longValue) {
      Boolean selected = this.age.isSelected();
      Intrinsics.checkNotNull(selected);
      // This changes the same SearchAge object that the adapter's list holds. onClick does not
      // redraw the row, so the new colour shows on the next bind.
      this.age.setSelected(!selected);
      View itemView = this.holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      Context itemContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
      // Connectivity is checked again after the toggle. If it is gone, the flag is put back below
      // so the object ends unchanged.
      if (AppUtils.isNetworkAvailable(itemContext)) {
        this.listener.invoke(this.age, this.holder.getAdapterPosition());
      } else {
        itemView = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        String message = itemView.getContext().getString(R.string.no_internet_found);
        Intrinsics.checkNotNullExpressionValue(message, "itemView.context.getStri…string.no_internet_found)");
        this.age.setSelected(selected);
        AppUtils.showToastDefault(itemView.getContext(), message, 0, true, 2);
      }
    } else {
      Context toastContext = this.holder.containerView.getContext();
      Intrinsics.checkNotNullExpressionValue(toastContext, "containerView.context");
      // The window bounds fill the format arguments of please_select_age_between_value.
      String message = this.holder.containerView.getContext()
              .getString(R.string.please_select_age_between_value, Long.valueOf(this.minValue),
                      Long.valueOf(this.maxValue));
      Intrinsics.checkNotNullExpressionValue(message, "containerView.context.ge…                        )");
      AppUtils.showToastDefault(toastContext, message, 0, true, 2);
    }

  }

  public AgeClickListener(AgeViewHolder holder, long minValue, long maxValue, SearchAge age, Function2 listener) {
    this.holder = holder;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.age = age;
    this.listener = listener;
  }
}
