/*
 * Holds one inflated lien or judgement row and finds its child views by id through a per-holder
 * map created on first lookup, so rebinding a recycled holder reuses views already found.
 */
package app.report.adapter.holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.HashMap;

import app.ui.bgreport.CommentViewHolder;

public final class LiensViewHolder extends CommentViewHolder {
    public static final Companion Companion;
    public HashMap viewCache;
    public final View containerView;

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        // Runs once when the class loads; ReportAdapter touches Companion before it constructs a
        // holder.
        Companion = new Companion();
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    // Looks up child views by id and caches them.
    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // Ids missing from the layout are cached as null and so are searched again on each call.
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public LiensViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }
}
