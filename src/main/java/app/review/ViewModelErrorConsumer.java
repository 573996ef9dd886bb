package app.review;

public final class ViewModelErrorConsumer<T> implements z.a.n.c {
    public final ReviewViewModel viewModel;

    public ViewModelErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Observers receive null on failure, so null must be read as an error, not a result.
        this.viewModel.resultLiveData.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
