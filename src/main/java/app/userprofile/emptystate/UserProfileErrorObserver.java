/*
 * LiveData observer that passes each emitted Retrofit Response, along with the activity it was
 * built for, to the static UserProfileActivity.setRelatedNames, adding no checks of its own.
 */
package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import retrofit2.Response;

public final class UserProfileErrorObserver implements Observer<Response> {
    public final UserProfileActivity activity;

    public UserProfileErrorObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(Response resource) {
        UserProfileActivity.setRelatedNames(this.activity, resource);
    }
}
