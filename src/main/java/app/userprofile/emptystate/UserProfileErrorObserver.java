package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import g0.g0_2;

public final class UserProfileErrorObserver<T> implements Observer<g0_2> {
    public final UserProfileActivity activity;

    public UserProfileErrorObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(g0_2 resource) {
        // Each resource, null included, is passed to the activity's static setRelatedNames with
        // the bound activity.
        UserProfileActivity.setRelatedNames(this.activity, resource);
    }
}
