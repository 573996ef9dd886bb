package app.dashboard.profile;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class ProgressObserver implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onReputationResponse. A value that is not a Response throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        UserProfileFragment.onReputationResponse(this.fragment, response);
    }

    public ProgressObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
