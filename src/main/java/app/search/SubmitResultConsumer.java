/*
 * Rx success callback that publishes each Response to the SearchTracker's resultLiveData. Emitted
 * values of another type fail the cast.
 */
package app.search;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SubmitResultConsumer<T> implements Consumer {
    public final SearchTracker tracker;

    public SubmitResultConsumer(SearchTracker searchTracker) {
        this.tracker = searchTracker;
    }

    @Override
    public final void accept(Object obj) {
        Response resource = (Response) obj;
        this.tracker.resultLiveData.setValue(resource);
    }
}
