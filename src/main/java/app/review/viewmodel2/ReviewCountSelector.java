package app.review.viewmodel2;

import androidx.arch.core.util.Function;

import app.review.paging.UserReviewDataSource;

/**
 * Stateless selector that returns the data source's initialState, so the single INSTANCE can be
 * shared.
 */
public final class ReviewCountSelector<I, O> implements Function<UserReviewDataSource, Object> {
    public static final ReviewCountSelector INSTANCE = new ReviewCountSelector<>();

    @Override
    public Object apply(UserReviewDataSource dataSource) {
        return dataSource.initialState;
    }
}
