/*
 * Rx mapping step that turns each Boolean trigger into the observable returned by
 * SearchTracker.trackSearch, built from the tracker, AppPref and request body captured at
 * construction. The Boolean is only checked for null, so every emission, true or false, starts a
 * call with the same body.
 */
package app.search;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import okhttp3.RequestBody;

public final class SubmitReviewMapper<T, R> implements Function<Object, ObservableSource<?>> {
    public final SearchTracker tracker;
    public final AppPref appPref;
    public final RequestBody request;

    public SubmitReviewMapper(SearchTracker searchTracker, AppPref appPref, RequestBody request) {
        this.tracker = searchTracker;
        this.appPref = appPref;
        this.request = request;
    }

    @Override
    public final ObservableSource<?> apply(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return SearchTracker.trackSearch(this.tracker, this.appPref, this.request);
    }
}
