/*
 * Forwards each NetworkState the fragment observes to its adapter's setNetworkState, null
 * included, so the adapter can reflect the current loading state.
 */
package app.contacts.list;

import androidx.lifecycle.Observer;

import app.network.state.NetworkState;

public final class ContactStateObserver<T> implements Observer {
    public final ContactListFragment fragment;

    public ContactStateObserver(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public void onChanged(Object o) {
        NetworkState networkState = (NetworkState) o;
        ContactListFragment.getAdapter(this.fragment).setNetworkState(networkState);
    }
}
