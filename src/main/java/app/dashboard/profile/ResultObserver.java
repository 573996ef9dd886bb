package app.dashboard.profile;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class ResultObserver implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onUserProfilesLoaded. A value that is not a Response throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        UserProfileFragment.onUserProfilesLoaded(this.fragment, response);
    }

    public ResultObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
