package app.userprofile.review;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRelationshipsMapper<T, R> implements Function<Boolean, Observable> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public Observable apply(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The Boolean value is ignored; every emission starts fetchReviewRelationships on the
        // bound view model.
        return ReviewViewModel.fetchReviewRelationships(this.viewModel);
    }
}
