package app.dashboard.profile;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class ErrorObserver implements Observer {
    public final UserProfileFragment fragment;

    /**
     * Forwards each value to onAccountResponse. A value that is not a Response throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        UserProfileFragment.onAccountResponse(this.fragment, response);
    }

    public ErrorObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
