package app.userprofile.review;

import a0.t.c.j;

public final class ReviewRelationshipsMapper<T, R> implements z.a.n.d<Boolean, z.a.e> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public z.a.e apply(Boolean it) {
        j.e(it, "it");
        // The Boolean value is ignored; every emission starts fetchReviewRelationships on the
        // bound view model.
        return ReviewViewModel.fetchReviewRelationships(this.viewModel);
    }
}
