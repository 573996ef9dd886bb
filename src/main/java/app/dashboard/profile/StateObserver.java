package app.dashboard.profile;

import androidx.lifecycle.Observer;

import g0.g0_2;

public final class StateObserver<T> implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onUserProfileLoaded. A value that is not a g0_2 throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        g0_2 response = (g0_2) value;
        UserProfileFragment.onUserProfileLoaded(this.fragment, response);
    }

    public StateObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
