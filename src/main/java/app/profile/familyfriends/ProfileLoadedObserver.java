/*
 * Observer that redraws the fragment's stored profile when a boolean LiveData emits true, by
 * passing profileResponse to showProfileData; false does nothing.
 */
package app.profile.familyfriends;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadedObserver implements Observer<Boolean> {
    public final FamilyFriendsFragment viewModel;

    public ProfileLoadedObserver(FamilyFriendsFragment familyFriendsFragment) {
        this.viewModel = familyFriendsFragment;
    }

    @Override
    public final void onChanged(Boolean aBoolean) {
        // A null emission fails this check with an exception before anything is redrawn.
        Intrinsics.checkNotNullExpressionValue(aBoolean, "it");
        if (aBoolean.booleanValue()) {
            UserProfileResponse userProfileResponse = this.viewModel.profileResponse;
            // No profile is stored yet, so a true signal is ignored.
            if (userProfileResponse != null) {
                this.viewModel.showProfileData(userProfileResponse);
            }
        }
    }
}
