/*
 * ViewHolder for one match card that keeps its root view, memoizes child lookups by id in a lazily
 * created HashMap, and joins a city and state into the single address line the adapter shows as
 * the title.
 */
package app.matches.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.format.TextFormatUtils;

import java.util.HashMap;

public final class MatchUserViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;

    public HashMap _$_findViewCache;

    public static final Companion companion = new Companion();

    // Looks up a child view once and caches it by id
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null counts as a miss, so findViewById is tried again on the next call.
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View containerView = this.containerView;
        if (containerView == null) {
            return null;
        }
        View findViewById = containerView.findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

    public MatchUserViewHolder(View view) {
        super(view);
        this.containerView = view;
    }

    /**
     * Examples: city "x" and state "TX" give formatCity("x") + ", TX"; a missing city with state
     * "TX" gives ", TX"; a missing state gives the formatted city alone; both missing give "".
     */
    public final String formatAddress(String city, String state) {
        String address;
        if (!(city == null || city.length() == 0)) {
            address = AppUtils.formatCity(city);
        } else {
            address = "";
        }
        if (!(state == null || state.length() == 0)) {
            address = TextFormatUtils.concatStrings(TextFormatUtils.concatStrings(address, ", "), state);
        }
        return address;
    }

    public static final class Companion {
    }
}
