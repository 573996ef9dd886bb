/*
 * Rx error callback for search tracking. It clears the tracker's resultLiveData to null so
 * observers see a failure, then logs the throwable with Timber when one is present.
 */
package app.search;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class SubmitErrorConsumer<T> implements Consumer {
    public final SearchTracker tracker;

    public SubmitErrorConsumer(SearchTracker searchTracker) {
        this.tracker = searchTracker;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.tracker.resultLiveData.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
