/*
 * Stateless mapping shared through INSTANCE that turns a UserReviewDataSource into its
 * NetworkState LiveData, so an observer can follow load state of whichever data source is current.
 */
package app.review.viewmodel2;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.network.state.NetworkState;

import app.review.paging.UserReviewDataSource;

public final class ReviewNetworkStateSelector implements Function<UserReviewDataSource, LiveData<NetworkState>> {
    public static final ReviewNetworkStateSelector INSTANCE = new ReviewNetworkStateSelector();

    @Override
    public LiveData<NetworkState> apply(UserReviewDataSource dataSource) {
        return dataSource.getNetworkState();
    }
}
