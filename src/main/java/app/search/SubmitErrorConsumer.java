package app.search;

public final class SubmitErrorConsumer<T> implements z.a.n.c {
    public final SearchTracker tracker;

    public SubmitErrorConsumer(SearchTracker searchTracker) {
        this.tracker = searchTracker;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Observers receive null on failure, so null must be read as an error, not a result.
        this.tracker.resultLiveData.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
