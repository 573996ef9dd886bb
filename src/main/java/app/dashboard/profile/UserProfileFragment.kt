/*
 * Shows a profile card for either the signed-in user or another user, binding name, avatar, score,
 * reviews and personal details, and opens the full profile, background report, subscription and
 * review screens from its buttons. The profile comes from the fragment arguments when one was
 * passed in; otherwise ProfileViewModel loads it, and the static companion callbacks validate each
 * network response, cache flags in AppPref, then call bindProfile or showEmptyState. adl and
 * userId choose which profile is fetched, profileId and type drive a one-shot redirect after the
 * first bind, and bgReportPending resumes opening a report once account data arrives. onCreate
 * must inject appPref before onViewCreated builds the view model and reads the arguments, and
 * EventBus refresh events are handled only between onStart and onDestroyView.
 */
package app.dashboard.profile

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.util.AppUtils
import app.util2.EmptyMarker
import app.util2.FlagHolder
import app.search.injection.ProfileViewModel
import app.billing.DialogUtils
import account.BaseActivity
import account.EventViewModel
import account.ProfileInfoFragment

import com.tortevex.proximity.android.datalayer.model.AccountResponse
import com.tortevex.proximity.android.datalayer.model.ReputationResponse
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.androidapp.R

import retrofit2.Response

import kotlinx.android.synthetic.main.fragment_user_profile.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

/**
 * Handles clicks for the four action buttons and reuses one layout for both the own profile and
 * another user's profile, switched by isUserProfile.
 */
class UserProfileFragment : ProfileInfoFragment(), View.OnClickListener {
    lateinit var viewModel: ProfileViewModel
    @JvmField
    var isUserProfile: Boolean = false
    /**
     * When true, a profile is loaded by userId even if a usable adl is present.
     */
    private var isByUserId: Boolean = false
    /**
     * The initializers of these argument-backed fields are replaced in onViewCreated by the values
     * stored through newInstance, so the defaults here never drive behaviour after the view
     * exists.
     */
    private var isFullProfile: Boolean = true
    @JvmField
    var userProfile: UserProfileResponse? = null
    /**
     * Identifier preferred for loading another user's profile; the value "-1" or an empty value
     * makes the loaders fall back to userId.
     */
    private var adl: String? = null
    private var userId: String? = null
    /**
     * Set while a redirect load triggered by profileId is in flight; the next bindProfile then
     * skips binding and opens the full profile instead. loadProfileData resets it.
     */
    private var isExternalUser = false
    /**
     * Marks that a background report was requested before the subscription flags were cached, so
     * onAccountResponse can reopen it.
     */
    private var bgReportPending = false
    /**
     * One-shot profile to load after the first bind; bindProfile clears it once used.
     */
    private var profileId: String? = ""
    /**
     * Non-empty means the full profile screen should open automatically after binding; cleared
     * after the first non-full bind.
     */
    private var type: String? = ""

    @Inject
    lateinit var appPref: AppPref

    companion object {
        /**
         * Packs every option into the arguments bundle under the keys that onViewCreated reads
         * back, so the values survive fragment recreation. The profile itself travels as a
         * Parcelable and may be null, which makes the fragment load it.
         */
        fun newInstance(
            isUserProfile: Boolean = false,
            isFullProfile: Boolean = false,
            data: UserProfileResponse?,
            adl: String? = null,
            userId: String? = null,
            isByUserId: Boolean = false,
            profileId: String? = "",
            type: String = ""
        ): UserProfileFragment {
            val fragment = UserProfileFragment()
            val bundle = Bundle()
            bundle.putBoolean("isUserProfile", isUserProfile)
            bundle.putBoolean("isFullProfile", isFullProfile)
            bundle.putBoolean("isByUserId", isByUserId)
            bundle.putString("profileId", profileId)
            bundle.putParcelable("userProfileData", data)
            bundle.putString("adl", adl)
            bundle.putString("userId", userId)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun onAccountResponse(fragment: UserProfileFragment, response: Response<*>?) {
            (fragment.requireActivity() as BaseActivity).hideProgress()
            val isResponseSuccessful =
                response != null && response.isSuccessful() && response.code() == 200 && response.body() != null
            // Response null gives the no-internet text, an unsuccessful response gives the error
            // text, and a successful response without code 200 or without a body gives the no-data
            // text.
            if (!isResponseSuccessful) {
                fragment.showEmptyState(response == null, response?.isSuccessful() ?: false)
                return
            }
            val accountResponse: AccountResponse = response?.body() as AccountResponse
            fragment.appPref.setValue("IDP", "${accountResponse.subscribedIDP}")
            fragment.appPref.setValue("PS_BGC", "${accountResponse.subscribedPSBGC}")
            fragment.animateScoreBar(AppUtils.ratingToPercent(AppUtils.parseFloatOrZero(fragment.userProfile?.score)))

            DialogUtils.log(
                "isExternalUser::",
                "Status::" + fragment.isExternalUser
            )
            if (!fragment.isExternalUser) {
                val score = AppUtils.ratingToPercent(
                    AppUtils.parseFloatOrZero(
                        fragment.userProfile?.score
                    )
                )
                fragment.animateScoreBar(score)
            }

            if (fragment.bgReportPending) {
                fragment.bgReportPending = false
                fragment.openBgReport()
            }
        }


        @JvmStatic
        fun onUserProfilesLoaded(fragment: UserProfileFragment, response: Response<*>?) {
            fragment.srlRefresh?.isRefreshing = false
            val isSuccessResponse =
                response != null && response.isSuccessful() && response.code() == 200 && response.body() != null
            if (!isSuccessResponse) {
                fragment.showEmptyState(response == null, response?.isSuccessful() ?: false)
                return
            }

            val userProfileList: List<UserProfileResponse?> =
                response?.body() as List<UserProfileResponse?>
            // Only the first profile is bound. An empty list shows the empty state, and
            // a null first entry leaves the view unbound.
            if (userProfileList.isEmpty()) {
                fragment.showEmptyState(false, true)
                return
            }
            fragment.userProfile = userProfileList[0]
            fragment.userProfile?.let { fragment.bindProfile(it) }
        }

        @JvmStatic
        fun onUserProfileLoaded(fragment: UserProfileFragment, response: Response<*>?) {
            fragment.srlRefresh?.isRefreshing = false
            val isUserProfile =
                response != null && response.isSuccessful() && response.code() == 200 && response.body() != null
            if (!isUserProfile) {
                fragment.showEmptyState(response == null, response?.isSuccessful() ?: false)
                return
            }

            val profile = response?.body() as UserProfileResponse
            fragment.userProfile = profile
            // adl is cached only when non-empty, so an empty value keeps the previously stored
            // one.
            val adls = profile.adl
            if (!adls.isNullOrEmpty()) {
                fragment.appPref.setValue("userAdl", adls)
            }
            fragment.appPref.setValue(
                "ENABLE_SCORE",
                profile.enableScore
            )
            fragment.bindProfile(profile)
        }

        @JvmStatic
        fun onReputationResponse(fragment: UserProfileFragment, response: Response<*>?) {
            if (fragment.activity is HomeActivity) {
                (fragment.requireActivity() as HomeActivity)
            } else {
                fragment.requireActivity() as UserProfileActivity
            }.hideProgress()
            val isResponseSuccessful =
                response != null && response.isSuccessful() && response.code() == 200 && response.body() != null
            if (!isResponseSuccessful) {
                return
            }
            val reputationResponse: ReputationResponse = response?.body() as ReputationResponse
            fragment.bindScore(reputationResponse.score)
        }

        @JvmStatic
        fun retryLoad(fragment: UserProfileFragment) {
            fragment.loadProfileData()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallApiEvent(event: FlagHolder?) {
        event?.apply {
            if (enabled) {
                refreshIfConnected()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileApiCallEvent(event: EmptyMarker?) {
        refreshIfConnected()
    }

    /**
     * The view model is created and its live data observed before any load is started, so no
     * response can arrive unobserved. arguments must be present, which newInstance guarantees.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.userProfilesLiveData.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel.accountResponseLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.reputationLiveData.observe(viewLifecycleOwner, ProgressObserver(this))
        EventViewModel.eventSent.observe(viewLifecycleOwner, ReputationObserver(this))

        isUserProfile = arguments!!.getBoolean("isUserProfile")
        isByUserId = arguments!!.getBoolean("isByUserId")
        isFullProfile = arguments!!.getBoolean("isFullProfile")
        userProfile = arguments!!.getParcelable("userProfileData")
        adl = arguments!!.getString("adl")
        userId = arguments!!.getString("userId")
        profileId = arguments!!.getString("profileId")
        type = arguments!!.getString("type")
        // The location row is hidden in both modes; only the like and dislike row differs, shown
        // just for another user's profile.
        if (isUserProfile) {
            llLocationView.visibility = View.GONE
            llLikeDisLike.visibility = View.GONE
        } else {
            llLocationView.visibility = View.GONE
            llLikeDisLike.visibility =
                View.VISIBLE
        }
        btnViewFullProfile.setOnClickListener(this)
        btnBgReport.setOnClickListener(this)
        iBtnLike.setOnClickListener(this)
        iBtnDisLike.setOnClickListener(this)
        sbNationalRanking.setOnTouchListener(TouchConsumer.INSTANCE)
        // A profile passed in the arguments is bound at once with no request. Otherwise the own
        // profile or the other user's profile is requested. For example, adl "-1" with userId "u7"
        // loads by "u7". The chosen id must not be null.
        userProfile?.apply {
            bindProfile(this)
        } ?: run {
            if (isUserProfile) {
                activity?.apply { viewModel.loadOwnProfile(this, appPref) }
            } else {
                activity?.apply {
                    val id =
                        if (!adl.isNullOrEmpty() && adl != "-1" && !isByUserId) adl else this@UserProfileFragment.userId
                    viewModel.loadUserProfile(
                        this,
                        appPref,
                        id!!,
                        isByUserId
                    )
                }
            }
        }
        showLoadingView()
        srlRefresh?.setOnRefreshListener(RefreshHandler(this))
        // Progress is shown only when adl is set and at least one of profileId or type is
        // non-empty, meaning a redirect or an automatic full-profile open is expected. The context
        // must be a BaseActivity.
        if (activity != null && adl != null && !(profileId!!.isEmpty() && type.isNullOrEmpty())) {
            (requireContext() as BaseActivity).showProgress(true)
        }
    }

    /**
     * The own profile checks only the IDP flag and another user's profile checks only PS_BGC, and
     * the report type sent to the next screen follows the flag that was true. Without either
     * subscription, HomeActivity opens the subscription screen itself and any other host must be a
     * UserProfileActivity. userProfile must be non-null when a report is opened.
     */
    private fun openBgReport() {
        var hasIdp = false
        var hasPsBgc = false
        // Subscription flags are not cached yet: fetch the account data first
        if (appPref.sharedPreferences.getString("IDP", "")!!.isEmpty()
            || appPref.sharedPreferences.getString("PS_BGC", "")!!.isEmpty()
        ) {
            if (activity is HomeActivity) {
                (requireActivity() as HomeActivity)
            } else {
                requireActivity() as UserProfileActivity
            }.showProgress()
            // Set before the request so onAccountResponse knows to call back into this method once
            // both flags are cached.
            bgReportPending = true
            viewModel.loadAccountData(appPref, requireContext())
            return
        } else if (isUserProfile) {
            hasIdp = appPref.sharedPreferences.getString("IDP", "")
                .equals("true", ignoreCase = true)
        } else {
            hasPsBgc = appPref.sharedPreferences.getString("PS_BGC", "")
                .equals("true", ignoreCase = true)
        }
        if (hasIdp || hasPsBgc) {
            val intent = Intent(activity, BgReportActivity::class.java)
            intent.putExtra("adl", adl)
            intent.putExtra("isSelfUser", isUserProfile)
            intent.putExtra("bgReportType", if (hasPsBgc) "PS_BGC" else "IDP")
            intent.putExtra(
                "fullUserName",
                AppUtils.formatFullName(userProfile!!.name)
            )

            startNextScreenWithAnimation(
                intent,
                false,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        } else if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.openScreenAnimated(Intent(homeActivity, SubscriptionActivity::class.java), false)
        } else {
            (activity as UserProfileActivity).openSubscription()
        }
    }

    /**
     * Hides both action buttons and the loader, then picks the message from the two flags as
     * traced in onAccountResponse. In full-profile mode the host must be a UserProfileActivity,
     * which receives the same message text through its view model.
     */
    private fun showEmptyState(noResponse: Boolean, isSuccessful: Boolean) {
        btnViewFullProfile.visibility = View.GONE
        btnBgReport.visibility = View.GONE
        if (ivLoadingView.isVisible) {
            ivLoadingView.visibility = View.GONE
        }
        tvEmptyTitle.gravity = Gravity.CENTER
        tvEmptyTitle.text = if (!noResponse) {
            if (isSuccessful) {
                getString(R.string.no_data_found)
            } else {
                getString(R.string.error_message)
            }
        } else {
            getString(R.string.no_internet_found)
        }
        if (isFullProfile) {
            (activity as UserProfileActivity).viewModel.errorMessage.value =
                tvEmptyTitle.text.toString()
        }
    }

    override fun onClick(v: View?) {
        // v must be non-null; ids outside the four buttons are ignored.
        when (v!!.id) {
            R.id.btnViewFullProfile -> {
                openFullProfile()
            }

            R.id.btnBgReport -> {
                openBgReport()
            }

            R.id.iBtnLike -> {
                openReview("upvote")
            }

            R.id.iBtnDisLike -> {
                openReview("downvote")
            }
        }
    }

    /**
     * Sends both the full profile parcel and a smaller UserGeneralInfo copy of its key fields.
     * With userProfile null, every copied field is null.
     */
    private fun openFullProfile() {
        val intent = Intent(activity, UserProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("userProfileData", userProfile)
        val userGeneral = UserGeneralInfo()
        userGeneral.adl = userProfile?.adl
        userGeneral.name = userProfile?.name
        userGeneral.address = userProfile?.currentAddress
        userGeneral.age = userProfile?.age
        userGeneral.score = userProfile?.score
        userGeneral.id = userProfile?.uid
        bundle.putParcelable("userGeneralInfo", userGeneral)
        // The full profile screen receives isUserProfile = true for the own profile and false for
        // another user's profile, including one opened by profileId. type is forwarded only when it is non-empty.
        bundle.putBoolean("isUserProfile", isUserProfile && !isExternalUser)
        bundle.putString("adl", userProfile?.adl)
        if (!type.isNullOrEmpty()) {
            bundle.putString("type", type)
        }
        intent.putExtra("bundle", bundle)
        startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left)
        (requireContext() as BaseActivity).hideProgress()
    }

    /**
     * action is "upvote" or "downvote". Review tags and relation names are added only when the
     * host is UserProfileActivity, so other hosts send just the action and the profile.
     */
    private fun openReview(action: String) {
        val intent = Intent(activity, ReviewPeopleActivity::class.java)
        intent.putExtra("action", action)
        intent.putExtra("profileData", userProfile)
        if (activity is UserProfileActivity) {
            intent.putExtra(
                "lstTags", (requireActivity() as UserProfileActivity).reviewTags
            )
            intent.putExtra(
                "lstRelationShip",
                (requireActivity() as UserProfileActivity).relatedNames
            )
        }
        startNextScreen(intent, false)
    }

    /**
     * When the REPUTATION_SCORE section is reported locked, the rating and ranking bar are hidden
     * and a lock icon is shown instead of a score. Otherwise the new score is written into
     * userProfile first, so later reads see it. A null score shows the not-applicable text and
     * hides the rating and the bar.
     */
    private fun bindScore(score: String?) {
        tvRateCount?.visibility = View.VISIBLE
        if (isSectionLocked(isUserProfile, userProfile, "REPUTATION_SCORE")) {
            rbUser?.visibility = View.GONE
            tvReview?.visibility = View.VISIBLE
            bindReviewCount(false)
            sbNationalRanking?.visibility = View.INVISIBLE
            tvRateCount?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_36, 0)
        } else {
            tvRateCount?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            rbUser?.visibility = View.VISIBLE
            tvReview?.visibility = View.VISIBLE
            userProfile?.score = score
            if (userProfile?.score == null) {
                rbUser.visibility = View.GONE
                tvRateCount.text = getString(R.string.not_applicable)
                sbNationalRanking.visibility = View.INVISIBLE
            } else {
                tvRateCount.text =
                    AppUtils.getReputationScore(requireActivity(), appPref, userProfile?.score)

                // The bar animates only if ENABLE_SCORE is true; animateScoreBar additionally
                // requires the IDP flag to be "true".
                if (appPref.sharedPreferences.getBoolean("ENABLE_SCORE", false)) {
                    animateScoreBar(
                        AppUtils.ratingToPercent(AppUtils.parseFloatOrZero(userProfile?.score))
                    )
                } else {
                    sbNationalRanking.visibility = View.INVISIBLE
                }
            }
            bindReviewCount(true)
            // parseFloatOrZero lets a score that cannot be parsed give a zero rating.
            rbUser.rating = AppUtils.parseFloatOrZero(userProfile?.score)
        }
    }

    /**
     * The count text is always set, even when the views are hidden. A total of zero hides both the
     * rating and the review text; a missing review count hides the rating and shows a count of
     * "0". isVisible decides rating visibility only when the total is above zero.
     */
    private fun bindReviewCount(isVisible: Boolean) {
        tvReview.text =
            if (userProfile?.reviews?.reviewCount != null) {
                if (userProfile?.reviews?.reviewCount?.totalReviews == 0L) {
                    rbUser.visibility = View.GONE
                    tvReview?.visibility = View.GONE
                } else {
                    if (isVisible) {
                        rbUser.visibility = View.VISIBLE
                    } else {
                        rbUser.visibility = View.GONE
                    }
                    tvReview?.visibility = View.VISIBLE
                }
                buildReviewText(
                    getString(R.string.reviews),
                    "${userProfile?.reviews?.reviewCount?.totalReviews}"
                )
            } else {
                rbUser.visibility = View.GONE
                buildReviewText(
                    getString(R.string.reviews),
                    "0"
                )
            }
    }

    /**
     * Joins the label, one space and the count, and colours only the count with blue_base. For
     * example, a label and "12" give the label, a space, then a blue "12".
     */
    fun buildReviewText(reviewText: String, reviewCount: String): SpannableString {
        val title = DialogUtils.spannable { DialogUtils.normal(reviewText) }
        val count = DialogUtils.spannable {
            DialogUtils.color(
                ContextCompat.getColor(requireActivity(), R.color.blue_base),
                reviewCount
            )
        }
        return DialogUtils.concat(DialogUtils.append(title, " "), count)
    }

    /**
     * A null address and an address whose city and state are both empty both show the info-pending
     * text.
     */
    private fun bindCurrentAddress(userProfile: UserProfileResponse) {
        tvTitle1.text =
            userProfile.currentAddress?.let {
                // "Info pending" shows only when both city and state are empty or null. For
                // example, city "" with state "TX" gives ", TX".
                if (it.city.isNullOrEmpty() && it.state.isNullOrEmpty()) getString(
                    R.string.info_pending
                ) else "${it.city.orEmpty()}, ${it.state.orEmpty()}"
            } ?: getString(R.string.info_pending)
    }

    /**
     * isCurrentAddress false replaces the address with a lock message naming the user's first name
     * and adds a lock icon. Every other detail falls back to the info-pending text when null.
     */
    private fun bindUserInfo(userProfile: UserProfileResponse, isCurrentAddress: Boolean) {
        llUserStatus?.visibility = View.VISIBLE
        llLockUserStatus?.visibility = View.GONE
        if (isCurrentAddress) {
            bindCurrentAddress(userProfile)
            tvTitle1?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_home, 0, 0, 0)
        } else {
            tvTitle1?.text =
                getString(R.string.lock_info_message, userProfile.name?.firstname)
            tvTitle1?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_home, 0, R.drawable.ic_lock, 0)
        }
        tvBirthdate.text =
            userProfile.birthday ?: getString(R.string.info_pending)
        tvRelationStatus.text =
            userProfile.relationshipStatus ?: getString(R.string.info_pending)
        tvPoliticale.text =
            userProfile.politicalParty ?: getString(R.string.info_pending)
        tvOccupation.text =
            userProfile.occupation ?: getString(R.string.info_pending)
        tvReligion.text =
            userProfile.religion ?: getString(R.string.info_pending)
        tvIncome.text =
            userProfile.income ?: getString(R.string.info_pending)
        tvNetworth.text =
            userProfile.netWorth ?: getString(R.string.info_pending)
        tvEthnicity.text =
            userProfile.ethnicity ?: getString(R.string.info_pending)
        tvKids.text =
            userProfile.numKids ?: getString(R.string.info_pending)
        // An income equal to the unknown text, ignoring case, is shown as is; any other value gets
        // the money symbol prepended, so "50000" becomes the symbol followed by "50000". A null
        // income keeps the info-pending text.
        userProfile.income?.apply {
            if (userProfile.income.equals(getString(R.string.unknown), ignoreCase = true)) {
                tvIncome.text =
                    userProfile.income
            } else {
                tvIncome.text =
                    getString(R.string.money_symbol) + userProfile.income
            }
        } ?: run {
            tvIncome.text =
                userProfile.income ?: getString(R.string.info_pending)
        }
        // On API 24 and above the about text is parsed as HTML in compact mode; older versions use
        // the single-argument parser.
        if (userProfile.about.isNullOrEmpty()) {
            tvAboutUser.visibility = View.GONE
        } else {
            tvAboutUser.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        userProfile.about,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(userProfile.about)
                }
        }
    }

    /**
     * Runs only when the IDP flag is exactly "true"; otherwise the bar is hidden. A bar that is
     * already visible returns early, so the animation plays at most once per showing.
     */
    private fun animateScoreBar(score: Int) {
        val showScore = appPref.sharedPreferences.getString("IDP", "") == "true"
        if (showScore) {
            if (sbNationalRanking.visibility == View.VISIBLE) {
                return
            }
            sbNationalRanking.visibility =
                View.VISIBLE
            sbNationalRanking.progress =
                AppUtils.ratingToPercent(AppUtils.parseFloatOrZero(userProfile?.score))
            try {
                // Over 2000 ms the progress climbs to the maximum, drops to half, then settles on
                // score. With max 100 and score 70 it goes 0, 100, 50, 70.
                val animator = ValueAnimator.ofInt(
                    0,
                    sbNationalRanking.max,
                    sbNationalRanking.max / 2,
                    score
                )
                animator.duration = 2000
                animator.addUpdateListener { animation ->
                    sbNationalRanking?.progress =
                        (animation.animatedValue as Int)
                }
                animator.start()

            } catch (e: Exception) {
            }
        } else {
            sbNationalRanking.visibility =
                View.INVISIBLE
        }
    }

    /**
     * The profile's avatar must be non-null. With isExternalUser set, nothing is bound and the
     * view-full-profile button is clicked instead, which opens the profile loaded by the redirect.
     * The layout depends on the locked sections, and the full-profile and redirect handling
     * depends on isFullProfile.
     */
    private fun bindProfile(userProfile: UserProfileResponse) {
        if (!isExternalUser) {
            llEmptyViewMain?.visibility = View.GONE
            srlRefresh?.isRefreshing = false
            this.userProfile = userProfile
            llEmptyViewMain?.visibility = View.GONE
            // adl and userId are refreshed from the bound profile so later reloads and the report
            // screen use this profile's identifiers; a UserProfileActivity host also gets the new
            // adl.
            adl = userProfile.adl
            if (activity is UserProfileActivity) {
                (activity as UserProfileActivity).adl = adl
            }
            userId = userProfile.uid
            tvUserName?.text =
                AppUtils.formatFullName(userProfile.name, AppUtils.prefixWithComma(userProfile.age))
            llMainDataView?.visibility =
                View.VISIBLE
            DialogUtils.loadProfileImage(
                requireActivity(),
                userProfile.avatar!!,
                userProfile.gender,
                ivUser
            )
            if (userProfile.aliases == null) {
                tvAKA.visibility = View.GONE
            } else {
                tvAKA.visibility =
                    View.VISIBLE
                val aliditions = AppUtils.formatAliasNames(userProfile.aliases!!)
                tvAKA.text = aliditions
                context?.apply {
                    configureInfoView(
                        this,
                        getString(R.string.aka),
                        aliditions,
                        tvAKA
                    )
                }
            }
            bindScore(userProfile.score)
            // Other users with an IDP subscription may have locked sections
            val lockedSections = userProfile.profileLockedSections
            when {
                // The own profile and any profile without an IDP subscription always show every
                // detail, whatever sections are listed as locked.
                isUserProfile || !userProfile.idpSubscribed -> {
                    bindUserInfo(userProfile, true)
                }

                // Both sections locked: the detail list and the about text are hidden and only the
                // lock panel with its message shows.
                lockedSections != null && (lockedSections.contains("ABOUT")
                        && lockedSections.contains("CONTACT_INFO")) -> {
                    llUserStatus?.visibility =
                        View.GONE
                    llLockUserStatus?.visibility =
                        View.VISIBLE
                    ivAddress?.visibility =
                        View.VISIBLE
                    llLockView?.visibility =
                        View.VISIBLE
                    tvAboutUser?.visibility =
                        View.GONE
                    tvLockMessage?.text =
                        getString(R.string.lock_info_message, userProfile.name?.firstname)
                }

                // Only ABOUT locked: the other details are hidden, and the address stays visible
                // next to the lock message.
                lockedSections != null && (lockedSections.contains("ABOUT")
                        && !lockedSections.contains("CONTACT_INFO")) -> {
                    llUserOtherData?.visibility =
                        View.GONE
                    llLockUserStatus?.visibility =
                        View.VISIBLE
                    ivAddress?.visibility =
                        View.GONE
                    llLockView?.visibility =
                        View.VISIBLE
                    tvAboutUser?.visibility =
                        View.GONE
                    bindCurrentAddress(userProfile)
                    tvLockMessage?.text =
                        getString(R.string.lock_info_message, userProfile.name?.firstname)
                }

                // Only CONTACT_INFO locked: the details and the about text show, but the address
                // line is replaced by the lock message.
                lockedSections != null && (lockedSections.contains("CONTACT_INFO")
                        && !lockedSections.contains("ABOUT")) -> {
                    llUserOtherData?.visibility =
                        View.VISIBLE
                    llLockUserStatus?.visibility =
                        View.GONE
                    ivAddress?.visibility =
                        View.GONE
                    llLockView?.visibility =
                        View.GONE
                    tvAboutUser?.visibility =
                        View.VISIBLE
                    bindUserInfo(userProfile, false)
                }

                else -> {
                    bindUserInfo(userProfile, true)
                }
            }
            // In full-profile mode the view-full-profile button is hidden. The own profile is
            // handed to userOperationalData on the main dispatcher, while another user's profile
            // is pushed to the UserProfileActivity host's view model and tab title.
            if (isFullProfile) {
                if (ivLoadingView?.isVisible!!) {
                    ivLoadingView?.visibility =
                        View.GONE
                }
                btnBgReport.visibility =
                    View.VISIBLE
                btnViewFullProfile.visibility =
                    View.GONE
                if (isUserProfile) {
                    GlobalScope.launch(Dispatchers.Main) {
                        userOperationalData(this@UserProfileFragment, userProfile)
                    }
                } else {
                    if (activity != null) {
                        (activity as UserProfileActivity).viewModel.userProfile.value = userProfile
                        (activity as UserProfileActivity).updateOtherUserTab(
                            userProfile.name?.firstname, this.userProfile
                        )
                    }
                }
            } else {
                btnBgReport.visibility = View.VISIBLE
                btnViewFullProfile.visibility = View.VISIBLE
                if (ivLoadingView?.isVisible!!) {
                    ivLoadingView?.visibility = View.GONE
                }
                // A non-empty profileId swaps adl for it and loads that profile once. Clearing
                // profileId and setting isExternalUser makes the next bindProfile skip binding and
                // open the full profile instead, until a refresh loads the own profile again.
                if (profileId!!.isNotEmpty()) {
                    adl = profileId
                    activity?.apply {
                        showLoadingView()
                        val id = if (!adl.isNullOrEmpty() && adl != "-1" && !isByUserId) adl else this@UserProfileFragment.userId
                        viewModel.loadUserProfile(
                            this, appPref,
                            id!!,
                            isByUserId
                        )
                    }
                    isExternalUser = true
                    profileId = ""
                } else {
                    // type triggers the full-profile screen once; clearing it keeps later
                    // refreshes from opening it again.
                    if (!type.isNullOrEmpty()) {
                        openFullProfile()
                    }
                    type = ""
                }
            }

            // The background report button stays available for other users' profiles in every
            // mode.
            if (!isUserProfile) {
                btnBgReport.visibility = View.VISIBLE
            }
        } else {
            if (ivLoadingView?.isVisible!!) {
                ivLoadingView?.visibility = View.GONE
            }
            btnViewFullProfile.callOnClick()
        }
    }

    /**
     * Only shows the refresh indicator; it starts no load.
     */
    fun startRefresh() {
        srlRefresh.isRefreshing = true
    }

    /**
     * Does nothing when detached from a context or offline; otherwise shows the spinner and
     * reloads.
     */
    private fun refreshIfConnected() {
        if (context != null) {
            val isInternetAvailable = context?.let { AppUtils.isNetworkAvailable(it) }
            if (isInternetAvailable!!) {
                srlRefresh.isRefreshing =
                    true
                loadProfileData()
            }
        }
    }

    /**
     * Clearing isExternalUser first makes the next bindProfile render the response instead of
     * opening the full profile. The id rule matches onViewCreated, and viewModel must already
     * exist.
     */
    private fun loadProfileData() {
        isExternalUser = false
        if (isUserProfile) {
            activity?.apply { viewModel.loadOwnProfile(this, appPref) }
        } else {
            activity?.apply {
                val id =
                    if (!adl.isNullOrEmpty() && adl != "-1" && !isByUserId) adl else this@UserProfileFragment.userId
                viewModel.loadUserProfile(this, appPref, id!!, isByUserId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    /**
     * appPref is lateinit and read from onViewCreated on, so injection has to run here, before the
     * view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }


    /**
     * The isRegistered check is needed because EventBus rejects registering the same subscriber
     * twice, which would happen when the fragment restarts without its view being destroyed.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering with the view means no refresh event can reach the view references after they
     * are gone; any error while unregistering is only printed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
