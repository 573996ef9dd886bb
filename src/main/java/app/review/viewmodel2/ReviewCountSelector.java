/*
 * Stateless mapping shared through INSTANCE that turns a UserReviewDataSource into its
 * total-reviews text LiveData; the shape matches a Transformations.switchMap function.
 */
package app.review.viewmodel2;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.review.paging.UserReviewDataSource;

public final class ReviewCountSelector implements Function<UserReviewDataSource, LiveData<String>> {
    public static final ReviewCountSelector INSTANCE = new ReviewCountSelector();

    @Override
    public LiveData<String> apply(UserReviewDataSource dataSource) {
        return dataSource.getTotalReviewsText();
    }
}
