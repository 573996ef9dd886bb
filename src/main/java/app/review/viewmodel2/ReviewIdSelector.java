package app.review.viewmodel2;

import androidx.arch.core.util.Function;

import app.review.paging.UserReviewDataSource;

/**
 * Shared stateless selector that maps a data source to its networkState field.
 */
public final class ReviewIdSelector<I, O> implements Function<UserReviewDataSource, Object> {
    public static final ReviewIdSelector INSTANCE = new ReviewIdSelector<>();

    @Override
    public Object apply(UserReviewDataSource dataSource) {
        return dataSource.networkState;
    }
}
