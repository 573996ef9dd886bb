/*
 * RxJava mapping function that turns each non-null Boolean trigger into the Observable returned by
 * ReviewViewModel.fetchReviewTags; the Boolean's value is ignored, and a null trigger throws from
 * Kotlin's parameter check.
 */
package app.userprofile.review;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;

import retrofit2.Response;

import java.util.List;

public final class ReviewTagsMapper implements Function<Boolean, Observable<Response<List<ReviewTag>>>> {
    public final ReviewViewModel viewModel;

    public ReviewTagsMapper(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }
    
    @Override
    public Observable<Response<List<ReviewTag>>> apply(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ReviewViewModel.fetchReviewTags(this.viewModel);
    }
}
