/*
 * Stateless mapping function, shared through INSTANCE, that turns a ContactPageDataSource into its
 * networkState LiveData. The result is the source's own LiveData object, not a copy.
 */
package app.paging.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.contact.paging.ContactPageDataSource;
import app.network.state.NetworkState;

public final class DataSourceSelector<I, O> implements Function<ContactPageDataSource, LiveData<NetworkState>> {
    public static final DataSourceSelector<Object, Object> INSTANCE = new DataSourceSelector<>();

    @Override
    public final LiveData<NetworkState> apply(ContactPageDataSource input) {
        return input.networkState;
    }
}
