/*
 * Holds one age row and looks up its child views through a lazily created id-to-view map, so each
 * id goes through findViewById only until a non-null view is cached.
 */
package app.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AgeViewHolder extends RecyclerView.ViewHolder {
  public final View containerView;

  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();

    }

    View view = (View)this.viewCache.get(viewId);
    // A miss, including a previously cached null, runs findViewById again and stores the result.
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

  public AgeViewHolder(View containerView) {
    super(containerView);
    Intrinsics.checkNotNullParameter(containerView, "containerView");
    this.containerView = containerView;
  }

  public static final class Companion {
  }

  public static final AgeViewHolder.Companion companion = new AgeViewHolder.Companion();
}
