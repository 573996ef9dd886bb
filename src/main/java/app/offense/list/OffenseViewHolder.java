/*
 * View holder for offense rows built on CommentViewHolder. findViewById looks views up inside the
 * row's containerView and keeps them in a per-holder map keyed by id.
 */
package app.offense.list;

import android.view.View;

import app.ui.bgreport.CommentViewHolder;

import java.util.HashMap;

public final class OffenseViewHolder extends CommentViewHolder {
    public static final Companion companion = new Companion();

    public OffenseViewHolder(View containerView) {
        super(containerView);
        // containerView is a final field declared in this class, so it is assigned after the
        // superclass constructor runs.
        this.containerView = containerView;
    }

    public static final class Companion {
    }

    public HashMap views;

    // Caches looked-up views by id so each one is searched for only once.
    @Override
    public View findViewById(int i) {
        // The map is created on first lookup rather than in the constructor.
        if (views == null) {
            views = new HashMap();
        }
        View view = (View) views.get(i);
        if (view == null) {
            View container = containerView;
            // With no container view it returns null without touching the cache.
            if (container == null) {
                return null;
            }
            view = container.findViewById(i);
            // A null lookup result is stored too, but get then returns null, so that id is
            // searched again on each call.
            views.put(i, view);
        }
        return view;
    }

    public final View containerView;

    @Override
    public View getContainerView() {
        return containerView;
    }
}
