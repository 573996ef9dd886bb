/*
 * Forwards each network state emitted by an observed LiveData to the fragment's adapter, which
 * then decides whether its footer row appears, disappears or changes.
 */
package app.userlist;

import androidx.lifecycle.Observer;

import app.network.state.NetworkState;

public final class AdapterStateObserver implements Observer {
    public final WsfuFragment fragment;

    @Override
    public void onChanged(Object o) {
        NetworkState networkState = (NetworkState) o;
        fragment.getAdapter().setNetworkState(networkState);
    }

    public AdapterStateObserver(WsfuFragment fragment) {
        this.fragment = fragment;
    }
}
