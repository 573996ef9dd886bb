package app.search;

import a0.t.c.j;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import d0.h0_2;

/**
 * Ignores the incoming Boolean and maps each emission to SearchTracker.trackSearch.
 */
public final class SubmitReviewMapper<T, R> implements z.a.n.d {
    public final SearchTracker tracker;
    public final AppPref appPref;
    public final h0_2 request;

    public SubmitReviewMapper(SearchTracker searchTracker, AppPref appPref, h0_2 request) {
        this.tracker = searchTracker;
        this.appPref = appPref;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        j.e((Boolean) obj, "it");
        // The same request object, fixed at construction, is passed on every emission.
        return SearchTracker.trackSearch(this.tracker, this.appPref, this.request);
    }
}
