/*
 * Binds each FacetValue as a "value (count)" row with a SecondFilterClickListener, and creates
 * holders that keep a reference back to this adapter. That back reference is how a click listener
 * reads and sets selectionPending, so one forwarded tap affects taps on all rows. On bind the mark
 * follows the static SearchActivity.selectedState alone, so moving the mark needs that field
 * updated and the rows rebound.
 */
package app.search.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.algolia.instantsearch.core.model.FacetValue;
import com.tortevex.proximity.android.ui.search.SearchActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists facet values for the second search filter, the state. It behaves like FilterListAdapter but
 * marks the row matching SearchActivity.selectedState.
 */
public final class SecondFilterListAdapter extends RecyclerView.Adapter {
  public final Function2<FacetValue, Integer, Unit> listener;
  /**
   * Becomes true on the first forwarded tap. While it is true, taps on any row show the mark but
   * reach no listener.
   */
  public boolean selectionPending;
  /**
   * Starts empty, so the list shows no rows until items is assigned.
   */
  public List<? extends FacetValue> items;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    if (SecondFilterViewHolder.companion == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Intrinsics.checkNotNullParameter(this, "filterListAdapter");
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_filter, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    // The holder keeps this adapter so that its click listener can use selectionPending.
    return new SecondFilterViewHolder(view, this);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    SecondFilterViewHolder holder = (SecondFilterViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    FacetValue value = this.items.get(i);
    Function2<FacetValue, Integer, Unit> listener = this.listener;
    Intrinsics.checkNotNullParameter(listener, "listener");
    // A null entry skips binding entirely, leaving a recycled holder with its earlier text, mark
    // and listener.
    if (value != null) {
      TextView title = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
      Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
      // For value "Ohio" and count 7 the title reads "Ohio (7)".
      title.setText(TextFormatUtils.newBuilderWith(TextFormatUtils.concatStrings(value.value, " (")).append(value.count).toString() + ")");
      ImageView selection = (AppCompatImageView)holder.findCachedView(ViewIds.ivSelection);
      Intrinsics.checkNotNullExpressionValue(selection, "ivSelection");
      // Cleared first so a recycled holder never carries a mark over from another row.
      selection.setVisibility(View.GONE);
      if (SearchActivity.Companion == null) {
        throw null;
      }
      // Mark the value that is currently chosen for this filter
      if (Intrinsics.areEqual(SearchActivity.selectedState, value.value)) {
        ImageView selectionMark = (AppCompatImageView)holder.findCachedView(ViewIds.ivSelection);
        Intrinsics.checkNotNullExpressionValue(selectionMark, "ivSelection");
        selectionMark.setVisibility(View.VISIBLE);
      } else {
        ImageView selectionMark = (AppCompatImageView)holder.findCachedView(ViewIds.ivSelection);
        Intrinsics.checkNotNullExpressionValue(selectionMark, "ivSelection");
        selectionMark.setVisibility(View.GONE);
      }
      // Each bind attaches a fresh listener holding this row's value and holder.
      holder.itemView.setOnClickListener(new SecondFilterClickListener(holder, value, listener));
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public SecondFilterListAdapter(Function2<? super FacetValue, ? super Integer, Unit> listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = (Function2<FacetValue, Integer, Unit>)listener;
    this.items = (List)EmptyList.INSTANCE;
  }
}
