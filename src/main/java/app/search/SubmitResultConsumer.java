package app.search;

import g0.g0_2;

public final class SubmitResultConsumer<T> implements z.a.n.c {
    public final SearchTracker tracker;

    public SubmitResultConsumer(SearchTracker searchTracker) {
        this.tracker = searchTracker;
    }

    @Override
    public final void accept(Object obj) {
        g0_2 resource = (g0_2) obj;
        // Publishes each resource to observers. LiveData.setValue must run on the main thread.
        this.tracker.resultLiveData.setValue(resource);
    }
}
