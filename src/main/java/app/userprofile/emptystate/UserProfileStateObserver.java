/*
 * LiveData observer that routes each emitted Retrofit Response into the activity's instance method
 * handleAccountResponse.
 */
package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import retrofit2.Response;

public final class UserProfileStateObserver implements Observer<Response> {
    public final UserProfileActivity activity;

    public UserProfileStateObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(Response resource) {
        UserProfileActivity userProfileActivity = this.activity;
        // The activity's own view model is read at the moment of each change, and Boolean.FALSE is
        // always passed as the third argument.
        userProfileActivity.handleAccountResponse(resource, userProfileActivity.getViewModel(), Boolean.FALSE);
    }
}
