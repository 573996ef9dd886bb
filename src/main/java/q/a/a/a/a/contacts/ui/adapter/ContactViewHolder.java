/*
 * Row holder for the contact adapter that keeps a lazily created map from view id to child view,
 * so repeated lookups during binding skip findViewById.
 */
package q.a.a.a.a.contacts.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * Created on first lookup; keys are boxed view ids and values are views found under
     * containerView.
     */
    public HashMap _$_findViewCache;
    public final View containerView;

    public static final class Companion {
    }

    public ContactViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "containerView");
        this.containerView = view;
    }

    /** Looks up a child view by id, caching the result. */
    public View getView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View container = this.containerView;
            if (container == null) {
                return null;
            }
            view = container.findViewById(i);
            // A null result from findViewById is stored too, but the null check above treats it as
            // a miss, so that id is searched again next time.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
