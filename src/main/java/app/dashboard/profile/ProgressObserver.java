package app.dashboard.profile;

import androidx.lifecycle.Observer;

import g0.g0_2;

public final class ProgressObserver<T> implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onReputationResponse. A value that is not a g0_2 throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        g0_2 response = (g0_2) value;
        UserProfileFragment.onReputationResponse(this.fragment, response);
    }

    public ProgressObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
