package app.userprofile.review;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTagsMapper<T, R> implements Function<Boolean, Observable> {
    public final ReviewViewModel viewModel;

    public ReviewTagsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public Observable apply(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Ignores the Boolean; each emission triggers fetchReviewTags on the bound view model.
        return ReviewViewModel.fetchReviewTags(this.viewModel);
    }
}
