/*
 * RxJava mapping function that turns each non-null Boolean trigger into the Observable returned by
 * ReviewViewModel.fetchReviewRelationships; the Boolean's value is ignored, so true and false lead
 * to the same request.
 */
package app.userprofile.review;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import java.util.List;

public final class ReviewRelationshipsMapper implements Function<Boolean, Observable<Response<List<String>>>> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public Observable<Response<List<String>>> apply(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ReviewViewModel.fetchReviewRelationships(this.viewModel);
    }
}
