/*
 * Observer of UserProfileResponse values: each change is handed, together with the activity held
 * since construction, to the static UserProfileActivity.populateProfile, which receives the value
 * exactly as emitted.
 */
package app.userprofile.emptystate;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

public final class UserProfileObserver implements Observer<UserProfileResponse> {
    public final UserProfileActivity activity;

    public UserProfileObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(UserProfileResponse userProfileResponse) {
        UserProfileActivity.populateProfile(this.activity, userProfileResponse);
    }
}
