package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import g0.g0_2;

public final class UserProfileStateObserver<T> implements Observer<g0_2> {
    public final UserProfileActivity activity;

    public UserProfileStateObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(g0_2 resource) {
        UserProfileActivity userProfileActivity = this.activity;
        // Every update is handled with the activity's current view model and the flag fixed at
        // Boolean.FALSE.
        userProfileActivity.handleAccountResponse(resource, userProfileActivity.getViewModel(), Boolean.FALSE);
    }
}
