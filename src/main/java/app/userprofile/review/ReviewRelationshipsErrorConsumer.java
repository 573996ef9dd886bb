package app.userprofile.review;

public final class ReviewRelationshipsErrorConsumer<T> implements z.a.n.c<Throwable> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // Observers of reviewTags see null on failure, before the throwable is handed on.
        this.viewModel.reviewTags.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
