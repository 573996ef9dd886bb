/*
 * View holder for a user row that caches child views by id, so repeated binds avoid repeated
 * findViewById searches.
 */
package app.userlist.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public final View containerView;

    // Looks up child views once and caches them by id
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A lookup that found nothing is stored as null, so it looks like a miss and is searched
        // again on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View container = containerView;
            if (container == null) {
                return null;
            }
            view = container.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public UserViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    public static final class Companion {}
}
