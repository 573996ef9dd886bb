/*
 * ViewHolder for one user row that keeps the inflated container view and memoizes findViewById
 * lookups by id in a lazily created map, so repeated binds avoid searching the view tree again.
 */
package fauser.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class UserViewHolder extends RecyclerView.ViewHolder {

    public static final UserViewHolderCompanion CREATOR = new UserViewHolderCompanion();
    public HashMap viewCache;
    public final View containerView;

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewById;
        if (this.viewCache != null) {
            // A stored null counts as a miss, so an id that is not in the layout is looked up
            // again on every call.
            viewById = (View) this.viewCache.get(id);
            if (viewById != null) {
                return viewById;
            }
        }

        View container = this.containerView;
        if (container == null) {
            return null;
        }

        viewById = container.findViewById(id);
        if (this.viewCache != null) {
            // The result is cached even when it is null; only non-null entries are later returned
            // from the map.
            this.viewCache.put(id, viewById);
        }

        return viewById;
    }

    public UserViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    public static final class UserViewHolderCompanion {
    }
}
