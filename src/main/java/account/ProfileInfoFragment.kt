/*
 * Shared base fragment for profile screens, offering helpers that subclasses call from their own
 * view code. These helpers check the contacts permission, add an info icon to long text, show a
 * loading animation, decide whether a profile section is locked, clear layouts and add "view all"
 * and locked-section rows. Navigation helpers go through the host activity cast to BaseActivity,
 * and the "view all" click also needs a UserProfileActivity host. View lookups go through the
 * fragment's current view, so they find nothing before the view exists or after it is destroyed.
 */
package account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.billing.DialogUtils
import app.resources.ViewIds
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import app.di.AppComponent
import app.dashboard.profile.UserProfileFragment
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.android.ui.viewall.ViewAllActivity
import com.tortevex.proximity.androidapp.R

open class ProfileInfoFragment : Fragment() {
    /**
     * Returns true only when READ_CONTACTS is already granted. Otherwise it starts a runtime
     * request with code 14 and returns false, so the caller has to act again once the permission
     * result arrives. With no attached activity it returns false and requests nothing.
     */
    fun ensureContactsPermission(): Boolean {
        val activity = activity
        if (activity != null) {
            if (DialogUtils.hasPermission(activity, "android.permission.READ_CONTACTS")) {
                return true
            } else {
                requestPermissions(arrayOf<String>("android.permission.READ_CONTACTS"), 14)
            }
        }
        return false
    }

    fun configureInfoView(context: Context, titleValue: String, value: String, view: AppCompatTextView?) {
        // Long values get an info icon with a touch listener; short ones get no icon.
        if (value.length >= 33) {
            view?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_gray, 0)
            if (view != null) {
                view.setOnTouchListener(TagDrawableSafeTouchListener(context, view, value, titleValue))
            }
        } else {
            view?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    val appComponent: AppComponent
        get() {
            // The cast fails with an exception when the fragment is detached (null activity) or
            // hosted by any other activity type.
            return (activity as BaseActivity).appComponent
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Subclasses that keep their own view cache override these two.
    open fun getCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {
    }

    fun showLoadingView() {
        val ivLoadingView: AppCompatImageView?
        ivLoadingView =
            view?.findViewById<View>(ViewIds.ivLoadingView) as AppCompatImageView?
        if (ivLoadingView != null) {
            ivLoadingView.visibility = View.VISIBLE
        }
        // The empty-state title is blanked so no stale text shows next to the loading animation,
        // and Glide.with(this) ties the GIF load to this fragment's lifecycle.
        val ivLoadingTextView =
            view?.findViewById<View>(ViewIds.tvEmptyTitle) as AppCompatTextView?
        ivLoadingTextView?.text = ""

        /*
         * Load loading gifs.
         */
        ivLoadingView?.let {
            Glide.with(this).asGif()
                .load(R.drawable.icn_loading).into(it)
        }
    }

    /**
     * Check if profile section is locked or not.
     */
    fun isSectionLocked(
        isUserProfile: Boolean,
        profileData: UserProfileResponse?,
        checkString: String
    ): Boolean {
        // A section counts as locked only when the profile is not the user's own, idpSubscribed is
        // true and the locked list contains checkString. For example, isUserProfile true gives
        // false, and so does a null profileData.
        var isLocked = false
        if (!isUserProfile) {
            if (profileData?.idpSubscribed == true) {
                if (profileData.profileLockedSections != null) {
                    isLocked = profileData.profileLockedSections?.contains(checkString) ?: false
                }
            }
        }
        return isLocked
    }

    /**
     * Reset layout
     */
    fun clearLayout(layout: LinearLayout?) {
        if (layout != null) {
            layout.removeAllViews()
        }
        if (layout != null) {
            layout.invalidate()
        }
    }

    /**
     * Start screen of given intent with animation or without.
     */
    fun startNextScreen(nextScreenIntent: Intent, mIsAnimationRequired: Boolean) {
        // Differs from startNextScreenWithAnimation only in passing false as the fourth argument
        // and zero for both animation ids.
        if (activity != null) {
            (activity as BaseActivity).startScreen(
                nextScreenIntent,
                null, "", false, mIsAnimationRequired, 0, 0
            )
        }
    }

    /**
     * Start screen of given intent with the given enter and exit animations.
     */
    fun startNextScreenWithAnimation(
        nextScreenIntent: Intent,
        animate: Boolean,
        enterAnim: Int,
        exitAnim: Int
    ) {
        if (activity != null) {
            (activity as BaseActivity).startScreen(
                nextScreenIntent,
                null, "", true, animate, enterAnim, exitAnim
            )
        }
    }

    fun addViewAllButton(
            parentLayout: LinearLayout,
            titleMessage: String,
            viewType: String,
            layout_gravity: Int = 0
    ) {
        // Inflated without a parent, so the row is attached only by the addView call at the end.
        val viewAllView = View.inflate(activity, R.layout.layout_view_all, null)
        val tvViewAll = viewAllView.findViewById<AppCompatTextView>(R.id.tvViewAll)
        tvViewAll.text =
            AppUtils.getUnderlinedText(getString(R.string.view_all))

        // Full-width button with a small end margin.
        if (layout_gravity == 1) {
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, AppUtils.scaleForDensity(resources.getDimension(R.dimen.smallPadding)).toInt(), 0)
            tvViewAll.setLayoutParams(layoutParams)
        }

        tvViewAll.setOnClickListener {
            // The cast happens at click time and throws if the host is not a UserProfileActivity.
            val activity = activity as UserProfileActivity
            val intent = Intent(activity, ViewAllActivity::class.java)
            intent.putExtra("viewType", viewType)
            intent.putExtra("title", titleMessage)
            // Take the profile data from the first pager page when not loaded yet.
            if (activity.userProfileData == null) {
                val fragment =
                    activity.userProfileViewPager
                        .getItem(0) as UserProfileFragment
                activity.userProfileData = fragment.userProfile
            }
            intent.putExtra(
                "userProfileData",
                activity.userProfileData
            )
            intent.putExtra(
                "isUserProfile",
                activity.isUserProfile
            )
            activity.openScreenAndFinish(
                intent,
                false,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
        parentLayout.addView(viewAllView)
    }

    /**
     * Show the locked section message.
     */
    fun showLockedMessage(
            profileData: UserProfileResponse?,
            section: LinearLayout,
            tv: AppCompatTextView
    ) {
        // The section is emptied first so the message replaces its earlier rows. A null profile or
        // name is passed into the format as null, and the header text gets a lock icon at its
        // right end.
        clearLayout(section)
        val view = View.inflate(activity, R.layout.layout_no_data_found, null)
        val tvNoDataFound = view.findViewById<View>(R.id.tvNoDataFound) as AppCompatTextView
        tvNoDataFound.text =
            getString(R.string.lock_info_message, profileData?.name?.firstname)
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
        section.addView(view)
    }

}
