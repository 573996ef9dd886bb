package app.review.viewmodel2;

import androidx.arch.core.util.Function;

import app.review.paging.UserReviewDataSource;

/**
 * Stateless selector that returns totalReviewsText from a data source; one shared INSTANCE covers
 * every caller.
 */
public final class ReviewStatusSelector<I, O> implements Function<UserReviewDataSource, Object> {
    public static final ReviewStatusSelector INSTANCE = new ReviewStatusSelector<>();

    @Override
    public Object apply(UserReviewDataSource dataSource) {
        return dataSource.totalReviewsText;
    }
}
