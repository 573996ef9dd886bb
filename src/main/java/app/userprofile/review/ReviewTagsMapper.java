package app.userprofile.review;

import a0.t.c.j;

public final class ReviewTagsMapper<T, R> implements z.a.n.d<Boolean, z.a.e> {
    public final ReviewViewModel viewModel;

    public ReviewTagsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public z.a.e apply(Boolean it) {
        j.e(it, "it");
        // Ignores the Boolean; each emission triggers fetchReviewTags on the bound view model.
        return ReviewViewModel.fetchReviewTags(this.viewModel);
    }
}
