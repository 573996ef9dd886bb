/*
 * Row holder for the filter list that looks up child views by id and keeps them in a map created
 * on first use, so repeated lookups while binding search the view tree once per id.
 */
package app.contacts.filter.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class FilterAccountViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public HashMap _$_findViewCache;
    public static final FilterAccountViewHolder.Companion Companion = new FilterAccountViewHolder.Companion();

    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A null lookup result is stored too, but a stored null counts as a miss, so an id absent
        // from the layout is searched again on every call.
        if (view == null) {
            view = this.containerView;
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public FilterAccountViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    public static final class Companion {
    }
}
