/*
 * Sends a click to the fragment's openCorpAffiliations or to the host UserProfileActivity's
 * openSubscription, depending on a stored preference flag.
 */
package app.profile.action

import android.view.View
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity

class ProfileOpenClickListener(val fragment: EducationInfoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val subscriptionKey = if (fragment.isUserProfile) {
            "IDP"
        } else {
            "PS_BGC"
        }
        // A missing key gives the empty default, which fails the "true" check below, so
        // openSubscription runs; the match ignores case.
        val key = fragment.appPref.sharedPreferences.getString(subscriptionKey, "")!!
        if (
            key.equals("true", ignoreCase = true)
        ) {

            fragment.openCorpAffiliations()
        } else {
            (fragment.getActivity() as UserProfileActivity).openSubscription()

        }
    }
}
