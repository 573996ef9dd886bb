/*
 * RecyclerView holder for one criminal-record row that caches child view lookups by id in a
 * HashMap created on first use. The adapter calls findViewById many times per bind, so repeat
 * lookups of a found id skip the tree search. getContainerView exposes the row view passed at
 * construction.
 */
package app.ui.criminal.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.HashMap;

import app.ui.bgreport.CommentViewHolder;

public final class CriminalRecordsViewHolder extends CommentViewHolder {
    public static final Companion Companion = new Companion();
    public HashMap _$_findViewCache;

    @Override
    public View findViewById(int id) {
        // The cache is created lazily and lives as long as the holder, so its entries stay valid
        // across rebinds of the same row view.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null result is stored but reads back as null, so an id missing from the layout is
        // searched again on every call.
        if (view == null) {
            View container = this.containerView;
            if (container == null) {
                // With no container view, null is returned and nothing is cached.
                return null;
            }

            view = container.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final View containerView;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public CriminalRecordsViewHolder(View containerView) {
        super(containerView);
        // The null check runs after super has already received containerView.
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    public static final class Companion {
    }
}
