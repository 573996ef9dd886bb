package app.review.viewmodel2;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.network.state.NetworkState;

import app.review.paging.UserReviewDataSource;

/**
 * Stateless selector that returns the data source's initialState, so the single INSTANCE can be
 * shared.
 */
public final class ReviewLoadStateSelector implements Function<UserReviewDataSource, LiveData<NetworkState>> {
    public static final ReviewLoadStateSelector INSTANCE = new ReviewLoadStateSelector();

    @Override
    public LiveData<NetworkState> apply(UserReviewDataSource dataSource) {
        return dataSource.getInitialState();
    }
}
