/*
 * Sends a click to the permits screen or the subscription screen, depending on a stored flag; the
 * own-profile case reads the IDP flag, and any other case reads PS_BGC.
 */
package app.profile

import android.view.View
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity

class ProfileClickListener(val fragment: AboutUserFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.isUserProfile) {
            val idpValue: String = fragment.appPref.sharedPreferences.getString("IDP", "") as String
            // Compared ignoring case; a missing key reads as an empty string and so opens
            // subscription.
            if (idpValue.equals("true", true)) {
                fragment.openPermitsScreen()
            } else {
                (fragment.activity as UserProfileActivity).openSubscription()
            }
        } else {
            val psValue: String = fragment.appPref.sharedPreferences.getString("PS_BGC", "") as String
            if (psValue.equals("true", true)) {
                fragment.openPermitsScreen()
            } else {
                (fragment.activity as UserProfileActivity).openSubscription()
            }
        }
    }
}
