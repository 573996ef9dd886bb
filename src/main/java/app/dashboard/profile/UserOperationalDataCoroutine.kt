/*
 * After a 300 ms pause, stores the profile in UserProfileActivity's view model and updates its
 * other-user tab with the first name.
 */
package app.dashboard.profile

import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import kotlinx.coroutines.delay

// Waits briefly, then hands the loaded profile to the hosting activity
internal suspend fun userOperationalData(fragment: UserProfileFragment, profileData: UserProfileResponse){
    delay(300)

        // The check covers detachment during the delay, and the cast throws unless the host is a
        // UserProfileActivity.
        if(fragment.getActivity()!=null) {
            (fragment.activity as UserProfileActivity).viewModel.userProfile.value = profileData
            val pname = profileData.name?.firstname
            (fragment.activity as UserProfileActivity).updateOtherUserTab(pname, fragment.userProfile)
        }
}
