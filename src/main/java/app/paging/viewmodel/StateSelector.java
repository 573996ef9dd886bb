/*
 * Stateless mapping function, shared through INSTANCE, that yields a ContactPageDataSource's
 * initialLoadState LiveData, the source's own object.
 */
package app.paging.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.contact.paging.ContactPageDataSource;
import app.network.state.NetworkState;

public final class StateSelector<I, O> implements Function<ContactPageDataSource, LiveData<NetworkState>> {
    public static final StateSelector<Object, Object> INSTANCE = new StateSelector<>();

    @Override
    public final LiveData<NetworkState> apply(ContactPageDataSource input) {
        return input.initialLoadState;
    }
}
