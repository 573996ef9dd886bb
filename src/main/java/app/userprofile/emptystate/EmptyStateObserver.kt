/*
 * Pushes one emitted value, cast to a nullable String, into the empty-state views of the profile
 * fragments held at view pager positions 1 to 7. Each position is cast to a fixed fragment type.
 * For the about and education tabs, a section for which isSectionLocked is true gets
 * showProfileSections instead of the empty message. Views reached through safe calls are skipped
 * when the fragment has no view yet. Position 0 is not touched.
 */
package app.userprofile.emptystate

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.profile.AboutUserFragment
import app.profile.action.EducationInfoFragment as EducationFragment
import app.profile.contactinfo.ContactInfoFragment
import app.profile.familyfriends.FamilyFriendsFragment as FFFragment
import app.profile.photos.UserPhotosFragment as UserPhotoFragment
import app.resources.ViewIds
import app.review.fragment.ReviewRatingsFragment as ReviewUserFragment
import app.userprofile.courtrecord.CourtRecordFragment
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView

class EmptyStateObserver<T>(val activity: UserProfileActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The value is cast without a check, and a null value sets the empty titles to no text.
        val tabTitle = t as String?
        val courtFragment = activity.userProfileViewPager.getItem(1) as CourtRecordFragment
        courtFragment.view?.findViewById<LinearLayout>(ViewIds.llEmptyViewMain)?.visibility = View.VISIBLE
        courtFragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = tabTitle

        val contactInfoFragment = activity.userProfileViewPager.getItem(2) as ContactInfoFragment
        contactInfoFragment.view?.findViewById<LinearLayout>(ViewIds.llEmptyViewMain)?.visibility = View.VISIBLE
        contactInfoFragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = tabTitle


        val aboutUserFragment = activity.userProfileViewPager.getItem(3) as AboutUserFragment
        if(aboutUserFragment.isSectionLocked(aboutUserFragment.isUserProfile, aboutUserFragment.userProfile, "ABOUT")){
            aboutUserFragment.showProfileSections()
        } else {
            // Unlike the safe calls used for the other tabs, requireView throws if the about
            // fragment's view has not been created yet.
            aboutUserFragment.requireView().findViewById<LinearLayout>(ViewIds.llEmptyViewMain).visibility = View.VISIBLE
            aboutUserFragment.requireView().findViewById<TextView>(ViewIds.tvEmptyTitle).text = tabTitle
            aboutUserFragment.requireView().findViewById<TextView>(ViewIds.tvEmptyTitle).gravity = (Gravity.CENTER)
        }




        val educationFragment = activity.userProfileViewPager.getItem(4) as EducationFragment
            if(educationFragment.isSectionLocked(educationFragment.isUserProfile, educationFragment.userProfile, "WORK_AND_EDUCATION")){
                educationFragment.showProfileSections()
            } else {
                educationFragment.view?.findViewById<LinearLayout>(ViewIds.llEmptyViewMain)?.visibility = View.VISIBLE
                educationFragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = tabTitle
            }


        val userPhotoFragment = activity.userProfileViewPager.getItem(5) as UserPhotoFragment
        // The photo tab passes the title to its recycler view's own empty state instead of using
        // the shared empty layout.
        userPhotoFragment.view?.findViewById<CustomRecyclerView>(ViewIds.rvPhoto)?.setEmptyData(tabTitle)

        // The review tab is only cast; its empty state is not updated here.
        val reviewUserFragment = activity.userProfileViewPager.getItem(6) as ReviewUserFragment

        val fFFragment = activity.userProfileViewPager.getItem(7) as FFFragment
        fFFragment.view?.findViewById<LinearLayout>(ViewIds.llEmptyViewMain)?.visibility = View.VISIBLE
        // The data scroll view is hidden so that only the empty view stays visible on this tab.
        fFFragment.view?.findViewById<NestedScrollView>(ViewIds.nsvData)?.visibility = View.GONE
        fFFragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = tabTitle

    }

}
