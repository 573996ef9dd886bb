package app.userprofile.review;

import g0.g0_2;

import java.util.List;

public final class ReviewTagsConsumer<T> implements z.a.n.c<g0_2<List<String>>> {
    public final ReviewViewModel viewModel;

    public ReviewTagsConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(g0_2<List<String>> resource) {
        // Results go to reviewRelationships, the same field ReviewTagsErrorConsumer resets to
        // null.
        this.viewModel.reviewRelationships.setValue(resource);
    }
}
