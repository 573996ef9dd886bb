/*
 * Opens in a web view the social URL whose list index is stored as an Int in the label's tag.
 */
package app.profile.contactinfo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.SocialUrl

class SocialLinkClickListener(
    private val owner: ContactInfoFragment,
    private val socialUrls: List<SocialUrl>,
    private val label: AppCompatTextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while the fragment has no attached activity.
        owner.activity?.let { activity ->
            AppUtils.openWebView(
                activity,
                socialUrls[label.tag as Int].url
            )
        }
    }

}
