package app.userprofile.review;

public final class ReviewTagsErrorConsumer<T> implements z.a.n.c<Throwable> {
    public final ReviewViewModel viewModel;

    public ReviewTagsErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // Cleared first, so observers get null before the throwable is passed on.
        this.viewModel.reviewRelationships.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
