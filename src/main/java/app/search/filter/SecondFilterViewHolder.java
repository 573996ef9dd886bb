/*
 * Holds one row of SecondFilterListAdapter and keeps that adapter so SecondFilterClickListener can
 * use its selectionPending flag. It caches child views by id.
 */
package app.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SecondFilterViewHolder extends RecyclerView.ViewHolder {
  public View findCachedView(int viewId) {
    // The map is created on the first lookup, not in the constructor.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();

    }

    View view = (View)this.viewCache.get(viewId);
    // On a miss, including an id whose cached entry is null, findViewById runs again and its
    // result replaces the entry, so found views are searched only once.
    if (view == null) {
      View container = this.containerView;
      if (container == null) {
        return null;
      }

      view = container.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  public HashMap viewCache;
  public final View containerView;
  public final SecondFilterListAdapter filterListAdapter;

  public SecondFilterViewHolder(View containerView, SecondFilterListAdapter filterListAdapter) {
    super(containerView);
    Intrinsics.checkNotNullParameter(containerView, "containerView");
    Intrinsics.checkNotNullParameter(filterListAdapter, "filterListAdapter");
    this.containerView = containerView;
    this.filterListAdapter = filterListAdapter;
  }

  public static final class Companion {
  }

  public static final SecondFilterViewHolder.Companion companion = new SecondFilterViewHolder.Companion();
}
