/*
 * Handles a tap on a facet row of FilterListAdapter. With network, it shows the row's selection
 * mark at once and forwards the FacetValue with the holder's adapter position to the listener,
 * gated by the adapter's selectionPending flag. Without network it only shows a toast. The flag
 * lives on the adapter reached through the holder, so every row of that list shares it.
 */
package app.search.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
  public final FilterViewHolder holder;
  public final FacetValue value;
  public final Function2 listener;

  @Override
  public final void onClick(View it) {
    FacetValue value = this.value;
    Context context = this.holder.containerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
    if (AppUtils.isNetworkAvailable(context)) {
      ImageView selection = (AppCompatImageView)this.holder.findCachedView(ViewIds.ivSelection);
      Intrinsics.checkNotNullExpressionValue(selection, "ivSelection");
      // The mark appears even when the tap is not forwarded because a selection is already
      // pending.
      selection.setVisibility(View.VISIBLE);
      FilterViewHolder holder = this.holder;
      FilterListAdapter adapter = holder.filterListAdapter;
      // Only the first tap is forwarded until the selection has been handled
      if (!adapter.selectionPending) {
        adapter.selectionPending = true;
        listener.invoke(value, holder.getAdapterPosition());
      }
    } else {
      // Neither the mark nor selectionPending changes when offline.
      Context toastContext = this.holder.containerView.getContext();
      Intrinsics.checkNotNullExpressionValue(toastContext, "containerView.context");
      String message = this.holder.containerView.getContext().getString(R.string.no_internet_found);
      Intrinsics.checkNotNullExpressionValue(message, "containerView.context.ge…string.no_internet_found)");
      AppUtils.showToastDefault(toastContext, message, 0, true, 2);
    }

  }

  public FilterClickListener(FilterViewHolder filterViewHolder, FacetValue value, Function2 listener) {
    this.holder = filterViewHolder;
    this.value = value;
    this.listener = listener;
  }
}
