/*
 * Builds a dashboard screen that pairs a tab strip with a pager of three pages: the user's own
 * profile and two list screens. It also sets up the shared toolbar's title and icons. onCreateView
 * inflates the layout. onViewCreated reads profileId and type from the arguments, rebuilds the
 * parallel page and title lists, and hands them to ScreenPagerAdapter. Toolbar taps come back to
 * onClick, which opens search through the host BaseActivity, opens settings, or shows a mail
 * bottom sheet. The sheet's buttons route through MailOptionClickListener to openWebPage, which
 * starts MyWebViewActivity.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortevex.proximity.android.ui.setting.SettingActivity
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.android.utils.view.CustomTabLayout
import com.tortevex.proximity.android.utils.view.CustomViewPager
import com.tortevex.proximity.androidapp.R

import app.resources.ViewIds
import account.BaseActivity
import account.ProfileInfoFragment
import app.dashboard.profile.UserProfileFragment
import app.search.viewmodel.SearchViewModel
import app.search.results.WhmiFragment
import app.userlist.WsfuFragment
import app.util.DismissClickListener
import unnamed.DialogConfirmClickListener

class DashboardFragment : ProfileInfoFragment(), View.OnClickListener {

    /*
   *  To change pageCount, change number of fragments ect.
   * */
    private var pageCount = 3
    /**
     * Created in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: ScreenPagerAdapter
    /**
     * fragments and tabTitles are parallel: index i of each gives page i and its title, so both
     * must be filled in the same order.
     */
    private var fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private var tabTitles: ArrayList<String> = ArrayList<String>()


    /**
     * Both are taken from the fragment arguments in onViewCreated and passed to the profile page.
     */
    private var profileId : String? = ""
    private var profileType : String? = ""

    override fun onClick(view: View?) {

        when (view!!.id) {

            R.id.ivRight -> {
                // The cast throws ClassCastException unless the host activity is a BaseActivity.
                val activity = getActivity() as BaseActivity
                activity.openSearch()}
                R.id.ivSecondRight -> { startNextScreenWithAnimation(
                Intent(activity, SettingActivity::class.java),
                false, R.anim.enter_from_right, R.anim.exit_to_left
                )}

            R.id.ivThirdRight -> {
                // Runs only while the fragment is attached, so a detached fragment shows no sheet.
                activity?.let {
                    // The number passed to each listener picks its page, and it matches the key
                    // used for its button below.
                    val inboxClickListener = MailOptionClickListener(0, this)
                    val composeClickListener = MailOptionClickListener(1, this)
                    val sentClickListener = MailOptionClickListener(2, this)

                    // Bottom sheet offering inbox, compose and sent messages
                    val dialog = BottomSheetDialog(it)
                    val dialogView = it.layoutInflater.inflate(R.layout.dialog_select_mail_options, null)
                    val btnInbox = dialogView.findViewById<AppCompatButton>(R.id.btnInbox)
                    val btnComposed = dialogView.findViewById<AppCompatButton>(R.id.btnComposed)
                    val btnSent = dialogView.findViewById<AppCompatButton>(R.id.btnSent)
                    dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
                        .setOnClickListener(DismissClickListener(dialog))
                    btnInbox.setOnClickListener(DialogConfirmClickListener(0, inboxClickListener, dialog))
                    btnComposed.setOnClickListener(DialogConfirmClickListener(1, composeClickListener, dialog))
                    btnSent.setOnClickListener(DialogConfirmClickListener(2, sentClickListener, dialog))
                    dialog.setContentView(dialogView)
                    dialog.show()
                    // Once shown, tapping outside the sheet dismisses it.
                    dialog.setCanceledOnTouchOutside(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
            // The toolbar ends up with the dashboard title, search and mail visible, and back and
            // settings hidden; each ?. skips a view that is not found.
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text =
            getString(R.string.dashboard)
            requireView().findViewById<AppCompatImageView>(ViewIds.ivRight)?.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)?.visibility =
            View.GONE
        requireView().findViewById<AppCompatImageView>(ViewIds.ivSecondRight)?.visibility =
            View.GONE
        requireView().findViewById<AppCompatImageView>(ViewIds.ivThirdRight)?.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatImageView>(ViewIds.ivThirdRight)?.setImageResource(
            R.drawable.icn_mail_white
        )
        requireView().findViewById<AppCompatImageView>(ViewIds.ivRight)?.setImageResource(R.drawable.icn_search)

       // With no arguments, both fields become null.
       profileId = arguments?.getString("profileId")
        profileType = arguments?.getString("type")


        requireView().findViewById<AppCompatImageView>(ViewIds.ivRight)?.setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivSecondRight)?.setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatImageView>(ViewIds.ivThirdRight)?.setOnClickListener(
            this
        )

        // Clearing first means a recreated view, for example after returning from the back stack,
        // does not append a second set of pages and titles beyond pageCount.
        fragments.clear()
        tabTitles.clear()
        // profileType!! throws if the "type" argument is absent.
        fragments.add(UserProfileFragment.newInstance(isUserProfile = true,
            isFullProfile = false,
            null,
            profileId = profileId,
            type = profileType!!))
        fragments.add(WsfuFragment())
        fragments.add(WhmiFragment())

        // The titles are added in the same order as the fragments above: profile, then the two
        // lists.
        tabTitles.add(getString(R.string.own_profile))
        tabTitles.add(getString(R.string.who_searching_for_you))
        tabTitles.add(getString(R.string.who_has_my_info))

        // After linking tabs to the pager, existing tabs are removed and one blank tab is added
        // per title, giving three tabs for three titles.
        requireView().findViewById<CustomTabLayout>(ViewIds.tlDashboard)?.setupWithViewPager(
            requireView().findViewById<CustomViewPager>(ViewIds.vpDashboard)
        )
        requireView().findViewById<CustomTabLayout>(ViewIds.tlDashboard)?.removeAllTabs()
        for (title in tabTitles) {

            requireView().findViewById<CustomTabLayout>(ViewIds.tlDashboard)?.addTab(
                requireView().findViewById<CustomTabLayout>(ViewIds.tlDashboard).newTab()
            )
        }

        // pageCount (3) matches the three fragments added above.
        viewPagerAdapter =
            ScreenPagerAdapter(childFragmentManager, pageCount, fragments, tabTitles)
        requireView().findViewById<CustomViewPager>(ViewIds.vpDashboard)?.adapter =
            viewPagerAdapter
        // A limit of 3 is at least pages minus one (2), so every page stays alive when tabs are
        // switched.
        requireView().findViewById<CustomViewPager>(ViewIds.vpDashboard)?.offscreenPageLimit = pageCount
        requireView().findViewById<CustomViewPager>(ViewIds.vpDashboard)?.setPagingEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    /**
     * Passes the page url and toolbar title to MyWebViewActivity, with useCookie always true, and
     * slides it in from the right.
     */
    private fun openWebPage(url: String, title: String) {
        val intent = Intent(activity, MyWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("useCookie", true)
        startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left)
    }

    // KEY 0 opens the inbox, 1 the compose page, 2 the sent messages
    private class MailOptionClickListener(
        private val KEY: Int,
        fragment: DashboardFragment
    ) : View.OnClickListener {
        /**
         * Holds the owning fragment; the init block assigns it from the constructor parameter.
         */
        private val fragment: DashboardFragment

        override fun onClick(view: View) {
            // For example, KEY 1 loads the compose_messages title and opens the compose page with
            // it.
            when (KEY) {
                0 ->
                {
                    val title = fragment.getString(R.string.inbox_messages)
                    fragment.openWebPage("https://www.profiles.example/inboxMessages.do", title)
                }
                1 ->
                {
                    val title = fragment.getString(R.string.compose_messages)
                    fragment.openWebPage("https://www.profiles.example/composeMessage.do", title)
                }

                2 ->
                {
                    val title = fragment.getString(R.string.sent_messages)
                    fragment.openWebPage("https://www.profiles.example/sentMessages.do", title)
                }
                else -> throw NullPointerException()
            }
        }

        init {
            this.fragment = fragment
        }
    }

    companion object
}
