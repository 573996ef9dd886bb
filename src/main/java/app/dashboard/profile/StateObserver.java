package app.dashboard.profile;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class StateObserver implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onUserProfileLoaded. A value that is not a Response throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        UserProfileFragment.onUserProfileLoaded(this.fragment, response);
    }

    public StateObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
