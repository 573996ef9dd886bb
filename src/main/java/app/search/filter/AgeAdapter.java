/*
 * Shows a list of SearchAge entries as selectable rows. Each row is coloured by its selected flag
 * and by whether its age lies inside the adapter's current minAge..maxAge window. setAges installs
 * the list and opens the window to its first and last ages, and setMinAge and setMaxAge narrow it
 * and rebind every row. Each bind attaches a new AgeClickListener that carries the window and the
 * listener as they are at that moment, so a tap is checked against the range last drawn.
 */
package app.search.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.format.TextFormatUtils;

import com.tortevex.proximity.android.datalayer.model.SearchAge;
import com.tortevex.proximity.androidapp.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AgeAdapter extends RecyclerView.Adapter {
  /**
   * Receives the tapped SearchAge and its adapter position from AgeClickListener, but only once a
   * toggle goes through.
   */
  public final Function2<SearchAge, Integer, Unit> listener;
  /**
   * Starts as the empty list, so getItemCount is 0 until setAges runs.
   */
  public List<SearchAge> ages;
  public long maxAge;
  public long minAge;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    if (AgeViewHolder.companion == null) {
      throw null;
    }
    View view = TextFormatUtils.inflateLayout(viewGroup, "parent", R.layout.item_search_filter_age, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new AgeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    AgeViewHolder holder = (AgeViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    SearchAge age = this.ages.get(i);
    Function2<SearchAge, Integer, Unit> listener = this.listener;
    // The bounds are copied here so that the colour chosen below and the click listener created
    // below use the same pair.
    long maxAge = this.maxAge;
    long minAge = this.minAge;
    Intrinsics.checkNotNullParameter(listener, "listener");
    if (age != null) {
      TextView title = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
      Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
      Number ageNumber = age.getAge();
      // A null age shows as the text "null" rather than failing at this line.
      title.setText(String.valueOf(ageNumber != null ? Long.valueOf(ageNumber.longValue()) : null));
      Boolean selected = age.isSelected();
      Intrinsics.checkNotNull(selected);
      TextView titleView;
      Context context;
      int colorRes;
      // A selected row gets the primary background with white text, whatever the window is.
      if (selected) {
        ((AppCompatTextView)holder.findCachedView(ViewIds.tvTitle))
                .setBackgroundColor(ContextCompat.getColor(holder.containerView.getContext(), R.color.colorPrimary));
        titleView = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
        context = holder.containerView.getContext();
        colorRes = R.color.white;
      } else {
        ((AppCompatTextView)holder.findCachedView(ViewIds.tvTitle))
                .setBackgroundColor(ContextCompat.getColor(holder.containerView.getContext(), R.color.transparent));
        // Ages outside the allowed range are greyed out
        Long lowerCheckAge = age.getAge();
        Intrinsics.checkNotNull(lowerCheckAge);
        // Example: with minAge 18 and maxAge 30, age 25 is black, while 16 and 35 both take the
        // gray branches.
        if (lowerCheckAge >= minAge) {
          Long upperCheckAge = age.getAge();
          Intrinsics.checkNotNull(upperCheckAge);
          if (upperCheckAge <= maxAge) {
            titleView = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
            context = holder.containerView.getContext();
            colorRes = R.color.black;
          } else {
            titleView = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
            context = holder.containerView.getContext();
            colorRes = R.color.gray;
          }
        } else {
          titleView = (AppCompatTextView)holder.findCachedView(ViewIds.tvTitle);
          context = holder.containerView.getContext();
          colorRes = R.color.gray;
        }
      }
      // Every branch above sets titleView, context and colorRes, so this one call applies
      // whichever text colour was chosen.
      titleView.setTextColor(ContextCompat.getColor(context, colorRes));
      // A recycled row gets its old listener replaced, so the tap uses this bind's age and bounds.
      holder.itemView.setOnClickListener(new AgeClickListener(holder, minAge, maxAge, age, listener));
    }
  }

  @Override
  public int getItemCount() {
    return this.ages.size();
  }

  public final void setAges(List<SearchAge> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.ages = items;
    // An empty list fails at get(0). For a list running from 18 to 60 the window becomes 18..60,
    // so no row starts gray.
    Long firstAge = items.get(0).getAge();
    Intrinsics.checkNotNull(firstAge);
    this.minAge = firstAge;
    Long lastAge = CollectionsKt.last(items).getAge();
    Intrinsics.checkNotNull(lastAge);
    this.maxAge = lastAge;
    // Rebinds every row so that the colours and the bounds held by the click listeners match the
    // new list.
    this.notifyDataSetChanged();
  }

  public final void setMaxAge(Long maxAge) {
    // A null bound throws here before the field changes, and the rebind below refreshes the
    // captured bounds.
    Intrinsics.checkNotNull(maxAge);
    this.maxAge = maxAge;
    this.notifyDataSetChanged();
  }

  public final void setMinAge(Long minAge) {
    Intrinsics.checkNotNull(minAge);
    this.minAge = minAge;
    this.notifyDataSetChanged();
  }

  public AgeAdapter(Function2<? super SearchAge, ? super Integer, Unit> listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = (Function2<SearchAge, Integer, Unit>)listener;
    this.ages = (List)EmptyList.INSTANCE;
  }
}
