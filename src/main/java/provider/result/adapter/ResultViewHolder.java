/*
 * Holds one row view and finds its children by id, remembering each lookup in a map so later binds
 * of the same row skip the view-tree search. The view passed in becomes both containerView and the
 * RecyclerView itemView.
 */
package provider.result.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public static final Companion companion = new Companion();

    /**
     * Created lazily on the first lookup; keys are the boxed view ids.
     */
    public HashMap viewCache;
    public final View containerView;

    public ResultViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    // Finds a child view once and caches it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = this.containerView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            // A null result is stored too, but the null check above treats it as missing, so an
            // absent id is searched again on each call.
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
    }
}
