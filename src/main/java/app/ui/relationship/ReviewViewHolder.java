/*
 * ViewHolder for one relationship row that remembers child views by id, so repeated binds avoid
 * repeated findViewById calls on the same row.
 */
package app.ui.relationship;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public HashMap viewCache;
    public final View containerView;

    // Looks up a child view by id, caching the result.
    public View findView(int i) {
        // The map is created on the first lookup. A lookup that finds nothing is stored as null,
        // so that id is searched again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.containerView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public ReviewViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "containerView");
        this.containerView = view;
    }

    public static final class Companion {
    }
}
