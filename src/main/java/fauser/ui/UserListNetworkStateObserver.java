/*
 * Observer that passes each NetworkState to the adapter's setNetworkState, which adds, removes or
 * redraws the trailing status row.
 */
package fauser.ui;

import androidx.lifecycle.Observer;

import app.network.state.NetworkState;

public final class UserListNetworkStateObserver implements Observer<NetworkState> {
    public final FaUserFragment fragment;

    public UserListNetworkStateObserver(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onChanged(NetworkState networkState) {
        this.fragment.getAdapter().setNetworkState(networkState);
    }
}
