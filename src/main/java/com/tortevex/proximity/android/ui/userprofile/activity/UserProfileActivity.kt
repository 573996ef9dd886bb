/*
 * Shows another person's (or the viewer's own) profile as nine swipeable pages that are created
 * once in onCreate and filled in later, from outside, by the static companion helpers that take
 * this activity as a parameter. onCreate reads the launch bundle, wires LiveData observers and two
 * network-availability Rx chains to a ReviewViewModel, then builds the fragment list and a
 * matching title list for ProfilePagerAdapter. populateProfile reaches each page through the
 * adapter by a fixed index (1 court records, 2 contact info, 3 about, 4 work and education, 5
 * photos, 6 reviews, 7 family and friends) and binds its views, so the order of the adds in
 * onCreate must match those indexes. The Rx subscriptions live in networkDisposables until
 * onDestroy.
 */
package com.tortevex.proximity.android.ui.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.tortevex.proximity.android.base.BaseApplication
import app.util.AppUtils
import app.util.ContactRecordType
import account.BaseActivity
import com.tortevex.proximity.android.datalayer.model.ExtraMedium
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.ReviewTag
import com.tortevex.proximity.android.datalayer.model.SocialUrl
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import app.dashboard.profile.UserProfileFragment
import com.tortevex.proximity.android.ui.search.SearchActivity
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import app.profile.AboutUserFragment
import app.userprofile.courtrecord.CourtRecordFragment
import app.userprofile.courtrecord.FirstActionClickListener
import app.userprofile.courtrecord.SecondActionClickListener
import app.userprofile.courtrecord.ThirdActionClickListener
import app.profile.action.EducationInfoFragment as EducationFragment
import app.profile.familyfriends.FamilyFriendsFragment as FFFragment
import fauser.ui.FaUserFragment as FAUserFragment
import app.userprofile.emptystate.EmptyStateObserver
import app.userprofile.emptystate.ProfilePagerAdapter
import app.userprofile.emptystate.UserProfileErrorObserver
import app.userprofile.emptystate.UserProfileObserver
import app.userprofile.emptystate.UserProfileResultObserver
import app.userprofile.emptystate.UserProfileStateObserver
import app.userprofile.review.AlwaysTruePredicate
import app.userprofile.review.ReviewRelationshipsConsumer
import app.userprofile.review.ReviewRelationshipsErrorConsumer
import app.userprofile.review.ReviewRelationshipsMapper
import app.userprofile.review.ReviewTagsConsumer
import app.userprofile.review.ReviewTagsErrorConsumer
import app.userprofile.review.ReviewTagsMapper
import app.userprofile.review.ReviewTagsPredicate
import app.userprofile.review.ReviewViewModel
import app.review.fragment.ReviewRatingsFragment as ReviewUserFragment
import app.profile.contactinfo.SocialLinkClickListener
import app.profile.contactinfo.ContactInfoFragment as UserContactInfoFragment
import app.profile.photos.UserPhotosFragment as UserPhotoFragment
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.android.utils.view.CustomTabLayout
import com.tortevex.proximity.android.utils.view.CustomViewPager
import com.tortevex.proximity.androidapp.R
import app.billing.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.Locale

/**
 * Implements View.OnClickListener so the back button and the search icon both go through the
 * single onClick handler near the end of the class.
 */
class UserProfileActivity : BaseActivity(), View.OnClickListener {

    /**
     * True when the profile shown belongs to the viewer. It goes into the arguments of every page
     * except the family page, and it picks the "you" wording over the person's first name in the
     * court-record rows.
     */
    internal var isUserProfile: Boolean = false
    /**
     * Read from the launch bundle and forwarded only to UserProfileFragment.newInstance; nothing
     * else in this class reads it.
     */
    private var isByUserId: Boolean = false
   /**
    * Profile handed in through the launch bundle; it may be null. It goes into the arguments of
    * the bio, court-record and review pages, and its first name is the fallback for the last tab
    * title when otherUserFirstName is empty.
    */
   internal var userProfileData: UserProfileResponse? = null
    /**
     * Read from the launch bundle and passed on to the bio page and, as the "adl" extra, to
     * BgReportActivity in openBackgroundReport.
     */
    internal var adl: String? = null
    /**
     * Read from the launch bundle under "userId" and passed only to the bio page.
     */
    private var userId: String? = null
    /**
     * Read from the "type" key; any non-empty value makes onCreate open the reviews page (index 6)
     * instead of the first page.
     */
    private var profileType: String? = null
    /**
     * Its first name seeds the shared otherUserFirstName, and the object itself goes to the review
     * page and the find-another-user page as an argument.
     */
    private var userGeneralInfo: UserGeneralInfo? = null
    /**
     * Assigned in onCreate before any observer or Rx chain is set up; reading it earlier, for
     * example through getViewModel, throws because the property is lateinit.
     */
    internal lateinit var viewModel: ReviewViewModel

    /**
     * Pager pages in a fixed order. populateProfile, updateOtherUserTab and the profileType jump
     * all address pages by position, so inserting or reordering a page here shifts every one of
     * those indexes.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Titles kept parallel to fragments, one per page in the same order; nine in total once
     * onCreate finishes.
     */
    private val tabTitles: ArrayList<String> = ArrayList()
    /**
     * Set near the end of onCreate. populateProfile and updateOtherUserTab read pages from it with
     * getItem, so they can only run after onCreate has built it.
     */
    internal lateinit var userProfileViewPager: ProfilePagerAdapter
    /**
     * Equals fragments.size once all pages are added, which is 9, and doubles as the pager's
     * offscreen page limit.
     */
    private var tabCount: Int = 0
    /**
     * Replaced as a whole by setReviewTags when a tags response succeeds with code 200; otherwise
     * it keeps its previous contents, which start empty.
     */
    internal var reviewTags = arrayListOf<ReviewTag>()
    /**
     * Replaced as a whole by setRelatedNames on a successful code-200 response; otherwise it keeps
     * its previous contents.
     */
    internal var relatedNames = arrayListOf<String>()
    /**
     * Holds the bio page created in onCreate, which is also the first entry in fragments.
     */
    internal var currentFragment: Fragment? = null
    /**
     * Collects the Disposables of both network-availability chains so that onDestroy can end them
     * together.
     */
    private val networkDisposables = CompositeDisposable()

    /**
     * Supplies the layout resource to BaseActivity; every view looked up by id in this class, such
     * as the tab layout and the pager, comes from that layout.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.activity_other_user_profile
    }

    /**
     * Runs in a fixed order: read the launch bundle, set up the header, wire the view model and
     * start the network chains, build the nine pages and their titles, attach the adapter, then
     * jump to the reviews page if a type was given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BaseApplication).component.inject(this)

        // The values sit in a nested Bundle under the "bundle" extra. When that extra is absent
        // the block is skipped, every field keeps its default of false or null, and the shared
        // otherUserFirstName keeps whatever an earlier instance wrote into it.
        intent.getBundleExtra("bundle")?.apply {
            isUserProfile = getBoolean("isUserProfile", false)
            isByUserId = getBoolean("isByUserId", false)
            userProfileData = getParcelable("userProfileData")
            adl = getString("adl")
             userId = getString("userId")
            userGeneralInfo = getParcelable("userGeneralInfo")
            // Writes the shared companion field, not an instance field; it becomes an empty string
            // when general info or its name is missing, which later triggers the fallback for the
            // last tab title.
            otherUserFirstName = userGeneralInfo?.name?.firstname.orEmpty()
            profileType = getString("type")
        }

        // The header title is always the generic profile string, whichever person is shown.
        findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {

            text = getString(R.string.profile)
        }

        // The right-hand header icon is made visible and shown as a search icon; clicks on it
        // reach the ivRight branch of onClick.
        findViewById<ImageView>(R.id.ivRight)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icn_search)
        }
        // ViewModelProvider scoped to this activity returns the same ReviewViewModel across
        // configuration changes, so observers registered below attach to an instance that may
        // already hold data.
        viewModel = ViewModelProvider(this)[ReviewViewModel::class.java]
        // Each observer is constructed with this activity, giving it a way back into the activity
        // when the LiveData emits.
        viewModel.userProfile.observe(this, UserProfileObserver(this))
        viewModel.errorMessage.observe(this, EmptyStateObserver(this))

        viewModel.accountResponseLiveData.observe(this, UserProfileStateObserver(this))
        // The account result comes back through accountResponseLiveData, which is observed on the
        // line above.
        viewModel.loadAccountData(appPref,this)

        viewModel.reviewTags
            .observe(this,UserProfileResultObserver(this))

        viewModel.reviewRelationships
            .observe(this, UserProfileErrorObserver(this))

        // Every network-availability emission that passes AlwaysTruePredicate is turned into an
        // inner stream by ReviewRelationshipsMapper, built on the view model. Work subscribes on
        // the io scheduler, and results reach ReviewTagsConsumer or, on error,
        // ReviewTagsErrorConsumer on the main thread. The resulting Disposable is added to
        // networkDisposables so onDestroy can end it.
        AppUtils.observeNetworkAvailability(this)
            .filter(AlwaysTruePredicate.INSTANCE)
            .flatMap(viewModel.let { ReviewRelationshipsMapper(it) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(viewModel.let { ReviewTagsConsumer(it) },
                viewModel.let {
                    ReviewTagsErrorConsumer(
                        it
                    )
                })?.let { networkDisposables.add(it) }

        // Same shape as the chain above, but only emissions that pass ReviewTagsPredicate go
        // through ReviewTagsMapper. Their results go to ReviewRelationshipsConsumer or
        // ReviewRelationshipsErrorConsumer, and the Disposable again joins networkDisposables.
        AppUtils.observeNetworkAvailability(this)
            .filter(ReviewTagsPredicate.INSTANCE)
            .flatMap(viewModel.let { ReviewTagsMapper(it) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(viewModel.let {
                ReviewRelationshipsConsumer(
                    it
                )
            },
                viewModel.let {
                    ReviewRelationshipsErrorConsumer(
                        it
                    )
                })?.let { networkDisposables.add(it) }
        // Both header buttons share this activity as their listener; onClick tells them apart by
        // view id.
        findViewById<ImageView>(R.id.ivRight)?.setOnClickListener(this)
        val imgBtnBack = findViewById<ImageButton>(R.id.imgBtnBack)
        imgBtnBack?.setOnClickListener(this)


        // Index 0, the bio page. It receives the values from the launch bundle through its factory
        // method rather than through a hand-built Bundle like the other pages.
        currentFragment = UserProfileFragment.newInstance(
            isUserProfile,
            true,
            userProfileData,
            adl,
            userId,
            isByUserId
        )
        // The cast only narrows the type held in currentFragment; the list holds Fragment.
        fragments.add(currentFragment as UserProfileFragment)


        // Index 1. populateProfile casts getItem(1) to CourtRecordFragment and builds its three
        // record rows.
        val courtFinesFragment = CourtRecordFragment()
        val bundle = Bundle()
        bundle.putBoolean("isUserProfile", isUserProfile)
        bundle.putParcelable("userProfileData", userProfileData)
        courtFinesFragment.arguments = bundle

        fragments.add(courtFinesFragment)

        // Index 2. populateProfile casts getItem(2) to this contact-info type and fills or locks
        // its address, phone, email and social sections.
        val contactInfoFragment = UserContactInfoFragment()
        val bundle1 = Bundle()
        bundle1.putBoolean("isUserProfile", isUserProfile)
        contactInfoFragment.arguments = bundle1
        fragments.add(contactInfoFragment)

        // Index 3, bound through bindProfile in populateProfile.
        val aboutUserFragment = AboutUserFragment()
        val bundle2 = Bundle()
        bundle2.putBoolean("isUserProfile", isUserProfile)
        aboutUserFragment.arguments = bundle2
        fragments.add(aboutUserFragment)

        // Index 4, bound through showProfile in populateProfile.
        val educationInfoFragment = EducationFragment()
        val bundle4 = Bundle()
        bundle4.putBoolean("isUserProfile", isUserProfile)
        educationInfoFragment.arguments = bundle4
        fragments.add(educationInfoFragment)

        // Index 5, filled or locked by the photos branch of populateProfile.
        val photosFragment = UserPhotoFragment()
        val bundle5 = Bundle()
        bundle5.putBoolean("isUserProfile", isUserProfile)
        photosFragment.arguments = bundle5
        fragments.add(photosFragment)

        // Index 6. It is the page the profileType jump opens, and it receives both the general
        // info and the profile data as arguments.
        val reviewFragment = ReviewUserFragment()
        val bundleReview = Bundle()
        bundleReview.putParcelable("userGeneralInfo",userGeneralInfo)
        bundleReview.putParcelable("userProfileData",userProfileData)
        bundleReview.putBoolean("isUserProfile", isUserProfile)
        reviewFragment.arguments = bundleReview
        fragments.add(reviewFragment)

        // Index 7, created with no arguments; populateProfile sets its isLocked flag and its
        // profile data directly.
        val familyFragment = FFFragment()
        fragments.add(familyFragment)

        // Index 8. updateOtherUserTab renames its tab and may copy name and address into its
        // userInfo.
        val findAnotherUserFragment = FAUserFragment()
        val bundle6 = Bundle()
        bundle6.putBoolean("isUserProfile", isUserProfile)
        bundle6.putParcelable("userGeneralInfo",userGeneralInfo)
        findAnotherUserFragment.arguments = bundle6
        fragments.add(findAnotherUserFragment)

        // Computed after all nine adds, so tabCount is 9; moving this line above any add would
        // give the adapter and offscreen limit a smaller count.
        tabCount = fragments.size
        // Titles are added in the same order as the fragments above, so title i labels page i.
        tabTitles.add(getString(R.string.bio))
        tabTitles.add(getString(R.string.court_and_arrest_records))
        tabTitles.add(getString(R.string.contact_information))
        tabTitles.add(getString(R.string.about))
        tabTitles.add(getString(R.string.work_education))
        tabTitles.add(getString(R.string.txt_photos))
        tabTitles.add(getString(R.string.review_and_records))
        tabTitles.add(getString(R.string.family_and_friends))


        // Chooses the name for the last tab. With general-info first name "A" the tab uses "A";
        // when that is empty it uses the profile data's first name; when both are missing it uses
        // an empty string.
        val nameForTab = if (otherUserFirstName.isEmpty()) {
            userProfileData?.name?.firstname.orEmpty()
        }else {
            otherUserFirstName
        }

        tabTitles.add(getString(R.string.find_another_user,nameForTab))

        // The tab layout is bound to the pager while the pager has no adapter yet. removeAllTabs
        // then clears any tabs the binding created, and the loop below adds fresh tabs.
        findViewById<CustomTabLayout>(R.id.tlOtherUserProfile)
            .setupWithViewPager(findViewById(R.id.vpUserOtherProfile))
        findViewById<CustomTabLayout>(R.id.tlOtherUserProfile).removeAllTabs()

        // Adds one blank tab per title, nine in total; updateOtherUserTab later sets text on tab 8
        // by position.
        for (s in tabTitles) {
            findViewById<CustomTabLayout>(R.id.tlOtherUserProfile).addTab(
                findViewById<CustomTabLayout>(R.id.tlOtherUserProfile).newTab()
            )
        }

        // The adapter receives the page count, the fragments and the titles together, so all three
        // must line up index for index.
        userProfileViewPager = ProfilePagerAdapter(
            supportFragmentManager, tabCount, fragments, tabTitles
        )
        (findViewById<CustomViewPager>(R.id.vpUserOtherProfile)).apply {
            adapter = userProfileViewPager
            // With the limit equal to the page count, every page's view is kept once it has been
            // created. That matters because populateProfile writes through fragment.view?, and a
            // page whose view does not exist is silently left unbound.
            offscreenPageLimit = tabCount
            setPagingEnabled(true)
        }

        // a given type opens the reviews tab directly
        if (profileType != null && profileType?.isNotEmpty() == true) {
            (findViewById<CustomViewPager>(R.id.vpUserOtherProfile)).apply {
                // Position 6 is the review page. For example, type "x" makes the pager start
                // there, while a null or empty type leaves it on page 0.
                currentItem = 6
            }
        }

    }

    /**
     * Static helpers that receive the activity as a parameter and write into it and into its pager
     * pages, plus one field shared by all instances.
     */
    companion object {
        /**
         * A single value shared by every instance of this activity. onCreate overwrites it only
         * when the launch bundle is present, and it is read when naming the last tab.
         */
        @JvmField
        var otherUserFirstName = ""

        /**
         * Replaces the activity's relatedNames only when the response is non-null, successful and
         * has exactly code 200. A successful 204, for example, leaves the old list in place, and
         * so does any failure.
         */
        @JvmStatic
        fun setRelatedNames(activity: UserProfileActivity, relatedNames: Response<List<String>>?) {
            if (relatedNames != null) {
                if (relatedNames.isSuccessful) {
                if (relatedNames.code() == 200) {
                    activity.relatedNames = relatedNames.body() as ArrayList<String>
                }
            }
            }
        }

        /**
         * Follows the same rule as setRelatedNames: only a non-null, successful code-200 response
         * replaces reviewTags, and any other response keeps the previous list.
         */
        @JvmStatic
        fun setReviewTags(activity: UserProfileActivity, reviewTags: Response<List<ReviewTag>>?) {
            if (reviewTags != null) {
                if (reviewTags.isSuccessful) {
                if (reviewTags.code() == 200) {
                    activity.reviewTags = reviewTags.body() as ArrayList<ReviewTag>
                }
            }
            }
        }

        /**
         * Binds one profile response into pages 1 to 7 of the pager, in page order. A null
         * response puts empty-state text on the court, contact and family pages and a
         * no-connection message on the photos page. The about, education and review pages receive
         * the null and handle it themselves. View lookups use fragment.view?, so a page whose view
         * is not created is skipped at those points.
         */
        @JvmStatic
        fun populateProfile(
            activity: UserProfileActivity,
            userProfileResponse: UserProfileResponse?
        ) {
            if (userProfileResponse != null) {
                //save event to analytics
                val profileUUID = userProfileResponse.uid
                // The "ViewUserProfile" analytics event is logged only when the response carries a
                // uid. Its parameters are userAdl and userUuid plus DialogUtils' default
                // parameters. Any exception thrown while logging is caught, so binding continues.
                if (profileUUID != null) {
                    val currentAdl = userProfileResponse.adl
                    try {
                        val analyticsParam = Bundle()
                        analyticsParam.putString("userAdl", currentAdl)
                        analyticsParam.putString("userUuid", profileUUID)
                        DialogUtils.addDefaultParams(analyticsParam)
                        BaseApplication.instance.firebaseAnalytics
                            .logEvent(
                                "ViewUserProfile",
                                analyticsParam
                            )
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
            }
            // bind court records
            val llCourtFingerFragment = activity.userProfileViewPager.getItem(1) as CourtRecordFragment
            // With no data only the empty title text changes; the empty view and the data scroll
            // view keep their current visibility.
            if (userProfileResponse == null) {
                llCourtFingerFragment.view?.findViewById<AppCompatTextView>(R.id.tvEmptyTitle)
                    ?.text = llCourtFingerFragment.getString(R.string.no_data_found)
            } else {
                // Hides the empty placeholder and shows the scrollable record list before the
                // three rows are built.
                llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llEmptyViewMain)?.visibility =
                    View.GONE
                llCourtFingerFragment.view?.findViewById<ScrollView>(R.id.svData)?.visibility =
                    View.VISIBLE
                // Each of the three record rows is built only while the fragment is attached,
                // because View.inflate uses its activity as context and requireActivity in the
                // text calls would throw otherwise.
                if (llCourtFingerFragment.activity != null) {
                    llCourtFingerFragment.clearLayout(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llCourtArrest))
                    // All three rows inflate the same layout_court_records layout with no parent.
                    // Each fills its name label, message and button, then is added to its own
                    // container followed by a divider.
                    val layoutInflaterCourtArrestCriminal =
                        View.inflate(llCourtFingerFragment.activity, R.layout.layout_court_records, null)
                    val tvRecordNameCourtArrestCriminal: AppCompatTextView? =
                        layoutInflaterCourtArrestCriminal?.findViewById(R.id.tvRecordName)
                    val tvRecordMsgCourtArrestCriminal: AppCompatTextView? =
                        layoutInflaterCourtArrestCriminal?.findViewById(R.id.tvRecordTitle)
                    val tvRecordBtnCourtArrestCriminal: AppCompatButton? =
                        layoutInflaterCourtArrestCriminal?.findViewById(R.id.btnViewRecords)
                    tvRecordNameCourtArrestCriminal?.text =
                        llCourtFingerFragment.getString(R.string.court_arrest_criminal_record)
                    tvRecordBtnCourtArrestCriminal?.text =
                        llCourtFingerFragment.getString(R.string.btn_court_arrest_criminal)
                    // criminalCourtRecords true gives red "does have" wording; false or null gives
                    // default-colour "may have" wording. The subject is the "you" string on the
                    // viewer's own profile, otherwise the first name; for example, another person
                    // with the flag true gets name_does_have_arrest_criminal_record in red.
                    tvRecordMsgCourtArrestCriminal?.text =
                        if (userProfileResponse.criminalCourtRecords != null && userProfileResponse.criminalCourtRecords!!) {
                            when {
                                llCourtFingerFragment.isUserProfile -> {
                                    AppUtils.getSpannableText(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.you_have_arrest_criminal_record,
                                            llCourtFingerFragment.getString(R.string.you)
                                        ),
                                        llCourtFingerFragment.getString(R.string.court_arrest_criminal_desc),
                                        R.color.red
                                    )
                                }
                                else -> {
                                    AppUtils.getSpannableText(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_does_have_arrest_criminal_record,
                                            userProfileResponse.name?.firstname
                                        ),
                                        llCourtFingerFragment.getString(R.string.court_arrest_criminal_desc),
                                        R.color.red
                                    )
                                }
                            }
                        } else {
                            when {
                                llCourtFingerFragment.isUserProfile -> {
                                    AppUtils.getSpannableTextWithDefaultColor(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_may_have_arrest_criminal_record,
                                            llCourtFingerFragment.getString(R.string.you)
                                        ),
                                        llCourtFingerFragment.getString(R.string.court_arrest_criminal_desc)
                                    )
                                }
                                else -> {
                                    AppUtils.getSpannableTextWithDefaultColor(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_may_have_arrest_criminal_record,
                                            userProfileResponse.name?.firstname
                                        ),
                                        llCourtFingerFragment.getString(R.string.court_arrest_criminal_desc)
                                    )
                                }
                            }
                        }
                    // This row's listener is built from the fragment alone, while the lawsuit and
                    // sex-offense listeners also receive the response.
                    tvRecordBtnCourtArrestCriminal?.setOnClickListener(
                        FirstActionClickListener(
                            llCourtFingerFragment
                        ))
                    llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llCourtArrest)
                        ?.addView(layoutInflaterCourtArrestCriminal)
                    llCourtFingerFragment.addDivider(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llCourtArrest)!!)
                }

                //Court and lawsuit

                llCourtFingerFragment.clearLayout(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llLawSuit))
                // Read once into a local so the null check and the inflate below use the same
                // activity reference.
                val lawsuitActivity = llCourtFingerFragment.activity
                if (lawsuitActivity != null) {
                    val layoutInflatorLawsuit =
                        View.inflate(lawsuitActivity, R.layout.layout_court_records, null)
                    val tvRecordNameLawsuit: AppCompatTextView? =
                        layoutInflatorLawsuit?.findViewById(R.id.tvRecordName)
                    val tvRecordMsgLawsuit: AppCompatTextView? =
                        layoutInflatorLawsuit?.findViewById(R.id.tvRecordTitle)
                    val tvRecordBtnLawsuit: AppCompatButton? =
                        layoutInflatorLawsuit?.findViewById(R.id.btnViewRecords)
                    tvRecordNameLawsuit?.text =
                        llCourtFingerFragment.getString(R.string.lawsuit_liens_bankruptcies_record)
                    tvRecordBtnLawsuit?.text = llCourtFingerFragment.getString(R.string.btn_lawsuit_liens)
                    // The row turns red when any one of bankruptcies, judgements or foreclosures
                    // is true. For example, bankruptcies null, judgements false and foreclosures
                    // true still gives red. On the viewer's own profile the description repeats
                    // the "you" string lowercased with Locale.US; otherwise it repeats the first
                    // name.
                    tvRecordMsgLawsuit?.text =
                        if (userProfileResponse.bankruptcies != null && userProfileResponse.bankruptcies!! ||
                            (userProfileResponse.judgements != null && userProfileResponse.judgements!!) ||
                            (userProfileResponse.foreclosures != null && userProfileResponse.foreclosures!!)
                        ) {
                            when {
                                llCourtFingerFragment.isUserProfile -> {
                                    AppUtils.getSpannableText(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.you_have_lawsuit_liens_bankruptcies_record,
                                            llCourtFingerFragment.getString(R.string.you)
                                        ),
                                        llCourtFingerFragment.getString(
                                            R.string.lawsuit_liens_bankruptcies_desc,
                                            llCourtFingerFragment.getString(R.string.you).lowercase(
                                                Locale.US
                                            )
                                        ),
                                        R.color.red
                                    )
                                }
                                else -> {
                                    AppUtils.getSpannableText(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_does_lawsuit_liens_bankruptcies_record,
                                            userProfileResponse.name?.firstname
                                        ),
                                        llCourtFingerFragment.getString(
                                            R.string.lawsuit_liens_bankruptcies_desc,
                                            userProfileResponse.name?.firstname
                                        ),
                                        R.color.red
                                    )
                                }
                            }
                        } else {
                            when {
                                llCourtFingerFragment.isUserProfile -> {
                                    AppUtils.getSpannableTextWithDefaultColor(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_may_lawsuit_liens_bankruptcies_record,
                                            llCourtFingerFragment.getString(R.string.you)
                                        ),
                                        llCourtFingerFragment.getString(
                                            R.string.lawsuit_liens_bankruptcies_desc,
                                            llCourtFingerFragment.getString(R.string.you).lowercase(
                                                Locale.US
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    AppUtils.getSpannableTextWithDefaultColor(
                                        llCourtFingerFragment.requireActivity(),
                                        llCourtFingerFragment.getString(
                                            R.string.name_may_lawsuit_liens_bankruptcies_record,
                                            userProfileResponse.name?.firstname
                                        ),
                                        llCourtFingerFragment.getString(
                                            R.string.lawsuit_liens_bankruptcies_desc,
                                            userProfileResponse.name?.firstname
                                        )
                                    )
                                }
                            }
                        }
                    // The listener receives both the fragment and this response, so the button
                    // acts on the profile bound at this moment.
                    tvRecordBtnLawsuit?.setOnClickListener(
                        SecondActionClickListener(
                            llCourtFingerFragment,
                            userProfileResponse
                        )
                    )
                    llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llLawSuit)
                        ?.addView(layoutInflatorLawsuit)
                    llCourtFingerFragment.addDivider(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llLawSuit)!!)
                }

                //sex offense
                llCourtFingerFragment.clearLayout(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llSexOffender))
                if (llCourtFingerFragment.activity != null) {
                    val layoutInflaterSexOffense =
                        View.inflate(llCourtFingerFragment.activity, R.layout.layout_court_records, null)
                    val tvRecordNameSexOffense: AppCompatTextView? =
                        layoutInflaterSexOffense?.findViewById(R.id.tvRecordName)
                    val tvRecordMsgSexOffense: AppCompatTextView? =
                        layoutInflaterSexOffense?.findViewById(R.id.tvRecordTitle)
                    val tvRecordBtnSexOffense: AppCompatButton? =
                        layoutInflaterSexOffense?.findViewById(R.id.btnViewRecords)
                    tvRecordNameSexOffense?.text = llCourtFingerFragment.getString(R.string.sex_offender_status)
                    tvRecordBtnSexOffense?.text =
                        llCourtFingerFragment.getString(R.string.btn_sex_offender_full_record)
                    // The red "does have" wording for this row depends only on
                    // currentIncarceration being true; false or null gives the default-colour
                    // wording. The subject rules for the title and the description match the
                    // lawsuit row.
                    tvRecordMsgSexOffense?.text = if (userProfileResponse.currentIncarceration != null && userProfileResponse.currentIncarceration!!) {
                        when {
                            llCourtFingerFragment.isUserProfile -> {
                                AppUtils.getSpannableText(
                                    llCourtFingerFragment.requireActivity(),
                                    llCourtFingerFragment.getString(

                                        R.string.you_have_sexual_offences,
                                        llCourtFingerFragment.getString(R.string.you)
                                    ),
                                    llCourtFingerFragment.getString(
                                        R.string.sex_offender_desc,
                                        llCourtFingerFragment.getString(R.string.you).lowercase(
                                            Locale.US
                                        )
                                    ), R.color.red
                                )
                            }
                            else -> {
                                AppUtils.getSpannableText(
                                    llCourtFingerFragment.requireActivity(),
                                    llCourtFingerFragment.getString(
                                        R.string.name_does_have_sexual_offences,
                                        userProfileResponse.name?.firstname
                                    ),
                                    llCourtFingerFragment.getString(
                                        R.string.sex_offender_desc,
                                        userProfileResponse.name?.firstname
                                    ),
                                    R.color.red
                                )
                            }
                        }
                    } else {
                        when {
                            llCourtFingerFragment.isUserProfile -> {
                                AppUtils.getSpannableTextWithDefaultColor(
                                    llCourtFingerFragment.requireActivity(),
                                    llCourtFingerFragment.getString(
                                        R.string.name_have_sexual_offences,
                                        llCourtFingerFragment.getString(R.string.you)
                                    ),
                                    llCourtFingerFragment.getString(
                                        R.string.sex_offender_desc,
                                        llCourtFingerFragment.getString(R.string.you).lowercase(
                                            Locale.US
                                        )
                                    )
                                )
                            }
                            else -> {
                                AppUtils.getSpannableTextWithDefaultColor(
                                    llCourtFingerFragment.requireActivity(),
                                    llCourtFingerFragment.getString(
                                        R.string.name_have_sexual_offences,
                                        userProfileResponse.name?.firstname
                                    ),
                                    llCourtFingerFragment.getString(
                                        R.string.sex_offender_desc,
                                        userProfileResponse.name?.firstname
                                    )
                                )
                            }
                        }
                    }
                    // As with the lawsuit row, the listener captures both the fragment and the
                    // current response.
                    tvRecordBtnSexOffense?.setOnClickListener(
                        ThirdActionClickListener(
                            llCourtFingerFragment,
                            userProfileResponse
                        )
                    )
                    llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llSexOffender)
                        ?.addView(layoutInflaterSexOffense)
                    llCourtFingerFragment.addDivider(llCourtFingerFragment.view?.findViewById<LinearLayout>(R.id.llSexOffender)!!)
                }
            }

            // bind contact information
            val contactInfoFragment = activity.userProfileViewPager.getItem(2) as UserContactInfoFragment
            // With no data only the empty title text is set, matching the court-records page.
            if (userProfileResponse == null) {
                contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvEmptyTitle)
                    ?.text = contactInfoFragment.getString(R.string.no_data_found)
            } else {
                contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmptyViewMain)?.visibility =
                    View.GONE
                contactInfoFragment.view?.findViewById<ScrollView>(R.id.svData)?.visibility =
                    View.VISIBLE
                // When the "CONTACT_INFO" section is locked for this viewer and profile, each of
                // the five sections is handed to showLockedMessage with its container and text
                // view, and no contact data is listed.
                if (contactInfoFragment.isSectionLocked(contactInfoFragment.isUserProfile,
                        userProfileResponse, "CONTACT_INFO")
                ) {
                    val llCurrentAddress: LinearLayout = contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llCurrentAddressInfo)!!
                    val tvCurrentAddress: AppCompatTextView = contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvCurrenAddress)!!
                    contactInfoFragment.showLockedMessage(
                        userProfileResponse,
                        llCurrentAddress,
                        tvCurrentAddress
                    )

                    val llPastAddress: LinearLayout = contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPastAddressInfo)!!
                    val tvPastAddress: AppCompatTextView = contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvPastAddress)!!
                    contactInfoFragment.showLockedMessage(
                        userProfileResponse,
                        llPastAddress,
                        tvPastAddress
                    )

                    val llMobileNumberAddress: LinearLayout =
                       contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPhoneNumber)!!
                    val tvMobileNumberAddress: AppCompatTextView = contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvPhoneNumber)!!
                    contactInfoFragment.showLockedMessage(
                        userProfileResponse,
                        llMobileNumberAddress,
                        tvMobileNumberAddress
                    )

                    val llEmailAddress: LinearLayout = contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmailAddress)!!
                    val tvEmailAddress: AppCompatTextView = contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvEmail)!!
                    contactInfoFragment.showLockedMessage(
                        userProfileResponse,
                        llEmailAddress,
                        tvEmailAddress
                    )
                    val llSocialProfileAddress: LinearLayout = contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llSocialProfile)!!
                    val tvSocialProfileAddress: AppCompatTextView = contactInfoFragment.view?.findViewById<AppCompatTextView>(R.id.tvSocialProfile)!!
                    contactInfoFragment.showLockedMessage(
                        userProfileResponse,
                        llSocialProfileAddress,
                        tvSocialProfileAddress
                    )

                } else {
                    //current address
                    contactInfoFragment.clearLayout(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llCurrentAddressInfo))
                    // The current-address row is built only when currentAddress is non-null;
                    // otherwise the container is only cleared.
                    if (userProfileResponse.currentAddress != null) {
                        val layoutInflatorCurrentAddress = View.inflate(
                            contactInfoFragment.activity,
                            R.layout.layout_address_social_info,
                            null
                        )
                        val tvTitleAddress: AppCompatTextView? =
                            layoutInflatorCurrentAddress.findViewById(R.id.tvTitle)
                        val tvDetailAddress: AppCompatTextView? =
                            layoutInflatorCurrentAddress.findViewById(R.id.tvDetail)
                        val tvDetailAddress2: AppCompatTextView? =
                            layoutInflatorCurrentAddress.findViewById(R.id.tvDetail2)
                        tvDetailAddress2?.visibility = View.VISIBLE
                        tvTitleAddress?.visibility = View.GONE

                        // The first detail line is shown only when addressLine has text, and its
                        // text always ends with a comma. For example, a line L appears as "L,".
                        if (userProfileResponse.currentAddress?.addressLine.isNullOrEmpty()) {
                            tvDetailAddress!!.visibility = View.GONE
                        } else {
                            tvDetailAddress?.visibility = View.VISIBLE
                        }
                        tvDetailAddress?.text = "${userProfileResponse.currentAddress?.addressLine},"
                        // The second line is the joined city, state and zip. When joinNameParts
                        // yields an empty string, the address label followed by the info-pending
                        // string is shown instead.
                        tvDetailAddress2?.text =
                            if (AppUtils.joinNameParts(
                                    userProfileResponse.currentAddress?.city,
                                    userProfileResponse.currentAddress?.state,
                                    userProfileResponse.currentAddress?.zip
                                ).isEmpty()
                            ) {
                                "${contactInfoFragment.getString(R.string.address_colon)} ${contactInfoFragment.getString(R.string.info_pending)}"
                            } else {
                                AppUtils.joinNameParts(
                                    userProfileResponse.currentAddress?.city,
                                    userProfileResponse.currentAddress?.state,
                                    userProfileResponse.currentAddress?.zip
                                )
                            }
                        contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llCurrentAddressInfo)
                            ?.addView(layoutInflatorCurrentAddress)
                    }

                    //past address; only two entries are listed, the rest sit behind a "view all" button
                    var count = 0
                    contactInfoFragment.clearLayout(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPastAddressInfo))
                    // A null list shows the "no address found" row. An empty list adds nothing at
                    // all, because the loop body never runs.
                    if (userProfileResponse.pastAddresses != null) {
                        for (item in userProfileResponse.pastAddresses!!) {
                            // At most two rows are listed. With five past addresses, rows 0 and 1
                            // are added and the third pass adds the view-all button and stops.
                            // With exactly two, the loop ends before count reaches 2, so no button
                            // is added.
                            if (count == 2) {

                                contactInfoFragment.addViewAllButton(
                                    contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPastAddressInfo)!!,contactInfoFragment.getString(
                                    R.string.past_address),ContactRecordType.PastAddresses.toString())
                                break
                            }
                            val layoutInflatorPastAddress: View = View.inflate(
                                contactInfoFragment.activity,
                                R.layout.layout_address_social_info, null
                            )
                            val tvTitlePastAddress: AppCompatTextView? =
                                layoutInflatorPastAddress.findViewById(R.id.tvTitle)
                            val tvDetailPastAddress: AppCompatTextView? =
                                layoutInflatorPastAddress.findViewById(R.id.tvDetail)
                            val tvDetailPastAddress2: AppCompatTextView? =
                                layoutInflatorPastAddress.findViewById(R.id.tvDetail2)
                            tvTitlePastAddress?.visibility = View.GONE
                            // The first row gets no top padding and each later row gets 20 pixels,
                            // since setPadding takes pixel values.
                            if (count == 0) {
                                layoutInflatorPastAddress.setPadding(0, 0, 0, 0)

                            } else {
                                layoutInflatorPastAddress.setPadding(0, 20, 0, 0)

                            }
                            tvDetailPastAddress2?.visibility = View.VISIBLE
                            // The visibility and text rules for each past address match the
                            // current-address row: the detail line is hidden when addressLine is
                            // empty, and the second line falls back to the info-pending text.
                            tvDetailPastAddress?.visibility = if (item.addressLine.isNullOrEmpty()) View.GONE else View.VISIBLE
                            tvDetailPastAddress?.text = "${item.addressLine},"
                            tvDetailPastAddress2?.text =
                                if (AppUtils.joinNameParts(
                                        item.city,
                                        item.state,
                                        item.zip
                                    ).isNotEmpty()
                                ) {
                                    AppUtils.joinNameParts(
                                        item.city,
                                        item.state,
                                        item.zip
                                    )
                                } else {
                                    "${contactInfoFragment.getString(R.string.address_colon)} ${contactInfoFragment.getString(R.string.info_pending)}"
                                }
                            contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPastAddressInfo)
                                ?.addView(layoutInflatorPastAddress)
                            count += 1
                        }
                    } else {
                        val layoutInflatorPastAddress: View =
                            View.inflate(
                                contactInfoFragment.activity,
                                R.layout.layout_no_data_found, null
                            )
                        val tvCatTitle: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvCatTitle)
                        val tvNoDataFound: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvNoDataFound)
                        tvCatTitle?.visibility = View.GONE
                        tvNoDataFound?.text = contactInfoFragment.getString(R.string.txt_no_address_found)
                        contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPastAddressInfo)
                            ?.addView(layoutInflatorPastAddress)
                    }

                    //phone numbers
                    count = 0

                    // Phones follow the same two-row cap with a view-all button, using their own
                    // cnt index.
                    val phoneNumbers: List<String>? = userProfileResponse.phones
                    contactInfoFragment.clearLayout(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPhoneNumber))
                    // A null list shows the "no number found" row; an empty list leaves the
                    // section blank.
                    if (phoneNumbers != null) {
                        var cnt = 0
                        while (cnt < phoneNumbers.size) {
                            // Works like the past-address cap: with three or more numbers the
                            // third pass adds the button and stops, so only the first two numbers
                            // are shown.
                            if (cnt == 2) {

                                contactInfoFragment.addViewAllButton(
                                    contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPhoneNumber)!!,contactInfoFragment.getString(
                                    R.string.phone_number),ContactRecordType.PhoneNumbers.toString())
                                break
                            }
                            val layoutInflatorPhone: View =
                                View.inflate(
                                    contactInfoFragment.activity,
                                    R.layout.layout_title_blue, null
                                )
                            val tvSubTitle: AppCompatTextView? =
                                layoutInflatorPhone.findViewById(R.id.tvSingleSubTitle)
                            tvSubTitle?.text = phoneNumbers[cnt]
                            contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPhoneNumber)
                                ?.addView(layoutInflatorPhone)
                            ++cnt

                        }
                    } else {
                        val layoutInflatorPastAddress: View =
                            View.inflate(
                                contactInfoFragment.activity,
                                R.layout.layout_no_data_found, null
                            )
                        val tvCatTitle: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvCatTitle)
                        val tvNoDataFound: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvNoDataFound)
                        tvCatTitle?.visibility = View.GONE
                        tvNoDataFound?.text = contactInfoFragment.getString(R.string.txt_no_number_found)
                        contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llPhoneNumber)
                            ?.addView(layoutInflatorPastAddress)
                    }

                    //Emails
                    count = 0
                    // Emails reuse count, which was reset to 0 just above, as their loop index.
                    val emails: List<String>? = userProfileResponse.emails
                    contactInfoFragment.clearLayout(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmailAddress))
                    // Null shows the "no email found" row; an empty list adds nothing; at two
                    // shown entries the view-all button is added and the loop stops.
                    if (emails != null) {
                        while (count < emails.size) {
                            if (count == 2) {

                                contactInfoFragment.addViewAllButton(
                                    contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmailAddress)!!,contactInfoFragment.getString(
                                    R.string.email_address),ContactRecordType.Emails.toString())
                                break
                            }
                            val layoutInflatorEmail: View =
                                View.inflate(
                                    contactInfoFragment.activity,
                                    R.layout.layout_title_blue, null
                                )
                            val tvSubTitle: AppCompatTextView? =
                                layoutInflatorEmail.findViewById(R.id.tvSingleSubTitle)
                            tvSubTitle?.text = emails[count]
                            contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmailAddress)
                                ?.addView(layoutInflatorEmail)
                            ++count
                        }
                    } else {
                        val layoutInflatorPastAddress: View =
                            View.inflate(
                                contactInfoFragment.activity,
                                R.layout.layout_no_data_found, null
                            )
                        val tvCatTitle: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvCatTitle)
                        val tvNoDataFound: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvNoDataFound)
                        tvCatTitle?.visibility = View.GONE
                        tvNoDataFound?.text = contactInfoFragment.getString(R.string.txt_no_email_found)
                        contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llEmailAddress)
                            ?.addView(layoutInflatorPastAddress)
                    }

                    //Social Networks
                    count = 0
                    // Social profiles are listed by name with the same two-row cap. A null list
                    // shows the "no social profile" row.
                    val socialNetworks: List<SocialUrl>? = userProfileResponse.socialUrls
                    contactInfoFragment.clearLayout(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llSocialProfile))
                    if (socialNetworks != null) {
                        var cnt = 0
                        while (cnt < socialNetworks.size) {
                            if (cnt == 2) {

                                contactInfoFragment.addViewAllButton(contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llSocialProfile)!!, contactInfoFragment.getString(
                                    R.string.social_profiles),ContactRecordType.SocialProfiles.toString())
                                break
                            }
                            val layoutInflatorSoicalProfile: View =
                                View.inflate(
                                    contactInfoFragment.activity,
                                   R.layout.layout_title_blue, null
                                )
                            val tvSoicalTitle: AppCompatTextView? =
                                layoutInflatorSoicalProfile.findViewById(R.id.tvSingleSubTitle)
                            // Any exception from setting the name, adding the row, tagging it or
                            // attaching the listener is caught, and the loop moves on to the next
                            // entry.
                            try {
                                tvSoicalTitle?.text = socialNetworks[cnt].name
                                contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llSocialProfile)
                                    ?.addView(layoutInflatorSoicalProfile)

                                // The row's position in socialNetworks is stored as its tag, and
                                // the listener receives the whole list together with this text
                                // view.
                                tvSoicalTitle?.tag = cnt
                                if (tvSoicalTitle != null) {
                                    tvSoicalTitle.setOnClickListener(
                                        SocialLinkClickListener(
                                            contactInfoFragment,
                                            socialNetworks,
                                            tvSoicalTitle
                                        )
                                    )
                                }
                            } catch (e: Exception) {

                            }
                            ++cnt
                        }
                    } else {
                        val layoutInflatorPastAddress: View =
                            View.inflate(
                                contactInfoFragment.activity,
                                R.layout.layout_no_data_found, null
                            )
                        val tvCatTitle: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvCatTitle)
                        val tvNoDataFound: AppCompatTextView? =
                            layoutInflatorPastAddress.findViewById(R.id.tvNoDataFound)
                        tvCatTitle?.visibility = View.GONE
                        tvNoDataFound?.text = contactInfoFragment.getString(R.string.txt_no_social_profile_found)
                        contactInfoFragment.view?.findViewById<LinearLayout>(R.id.llSocialProfile)
                            ?.addView(layoutInflatorPastAddress)
                    }
                }
            }

            // bind about user
            val aboutFragment = activity.userProfileViewPager.getItem(3) as AboutUserFragment
            // The about page receives the response even when it is null and handles the empty case
            // itself.
            aboutFragment.bindProfile(userProfileResponse)

            // bind Work and Education
            val workAndEducationFragment = activity.userProfileViewPager.getItem(4) as EducationFragment
            // The work and education page also receives a possibly null response as is.
            workAndEducationFragment.showProfile(userProfileResponse)

            // bind Photos & Social posts
            val photosFragment = activity.userProfileViewPager.getItem(5) as UserPhotoFragment
            // A null response shows the no-connection message in the photo list; otherwise the
            // page is either locked or filled.
            if (userProfileResponse != null) {
                // When the "PHOTOS_AND_SOCIAL_POSTS" section is locked, the list and the empty
                // view are hidden and the lock view shows lock_info_message with the person's
                // first name.
                if (photosFragment.isSectionLocked(photosFragment.isUserProfile, userProfileResponse, "PHOTOS_AND_SOCIAL_POSTS")) {
                    photosFragment.view?.findViewById<CustomRecyclerView>(R.id.rvPhoto)?.visibility =
                        View.GONE
                    photosFragment.view?.findViewById<LinearLayout>(R.id.llEmptyViewMain)?.visibility =
                        View.GONE
                    photosFragment.view?.findViewById<LinearLayout>(R.id.llLockView)?.visibility =View.VISIBLE
                    photosFragment.view?.findViewById<AppCompatTextView>(R.id.tvLockMessage)?.text  =photosFragment.getString(R.string.lock_info_message,userProfileResponse.name?.firstname)

                } else {
                    photosFragment.view?.findViewById<LinearLayout>(R.id.llLockView)?.visibility =View.GONE
                    val extraMediaList: MutableList<ExtraMedium>? = userProfileResponse.extraMedia

                    // A non-empty extraMedia list clears the list's empty message with an empty
                    // string, replaces the adapter's items and refreshes the whole list. A null or
                    // empty list shows the no-photo message instead.
                    if (!extraMediaList.isNullOrEmpty()) {

                        photosFragment.view?.findViewById<CustomRecyclerView>(R.id.rvPhoto)
                            ?.setEmptyData("")
                        photosFragment.adapter.items = extraMediaList
                        photosFragment.adapter.notifyDataSetChanged()

                    } else {
                        photosFragment.view?.findViewById<CustomRecyclerView>(R.id.rvPhoto)
                            ?.setEmptyData(photosFragment.getString(R.string.no_photo_found_message))
                    }
                }
            } else {
                photosFragment.view?.findViewById<CustomRecyclerView>(R.id.rvPhoto)
                    ?.setEmptyData(photosFragment.getString(R.string.no_internet_found))
            }

            // bind Review Ratings and records
            val reviewAndRatingFragment = activity.userProfileViewPager.getItem(6) as ReviewUserFragment
            // The review page receives the response, null or not, and updates its own section.
            reviewAndRatingFragment.updateReviewSection(userProfileResponse)

            //bind family and friends
            val familyFriendsFragment = activity.userProfileViewPager.getItem(7) as FFFragment
            // The family page's isLocked flag is set straight from the activity's isUserProfile
            // value, before any data is bound.
            familyFriendsFragment.isLocked = activity.isUserProfile

            // With no data the family page hides its sections and shows the no-data title.
            // Otherwise the response is stored on the page before showProfileData renders it.
            if (userProfileResponse == null) {
                familyFriendsFragment.setSectionsVisibility(View.GONE)
                familyFriendsFragment.view?.findViewById<AppCompatTextView>(R.id.tvEmptyTitle)
                    ?.text = familyFriendsFragment.getString(R.string.no_data_found)
            } else {
                familyFriendsFragment.profileResponse = userProfileResponse
                familyFriendsFragment.showProfileData(userProfileResponse)

            }
        }

    }

    /**
     * Does nothing when the name is null or empty. Otherwise it sets tab 8's text to the
     * find-another-user string with that name. If the page's userInfo has no last name and a
     * profile is given, it copies the profile's name and current address into userInfo and
     * invalidates the page's view model. A null userInfo skips those writes.
     */
    fun updateOtherUserTab(userFirstName: String?,userProfile :UserProfileResponse?) {
        if (!TextUtils.isEmpty(userFirstName)) {
            val tab: TabLayout.Tab? = findViewById<CustomTabLayout>(R.id.tlOtherUserProfile).getTabAt(8)
            tab?.text = getString(R.string.find_another_user,userFirstName)

            val userFrag= userProfileViewPager.getItem(8) as FAUserFragment
            if(CommonUtils.isNullOrEmpty(userFrag.userInfo?.lastName) && userProfile!=null) {
                userFrag.userInfo?.name = userProfile.name
                userFrag.userInfo?.address = userProfile.currentAddress
                userFrag.viewModel?.invalidate()
            }
        }
    }
    /**
     * Opens the subscription screen through BaseActivity's openScreenAnimated, passing false as
     * its flag.
     */
    fun openSubscription() {
        openScreenAnimated(Intent(this, SubscriptionActivity::class.java), false)
    }

    /**
     * Disposing before super.onDestroy ends both network chains, so neither delivers to its
     * consumers after the activity is destroyed.
     */
    override fun onDestroy() {
        networkDisposables.dispose()
        super.onDestroy()
    }

    /**
     * The two header buttons are routed by view id; a null view or any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBtnBack -> {
                onBackPressed()
            }

            R.id.ivRight -> {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SearchActivity in the task to
                // the front instead of starting a new one. Inside apply, setIntent resolves to
                // this activity's own setIntent, so this activity's intent is replaced by the
                // search intent before openScreenAndFinish is called.
                val shareIntent: Intent =
                    Intent(this, SearchActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        setIntent(this)
                    }
                openScreenAndFinish(shareIntent, true, enterAnim = R.anim.enter_from_right, exitAnim = R.anim.exit_to_left)

            }

        }
    }

    /**
     * Plays the left-entering, right-exiting transition after the default back handling; it
     * mirrors the right-to-left pair used when opening the search and report screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    /**
     * Returns the lateinit view model and throws if called before onCreate has assigned it.
     */
    fun getViewModel(): ReviewViewModel {
        return viewModel
    }

    /**
     * Opens the background report screen with this profile's adl, the caller's index and the
     * own-profile flag. bgReportType is "IDP" when isIdp is true and "PS_BGC" otherwise, and
     * fullUserName comes from AppUtils.formatFullNameDefault applied to the possibly null name.
     */
    fun openBackgroundReport(name: Name?, isIdp: Boolean, index: Int) {
        val intent = Intent(this, BgReportActivity::class.java).apply {
            putExtra("adl", adl)
            putExtra("index", index)
            putExtra("isSelfUser", isUserProfile)
            putExtra("bgReportType", if (isIdp) "IDP" else "PS_BGC")
            putExtra("fullUserName", AppUtils.formatFullNameDefault(name))
        }
        openScreenAndFinish(intent, false, enterAnim = R.anim.enter_from_right, exitAnim = R.anim.exit_to_left)
    }
}
