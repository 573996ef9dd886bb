/*
 * Runs the screen for writing a review of another user's profile. onCreate reads the tags,
 * relationship labels, profile and action from the launching intent. It splits the tags by
 * reviewType into three fragments, shown as Personal, Professional and Dating tabs, and routes
 * every control to onClick. Posting waits on the network-availability stream, runs
 * ReviewPostFunction with the three fragments, the anonymous flag and the chosen relationship text
 * on the io scheduler, and delivers results on the main thread to consumers built on the view
 * model. The static onReviewPostResult hides progress and picks a dialog or toast by HTTP status,
 * and updateDeselectAllState keeps the Deselect All button in step with the selections in all
 * three fragments.
 */
package com.tortevex.proximity.android.ui.reviewpeople

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortevex.proximity.android.datalayer.model.ReviewTag
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.reviewpeople.tags.PeopleReviewTagView
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.android.utils.view.CustomTabLayout
import com.tortevex.proximity.android.utils.view.review.WrapViewPager
import com.tortevex.proximity.androidapp.R
import app.billing.DialogUtils
import app.resources.ViewIds
import account.BaseActivity
import app.util2.FlagHolder
import app.ui.reviewtags.FinishActivityAction
import app.ui.reviewtags.NoOpCheckedListener
import app.ui.reviewtags.PersonalReviewTagsFragment
import app.ui.reviewtags.ProfileReviewTagsFragment
import app.ui.reviewtags.RelationshipSelectedAction
import app.ui.reviewtags.ReviewPagerAdapter
import app.ui.reviewtags.ReviewPeopleObserver
import app.ui.reviewtags.ReviewTagsFragment
import app.ui.reviewtags.ToggleTagRunnable
import app.ui.relationship.RelationshipAdapter
import app.review.ReviewViewModel
import app.review.ReviewPostFunction
import app.review.TrueFilter
import app.review.ViewModelErrorConsumer
import app.review.ViewModelFactory
import app.review.ViewModelResultConsumer
import app.util.AppUtils
import app.util.SheetDismissListener
import app.util.SheetItemSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * One onClick serves every control registered in onCreate, dispatching on the clicked view's id.
 */
class ReviewPeopleActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate, so it must not be used before onCreate runs.
     */
    private lateinit var viewModel: ReviewViewModel
    /**
     * Built only after all three fragments and their titles are collected, since it receives both
     * lists and their size.
     */
    private lateinit var reviewTagViewPager: ReviewPagerAdapter

    /**
     * Read from the "profileData" extra and handed unchanged to each fragment's arguments and to
     * ReviewPostFunction.
     */
    private var userProfile: UserProfileResponse? = null
    /**
     * Read from the "action" extra; internal, so other code in the module can read it.
     */
    internal var action: String? = null

    /**
     * Internal so that code outside the activity, such as a tag-selection callback, can reach the
     * personal tab.
     */
    internal var personalTagsFragment: PersonalReviewTagsFragment? = null
    private var datingTagsFragment: ReviewTagsFragment? = null
    private var professionalTagsFragment: ProfileReviewTagsFragment? = null

    /**
     * fragments and tabTitles are parallel: the title at index i names fragments[i], and onCreate
     * always appends to both together.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    /**
     * Every tag from the intent, before it is split into the three tab lists.
     */
    private var reviewTags: ArrayList<ReviewTag> = ArrayList()
    /**
     * The label at index 0 becomes the default relationship text, and the whole list fills the
     * bottom sheet.
     */
    private var relationshipTypes: ArrayList<String> = ArrayList()

    /**
     * Hands the layout resource to BaseActivity.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.activity_people_review_tags
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line reads appPref, so the factory gets the injected
        // preferences.
        getAppComponent().inject(this)
        (findViewById<View>(ViewIds.tvTitle) as TextView?)?.text = getString(R.string.write_review)
        val preferenceInfo: AppPref = appPref
        val review_factory = ViewModelFactory(preferenceInfo)
        // ViewModelProvider returns the same ReviewViewModel for this activity across
        // configuration changes, so a post in progress keeps its view model.
        viewModel = ViewModelProvider(this, review_factory).get(ReviewViewModel::class.java)
        // The observer is bound to the activity's lifecycle, so LiveData results reach it only
        // while the activity is at least started.
        viewModel.resultLiveData.observe(this, ReviewPeopleObserver(this))
        // The intent must carry both "lstTags" and "lstRelationShip", because the non-null casts
        // throw when either extra is absent.
        reviewTags =
            intent.getParcelableArrayListExtra<ReviewTag>("lstTags") as ArrayList<ReviewTag>
        relationshipTypes =
            intent.getStringArrayListExtra("lstRelationShip") as ArrayList<String>
        userProfile = intent.getParcelableExtra("profileData")
        action = intent.getStringExtra("action")

        (findViewById<View>(ViewIds.imgBtnBack) as ImageButton?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.btnDeselectAll) as Button?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.btnReview) as Button?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.ivAnonymousInfo) as ImageView?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.tvUserAgreement) as TextView?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.tvRelationshipSelection) as TextView?)?.setOnClickListener(this)
        (findViewById<View>(ViewIds.cbAnonymously) as CheckBox?)?.setOnCheckedChangeListener(
            NoOpCheckedListener.INSTANCE
        )

        // Split Tags
        val personalTags: ArrayList<ReviewTag> = ArrayList()
        val professionalTags: ArrayList<ReviewTag> = ArrayList()
        val datingTags: ArrayList<ReviewTag> = ArrayList()
        // Each tag goes to at most one list by an exact, case-sensitive match, so a tag whose
        // reviewType is "personal" or any unlisted value appears in no tab.
        for (tag: ReviewTag in reviewTags) {
            if (tag.reviewType.equals("Personal")) { // Personal Tag
                personalTags.add(tag)
            } else if (tag.reviewType.equals("Professional")) { // Professional Tag
                professionalTags.add(tag)
            } else if (tag.reviewType.equals("Dating")) { // Dating Tag
                datingTags.add(tag)
            }
        }

        // Each fragment gets only its own subset under "lstTags", plus the same profile, using the
        // same keys as the intent.
        personalTagsFragment = PersonalReviewTagsFragment()
        val personalTagArgs: Bundle = Bundle()
        personalTagArgs.putParcelableArrayList("lstTags", personalTags)
        personalTagArgs.putParcelable("profileData", userProfile)
        (personalTagsFragment as PersonalReviewTagsFragment).arguments = personalTagArgs

        professionalTagsFragment = ProfileReviewTagsFragment()
        val professionalTagArgs: Bundle = Bundle()
        professionalTagArgs.putParcelableArrayList("lstTags", professionalTags)
        professionalTagArgs.putParcelable("profileData", userProfile)
        (professionalTagsFragment as ProfileReviewTagsFragment).arguments = professionalTagArgs

        datingTagsFragment = ReviewTagsFragment()
        val datingTagArgs: Bundle = Bundle()
        datingTagArgs.putParcelableArrayList("lstTags", datingTags)
        datingTagArgs.putParcelable("profileData", userProfile)
        datingTagsFragment!!.setArguments(datingTagArgs)

        // The order of these three blocks sets the tab order. The fragments were all created just
        // above, so all three are always added, giving three tabs.
        personalTagsFragment?.let {
            fragments.add(it)
            tabTitles.add(getString(R.string.personal))
        }

        professionalTagsFragment?.let {
            fragments.add(it)
            tabTitles.add(getString(R.string.professional))
        }

        datingTagsFragment?.let {
            fragments.add(it)
            tabTitles.add(getString(R.string.dating))
        }



        // The tab layout is linked to the pager before its adapter is set.
        findViewById<CustomTabLayout>(ViewIds.tlReviewTag).setupWithViewPager(
            findViewById<WrapViewPager>(
                ViewIds.vpTags
            )
        )
        // The existing tabs are cleared, then one empty tab is added per title. The loop variable
        // only counts, so three tabs are added.
        findViewById<CustomTabLayout>(ViewIds.tlReviewTag).removeAllTabs()
        for (i in tabTitles) {
            findViewById<CustomTabLayout>(ViewIds.tlReviewTag).addTab(
                findViewById<CustomTabLayout>(
                    ViewIds.tlReviewTag
                ).newTab()
            )
        }
        // The adapter is built with a count of 3 plus the parallel fragment and title lists.
        reviewTagViewPager =
            ReviewPagerAdapter(supportFragmentManager, fragments.size, fragments, tabTitles)
        findViewById<WrapViewPager>(ViewIds.vpTags)?.setAdapter(reviewTagViewPager)
        // With a limit equal to the page count (3), the pager keeps every page it has created. The
        // requireView calls in onClick and updateDeselectAllState reach all three fragments'
        // views.
        findViewById<WrapViewPager>(ViewIds.vpTags)?.setOffscreenPageLimit(fragments.size)


        // The label is written only when the layout contains it, with the reviewed user's first
        // name formatted into the string resource.
        if (findViewById<AppCompatTextView>(ViewIds.tvQuality) != null) {
            (findViewById<View>(ViewIds.tvQuality) as TextView).text = getString(
                R.string.review_quality_message,
                userProfile?.name?.firstname
            )
        }

        if (findViewById<AppCompatTextView>(ViewIds.tvQualitySpinner) != null) {
            (findViewById<View>(ViewIds.tvQualitySpinner) as TextView).text = getString(
                R.string.how_do_you_know,
                userProfile?.name?.firstname
            )
        }

        // An empty list leaves the label's layout text unchanged. Otherwise the first label is
        // preselected, and btnReview later reads it back from this view as the relationship.
        if (!relationshipTypes.isEmpty()) {
            (findViewById<View>(ViewIds.tvRelationshipSelection) as TextView).text =
                relationshipTypes[0]
        }

        (findViewById<View>(ViewIds.btnDeselectAll) as Button).isEnabled = false
        // No tag is selected yet, so the button starts disabled and shows the gray_icon color.
        updateDeselectAllColor()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBtnBack -> {
                onBackPressed()
            }

            // For each tab, this clears the tag view's selection, empties the comment box and
            // shows the comment field again. requireView throws if a fragment's view does not
            // exist at that moment.
            R.id.btnDeselectAll -> {
                personalTagsFragment?.let {
                    val tagView = it.requireView().findViewById<PeopleReviewTagView>(ViewIds.hashTagView)
                    it.clearTagSelection(tagView, it.reviewTags)
                    it.requireView().findViewById<EditText>(ViewIds.edtComment)?.setText("")
                    (it.activity as ReviewPeopleActivity).updateDeselectAllState()
                    it.setCommentVisible(true)
                }
                professionalTagsFragment?.let {
                    val tagView = it.requireView().findViewById<PeopleReviewTagView>(ViewIds.hashTagView)
                    it.clearTagSelection(tagView, it.reviewTags)
                    it.requireView().findViewById<EditText>(ViewIds.edtComment)?.setText("")
                    (it.activity as ReviewPeopleActivity).updateDeselectAllState()
                    it.setCommentVisible(true)
                }
                datingTagsFragment?.let {
                    val tagView = it.requireView().findViewById<PeopleReviewTagView>(ViewIds.hashTagView)
                    it.clearTagSelection(tagView, it.reviewTags)
                    it.requireView().findViewById<EditText>(ViewIds.edtComment)?.setText("")
                    (it.activity as ReviewPeopleActivity).updateDeselectAllState()
                    it.setCommentVisible(true)
                }
            }

            // Posting needs at least one selected tag in any tab. For example, none in Personal or
            // Professional and one in Dating gives isAnySelected true, and listOfNotNull skips any
            // tab whose fragment is null.
            R.id.btnReview -> {
                val personalList = personalTagsFragment?.reviewTags
                val professionalList = professionalTagsFragment?.reviewTags
                val datingList = datingTagsFragment?.reviewTags
                val isAnySelected = listOfNotNull(personalList, professionalList, datingList)
                    .any { it.any { tag -> tag.isSelected } }

                if (!isAnySelected) {
                    AppUtils.showToastDefault(this, getString(R.string.ost_review_validation_msg), 0, true, 2)
                } else {
                    // The progress indicator shown here is hidden in onReviewPostResult whatever
                    // the result.
                    showProgress()
                    // Both values are read now, on the main thread, so later changes to the
                    // checkbox or the label do not alter this post.
                    val isChecked = (findViewById<View>(ViewIds.cbAnonymously) as CheckBox).isChecked
                    val tvContent = (findViewById<View>(ViewIds.tvRelationshipSelection) as AppCompatTextView).text.toString()

                    // Each emission that passes TrueFilter starts one ReviewPostFunction call. The
                    // work is subscribed on the io scheduler, and both consumers run on the main
                    // thread.
                    AppUtils.observeNetworkAvailability(this)
                        .filter(TrueFilter.INSTANCE)
                        .flatMap(ReviewPostFunction(
                            viewModel,
                            userProfile,
                            personalTagsFragment,
                            professionalTagsFragment,
                            datingTagsFragment,
                            isChecked,
                            tvContent
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            ViewModelResultConsumer(viewModel),
                            ViewModelErrorConsumer(viewModel)
                        )
                }
            }

            R.id.ivAnonymousInfo -> {
                // NoOpAction is the dialog's callback, so closing it triggers nothing more.
                DialogUtils.showMessageDialog(this, getString(R.string.anonnymous_post), getString(R.string.anonymous_review_message), NoOpAction)
            }

            R.id.tvRelationshipSelection -> {
                // A new sheet and adapter are built on every tap. Choosing an item goes through
                // SheetItemSelectListener with this sheet and RelationshipSelectedAction for this
                // activity.
                val sheetDialog = BottomSheetDialog(this)
                val items = relationshipTypes

                val mRelationAdapter = RelationshipAdapter(
                    SheetItemSelectListener(
                        sheetDialog,
                        RelationshipSelectedAction(this)
                    )
                )
                val sheetView = layoutInflater.inflate(
                    R.layout.dialog_select_people_review_relationship, null
                )

                val ivClose = sheetView.findViewById<AppCompatImageView>(R.id.ivClose)
                val rvRelationShip = sheetView.findViewById<CustomRecyclerView>(R.id.rvRelationShip)
                rvRelationShip.setAdapter(mRelationAdapter)
                rvRelationShip.addItemDecoration(
                    DividerItemDecoration(
                        rvRelationShip.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The adapter receives the activity's own relationshipTypes list, and
                // notifyDataSetChanged makes the list redraw with it.
                mRelationAdapter.items = items
                mRelationAdapter.notifyDataSetChanged()
                // The close icon dismisses only this sheet instance.
                ivClose.setOnClickListener(SheetDismissListener(sheetDialog))

                // The content view is set before the behavior is configured and the sheet is
                // shown. The peek height comes from DialogUtils.
                sheetDialog.setContentView(sheetView)
                val behavior = sheetDialog.behavior
                behavior.peekHeight = DialogUtils.bottomSheetPeekHeight
                sheetDialog.show()
                // Touching outside the sheet cancels it.
                sheetDialog.setCanceledOnTouchOutside(true)
            }

            // Opens the user agreement in MyWebViewActivity, launched through the base activity's
            // openScreenAnimated.
            R.id.tvUserAgreement -> {
                val title: String = getString(R.string.txt_user_agreement)
                val intent = Intent(
                    this,
                    MyWebViewActivity::class.java
                )
                // A fixed agreement address goes under "url", with "title" and "useCookie" set to
                // false next to it.
                intent.putExtra(
                    "url",
                    "https://reviews.example/user-agreement"
                )
                intent.putExtra(
                    "title",
                    title
                )
                intent.putExtra(
                    "useCookie",
                    false
                )
                openScreenAnimated(intent, false)
            }
        }
    }

    /**
     * super.onBackPressed finishes the activity, and overridePendingTransition right after it
     * applies the slide-out exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top_normal)
    }

    /**
     * The button is disabled only when all three tag views report exactly 0 selected tags. If any
     * chain yields null, the comparison with 0 is false and the button stays enabled. For example,
     * counts of 0, 2 and 0 leave it enabled, and 0, 0 and 0 disable it.
     */
    fun updateDeselectAllState() {
        val isAllTagsEmpty = (personalTagsFragment?.requireView()
            ?.findViewById<PeopleReviewTagView>(ViewIds.hashTagView)?.lstSelectedTags?.size == 0)
                && (professionalTagsFragment?.requireView()
            ?.findViewById<PeopleReviewTagView>(ViewIds.hashTagView)?.lstSelectedTags?.size == 0)
                && (datingTagsFragment?.requireView()
            ?.findViewById<PeopleReviewTagView>(ViewIds.hashTagView)?.lstSelectedTags?.size == 0)

        (findViewById<View>(ViewIds.btnDeselectAll) as Button).isEnabled = !isAllTagsEmpty
        updateDeselectAllColor()
    }

    /**
     * Red marks an enabled button and gray_icon a disabled one, so this must run after every
     * change to isEnabled.
     */
    fun updateDeselectAllColor() {
        val button = (findViewById<View>(ViewIds.btnDeselectAll) as Button)
        val color = if (button.isEnabled) R.color.red else R.color.gray_icon
        button.setTextColor(ContextCompat.getColor(this, color))
    }

    companion object {
        @JvmStatic
        fun onReviewPostResult(
            activity: ReviewPeopleActivity,
            result: Response<*>?
        ) {
            // Progress is hidden first, even when result is null and nothing else happens.
            activity.hideProgress()
            result?.also {
                // A 200 that is successful shows the success dialog, and a 409 shows the
                // already-posted dialog. Both dialogs get FinishActivityAction for this activity.
                // Any other unsuccessful status shows the error toast. A successful status other
                // than 200, such as 201, matches no branch and shows nothing.
                val httpStatus = it.code()
                if (httpStatus == 200) {
                    if (it.isSuccessful) {
                        val message = activity.getString(R.string.review_posted_successfully)
                        DialogUtils.showMessageDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            message,
                            FinishActivityAction(activity)
                        )
                        // The event is posted on the default EventBus as soon as the dialog is
                        // shown, not when it is closed.
                        EventBus.getDefault().post(FlagHolder(true))
                    }
                } else if (httpStatus == 409) {
                    DialogUtils.showMessageDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        activity.getString(R.string.already_posted_review),
                        FinishActivityAction(activity)
                    )
                } else if (!it.isSuccessful) {
                    AppUtils.showToastDefault(activity, activity.getString(R.string.error_message), 0, true, 2)
                }
            }
        }

        @JvmStatic
        fun onTagSelected(
            activity: ReviewPeopleActivity,
            tag: ReviewTag,
            position: Int
        ) {
            // Only the personal tab is handled, and only while its fragment is added, so
            // requireView has a view to return.
            activity.personalTagsFragment?.let { fragment ->
                if (fragment.isAdded) {
                    val currentTagView =
                        fragment.requireView().findViewById<PeopleReviewTagView>(ViewIds.hashTagView)
                    // Fails when no tag exists at the given position
                    val tagShape: View = currentTagView.getChildAt(position)
                    // The flag is set on the passed instance before the adapter refresh, so the
                    // redraw sees the tag as selected.
                    tag.isSelected = true
                    val tagView = fragment.view
                        ?.findViewById<PeopleReviewTagView>(ViewIds.hashTagView)
                    tagView?.adapter?.refresh()
                    // The runnable receives the fragment and tag and runs about 100 ms later on
                    // the looper of the thread that called this method.
                    Handler().postDelayed(ToggleTagRunnable(fragment, tag), 100)
                }
            }
        }
    }

}
