package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import g0.g0_2;

public final class UserProfileResultObserver<T> implements Observer<g0_2> {
    public final UserProfileActivity activity;

    public UserProfileResultObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(g0_2 resource) {
        // Each resource, null included, goes to the activity's static setReviewTags along with the
        // bound activity.
        UserProfileActivity.setReviewTags(this.activity, resource);
    }
}
