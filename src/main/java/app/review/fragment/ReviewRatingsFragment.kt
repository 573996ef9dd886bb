/*
 * Shows a paged list of reviews for a profile hosted in UserProfileActivity, with pull-to-refresh,
 * an empty-state message, a review count with rating, and a lock view. onCreate injects appPref.
 * onViewCreated then reads the arguments, builds ReviewListViewModel through
 * ReviewViewModelFactory, and attaches observers that each hold this fragment. Three of them
 * follow selectors switched over the view model's data source LiveData, and one follows the paged
 * list. The fragment listens on EventBus from onStart until onDestroyView, and any FlagHolder
 * event invalidates the data source so the list reloads. Companion helpers take the fragment as a
 * parameter and reach its adapter, view model and empty-state text.
 */
package app.review.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.review.holder.ReviewHeadAdapter
import app.review.viewmodel2.ReviewLoadStateSelector
import app.review.viewmodel2.ReviewNetworkStateSelector
import app.review.viewmodel2.ReviewListViewModel
import app.review.viewmodel2.ReviewCountSelector
import app.review.viewmodel2.ReviewViewModelFactory
import app.util.AppUtils
import app.util2.FlagHolder
import account.ProfileInfoFragment
import app.dashboard.profile.UserProfileFragment
import com.tortevex.proximity.android.datalayer.model.GroupReviewHead
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class ReviewRatingsFragment : ProfileInfoFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated, so reading it earlier, including through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReviewListViewModel
    lateinit var adapter: ReviewHeadAdapter

    /**
     * These three fields are filled from the arguments in onViewCreated, and isUserProfile is what
     * updateReviewSection passes to isSectionLocked.
     */
    var generalInfo: UserGeneralInfo? = null
    var profileResponse: UserProfileResponse? = null
    var isUserProfile: Boolean = false

    /**
     * Set by appComponent.inject in onCreate, which the fragment lifecycle runs before
     * onViewCreated hands it to the factory.
     */
    @Inject
    lateinit var appPref: AppPref

    /**
     * Only tvWriteReview is handled, so a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWriteReview -> {
                val intent = Intent(activity, ReviewPeopleActivity::class.java)
                // Profile data comes from the host's current UserProfileFragment, while tags and
                // relationship names are added only when the host is a UserProfileActivity.
                intent.putExtra("action", "")
                intent.putExtra(
                    "profileData",
                    ((activity as UserProfileActivity).currentFragment as UserProfileFragment).userProfile
                )
                if (activity is UserProfileActivity) {
                    intent.putExtra(
                        "lstTags",
                        (requireActivity() as UserProfileActivity).reviewTags
                    )
                    intent.putExtra(
                        "lstRelationShip",
                        (requireActivity() as UserProfileActivity).relatedNames
                    )
                }
                startNextScreenWithAnimation(intent, false, R.anim.slide_in_top, R.anim.slide_out_top)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered guard lets this run safely whether or not onStart registered, and any
        // exception is printed instead of propagated.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument leaves generalInfo null, so the factory then receives null for both
        // adl and id.
        generalInfo = arguments?.getParcelable("userGeneralInfo")

        profileResponse = arguments?.getParcelable("userProfileData")
        // The fragment must be created with an arguments bundle, because without one this line
        // throws NullPointerException.
        isUserProfile = arguments!!.getBoolean("isUserProfile")

        val viewModelFactory = ReviewViewModelFactory(
            requireActivity().applicationContext,
            appPref, generalInfo?.adl, generalInfo?.id
        )

        // The view model is scoped to the fragment, not its view, so it outlives a recreated view
        // while onViewCreated re-attaches fresh observers.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewListViewModel::class.java)

        // switchMap moves the observer to the selector's LiveData of each new data source the
        // factory emits, for example after invalidateDataSource, and binding to viewLifecycleOwner
        // drops the old observers when the view is destroyed.
        Transformations.switchMap(viewModel.dataSourceFactory.liveData, ReviewCountSelector.INSTANCE)
            .observe(viewLifecycleOwner, ReviewCountObserver(this))

        requireView().findViewById<AppCompatTextView>(R.id.tvWriteReview)?.setOnClickListener(this)

        adapter = ReviewHeadAdapter(
            ReviewItemClickHandler(this),
            RetryAction(this)
        )
        // The same view is looked up three times, and each step is skipped if the layout lacks
        // rvReviewUser.
        requireView().findViewById<CustomRecyclerView>(R.id.rvReviewUser)
            ?.setAdapter(adapter)
        requireView().findViewById<CustomRecyclerView>(R.id.rvReviewUser)
            ?.setEmptyView(requireView().findViewById(R.id.llEmptyViewMain))

        // The empty view shows "fetching data" until updateReviewState replaces the text.
        requireView().findViewById<CustomRecyclerView>(R.id.rvReviewUser)
            ?.setEmptyData(getString(R.string.fetching_data))

        viewModel.pagedList.observe(viewLifecycleOwner, ReviewListObserver(this))

        Transformations.switchMap(viewModel.dataSourceFactory.liveData, ReviewNetworkStateSelector.INSTANCE)
            .observe(viewLifecycleOwner, ReviewStateObserver(this))

        val activity = (requireActivity() as UserProfileActivity)

        val llInputOption = requireView().findViewById<LinearLayout>(R.id.llInputOption)
        // The flag is read from the host activity rather than the isUserProfile argument, and when
        // it is true the input row is hidden.
        if (activity.isUserProfile) {
            llInputOption?.visibility = View.GONE
        } else {
            llInputOption?.visibility = View.VISIBLE
        }

        Transformations.switchMap(viewModel.dataSourceFactory.liveData,ReviewLoadStateSelector.INSTANCE)
            .observe(viewLifecycleOwner, ReviewLoadStateObserver(this))

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.setOnRefreshListener(
            ReviewRefreshListener(this))
    }

    /**
     * MAIN thread mode runs the invalidation on the UI thread, and the payload is ignored, so
     * every posted FlagHolder triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallApiEvent(flagHolder: FlagHolder) {
        viewModel.invalidateDataSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_review_ratings, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second registration when onStart runs again before onDestroyView
        // has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The parameter shadows the profileResponse field, and the field is left unchanged.
     */
    fun updateReviewSection(profileResponse: UserProfileResponse?) {
        if (isSectionLocked(
                isUserProfile,
                profileResponse,
                "REVIEWS_AND_RATINGS"
            )
        ) {
            // In the locked state the list, empty view and count row are hidden, and the lock
            // message is filled with the profile's first name.
            view?.findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.visibility = View.GONE
            view?.findViewById<View>(R.id.llEmptyViewMain)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.llLockView)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llCountReview)?.visibility = View.GONE

            view?.findViewById<AppCompatTextView>(R.id.tvLockMessage)?.let {
                it.text = getString(
                    R.string.lock_info_message,
                    profileResponse?.name?.firstname
                )
            }
        } else {
            val totalReviews = profileResponse?.reviews?.reviewCount?.totalReviews
            // The count row appears only for a positive total. For example, a total of 3 shows "3"
            // with the score as rating and hides llNetworkMainView, while 0 or null hides the row.
            if (totalReviews != null &&
                totalReviews.toLong() > 0
            ) {
                view?.findViewById<LinearLayout>(R.id.llCountReview)?.visibility =
                    View.VISIBLE
                view?.findViewById<AppCompatRatingBar>(R.id.rbReview)?.rating =
                    AppUtils.parseFloatOrZero(profileResponse.score)

                view?.findViewById<LinearLayout>(R.id.llNetworkMainView)?.visibility =
                    View.GONE

                view?.findViewById<AppCompatTextView>(R.id.tvReviewCount)?.text =
                    totalReviews.toLong().toString()
            } else {
                view?.findViewById<LinearLayout>(R.id.llCountReview)?.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleReviewHead(fragment: ReviewRatingsFragment, head: GroupReviewHead, position: Int, action: Int) {
            // Clicks on a review head need no handling here.
        }

        /**
         * Called with the fragment instance. requireActivity throws if the fragment is no longer
         * attached.
         */
        @JvmStatic
        fun updateReviewState(fragment: ReviewRatingsFragment, showEmptyMessage: Boolean) {

            // When offline, the "no internet" text is set and the refresh spinner is left as it
            // is.
            if (!AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                fragment.view?.findViewById<CustomRecyclerView>(R.id.rvReviewUser)
                    ?.setEmptyData(fragment.getString(R.string.no_internet_found))

            } else {
                // When online, the text depends on showEmptyMessage, for example the "no reviews"
                // text when true and blank text when false, and the spinner is stopped in both
                // cases.
                if (showEmptyMessage) {
                    fragment.view?.findViewById<CustomRecyclerView>(R.id.rvReviewUser)
                        ?.setEmptyData(fragment.getString(R.string.no_user_review_found))
                } else {
                    fragment.view?.findViewById<CustomRecyclerView>(R.id.rvReviewUser)
                        ?.setEmptyData("")
                }

                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.srlRefresh)?.isRefreshing =
                    false
            }
        }

    /**
     * Reads the lateinit adapter, which exists only after onViewCreated.
     */
    @JvmStatic
    fun getAdapter(fragment: ReviewRatingsFragment): ReviewHeadAdapter {
        return fragment.adapter
    }

    /**
     * Returns the view model assigned in onViewCreated, and calling it before then throws.
     */
    @JvmStatic
    fun getViewModel(fragment: ReviewRatingsFragment): ReviewListViewModel {
        return fragment.viewModel
    }

}
}
