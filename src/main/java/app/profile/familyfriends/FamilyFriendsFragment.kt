/*
 * Shows a profile's relatives, classmates and neighbors in three category sections, or locked
 * cards in their place. appPref is injected in onCreate, before any view exists, and bindCategory
 * later uses it to work out reputation scores. After the view is created, onViewCreated shows a
 * fetching placeholder and observes EventViewModel.eventSent through a ProfileLoadedObserver bound
 * to this fragment. showProfileData swaps the empty view for the scroll content. It then either
 * adds a locked card to each section or calls bindCategory with types 1, 2 and 3. The fields
 * profileResponse and isLocked together decide which of those two paths runs.
 */
package app.profile.familyfriends

import account.BaseActivity
import account.EventViewModel
import account.ProfileInfoFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.resources.ViewIds
import app.billing.DialogUtils
import app.profile.familyfriends.detail.ProfileDetailViewModel as FFViewModel
import app.util.AppUtils
import app.util.ContactRecordType
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.androidapp.R
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class FamilyFriendsFragment : ProfileInfoFragment(), View.OnClickListener {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Filled by appComponent.inject in onCreate; bindCategory passes it to getReputationScore, so
     * binding must happen after onCreate.
     */
    @Inject
    lateinit var appPref: AppPref

    /**
     * Read by the lock check in showProfileData and by addLockedCard for the first name; when it
     * is null, a null first name goes into the lock message.
     */
    @JvmField
    var profileResponse: UserProfileResponse? = null
    /**
     * Passed with profileResponse to isSectionLocked to choose between locked cards and category
     * rows.
     */
    var isLocked: Boolean = false
    lateinit var viewModel: FFViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FFViewModel::class.java)
        // Placeholder text that stays until profile data is shown.
        requireView().findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = getString(R.string.fetching_data)

        // Bound to viewLifecycleOwner, so the observer is dropped when this view is destroyed and
        // a new one is added each time a view is created.
        EventViewModel.eventSent.observe(viewLifecycleOwner, ProfileLoadedObserver(
                this
            ))
    }

    /**
     * Type 1 is relatives, 2 is classmates, and any other value is neighbors; getCategoryLayout,
     * the section name, the enum and the empty message all use this same mapping. A list of 5
     * gives rows for indexes 0 and 1, then a view-all button at index 2. A list of 2 gives two
     * rows and no button. An empty list adds nothing, and only a null list adds the no-data
     * message.
     */
    fun bindCategory(list: List<UserGeneralInfo>?, type: Int) {
        // The layout is emptied first so that binding again does not duplicate rows; any exception
        // thrown while clearing is swallowed.
        try {
            getCategoryLayout(type).invalidate()
            getCategoryLayout(type).removeAllViews()
        } catch (e: Exception) {

        }
        if (list != null) {
            for ((index, item) in list.withIndex()) {
                // Only the first two entries are listed inline
                if (index == 2) {
                    val sectionName = when (type) {
                        1 -> getString(R.string.relatives_and_associates)
                        2 -> getString(R.string.classmates)
                        else -> getString(R.string.neighbors)
                    }
                    val typeEnum = when (type) {
                        1 -> ContactRecordType.Relatives
                        2 -> ContactRecordType.Classmates
                        else -> ContactRecordType.Neighbors
                    }
                    // The category is passed as the enum's toString together with a constant 1.
                    addViewAllButton(
                        getCategoryLayout(type),
                        sectionName,
                        typeEnum.toString(),
                        1
                    )
                    // Stops the loop so that entries past the second are reached only through
                    // view-all.
                    break
                }
                val view = View.inflate(activity, R.layout.item_other_user_normal, null)
                val tvUserName: TextView? = view.findViewById(R.id.tvUserName)
                val tvTitle1: TextView? = view.findViewById(R.id.tvTitle1)
                val tvTitle2: TextView? = view.findViewById(R.id.tvTitle2)
                val tvAlert: TextView? = view.findViewById(R.id.tvAlert)
                val ivProfile: CircleImageView = view.findViewById(R.id.ivProfile)
                // Combines the name with the age, which goes through prefixWithComma first.
                tvUserName?.text = AppUtils.formatFullName(
                    item.name,
                    AppUtils.prefixWithComma(item.age)
                )
                // The city and state are joined twice; if the joined text is empty, info_pending
                // is shown instead.
                tvTitle1?.text = if (AppUtils.joinNameParts(
                        item.address?.city,
                        item.address?.state,
                        ""
                    ).isEmpty()
                ) {
                    getString(R.string.info_pending)
                } else {
                    AppUtils.joinNameParts(
                        item.address?.city,
                        item.address?.state,
                        ""
                    )
                }
                // The raw score goes through parseFloatOrZero and back to a string before it is
                // turned into the displayed score; a null result throws at the !! below.
                val score = AppUtils.getReputationScore(requireActivity(), appPref, AppUtils.parseFloatOrZero(item.score)
                    .toString())
                tvTitle2?.text = AppUtils.buildThreePartTextDefault(
                    getString(R.string.reputation_score_colon),
                    score!!,
                    "/5"
                )
                // The alert shows only when judgements contains "true"; null judgements hide it.
                if (item.judgements?.contains("true") == true) {
                    tvAlert?.visibility = View.VISIBLE
                    tvAlert?.text = AppUtils.buildBoldTitleWithValue(
                        "Alert: ",
                        "Court Records"
                    )
                } else {
                    tvAlert?.visibility = View.GONE
                }
                // A null avatar is passed as an empty string.
                view.context?.let { context ->
                    DialogUtils.loadImage(
                        context,
                        item.avatar ?: "",
                        null,
                        ivProfile
                    )
                }
                // Uses type 1, the only type that openUserProfile acts on.
                view.setOnClickListener {
                    openUserProfile(this, item, index, 1)
                }
                getCategoryLayout(type).addView(view)
            }
        } else {
            addNoDataView(
                getCategoryLayout(type),
                getString(
                    when (type) {
                        1 -> R.string.no_relatives_found_message
                        2 -> R.string.no_classmates_found_message
                        else -> R.string.no_neighbors_found_message
                    }
                )
            )
        }
    }

    override fun onClick(v: View?) {

        when (v!!.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so appPref is ready for any later binding.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_family_friend,
            container, false
        )
    }

    /**
     * requireView throws when the fragment has no view.
     */
    fun getCategoryLayout(type: Int): LinearLayout {
        return when (type) {
            1 -> requireView().findViewById(ViewIds.llRelativesData)
            2 -> requireView().findViewById(ViewIds.llClassmatesData)
            else -> requireView().findViewById(ViewIds.llNeighborsData)
        }
    }

    /**
     * Rows are filled from the parameter, while the lock check reads the profileResponse field.
     */
    fun showProfileData(it: UserProfileResponse) {
        view?.findViewById<LinearLayout>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
        view?.findViewById<NestedScrollView>(ViewIds.nsvData)?.visibility = View.VISIBLE
        // Locked cards go into the outer section layouts (llRelatives and the others), not into
        // the data layouts that bindCategory fills.
        if (isSectionLocked(isLocked, profileResponse, "FAMILY_AND_FRIENDS")) {
            view?.findViewById<TextView>(ViewIds.tvFamily)?.visibility = View.GONE
            view?.findViewById<TextView>(ViewIds.tvClassmates)?.visibility = View.GONE
            view?.findViewById<TextView>(ViewIds.tvNeighbors)?.visibility = View.GONE
            val llRelatives: LinearLayout = requireView().findViewById(ViewIds.llRelatives)
            addLockedCard(llRelatives, getString(R.string.relatives_and_associates))
            val llClassmates: LinearLayout = requireView().findViewById(ViewIds.llClassmates)
            addLockedCard(llClassmates, getString(R.string.classmates))
            val llNeighbors: LinearLayout = requireView().findViewById(ViewIds.llNeighbors)
            addLockedCard(llNeighbors, getString(R.string.neighbors))

        } else {
            setSectionsVisibility(View.VISIBLE)
            view?.findViewById<TextView>(ViewIds.tvFamily)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(ViewIds.tvClassmates)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(ViewIds.tvNeighbors)?.visibility = View.VISIBLE
            bindCategory(it.relatives, 1)
            bindCategory(it.classmates, 2)
            bindCategory(it.neighbors, 3)
        }
    }



    fun addNoDataView(layout: LinearLayout, text: String) {
        val noDataView = View.inflate(activity, R.layout.layout_no_data_found, null)
        val tvNoDataFound = noDataView.findViewById<TextView>(R.id.tvNoDataFound)
        tvNoDataFound?.text = text
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One scaled microPadding value is used for both the left and right margins.
        val leftMargin = AppUtils.scaleForDensity(resources.getDimension(R.dimen.microPadding)).toInt()
        lp.setMargins(leftMargin, 0, leftMargin, 0)
        tvNoDataFound.layoutParams = lp
        val divider = View.inflate(activity, R.layout.layout_divider_horizontal, null)
        layout.addView(noDataView)
        layout.addView(divider)
    }

    companion object {
        /**
         * Only type 1 does anything, by casting the host activity to BaseActivity; any other type
         * leaves the click with no effect.
         */
        fun openUserProfile(
            fragment: FamilyFriendsFragment,
            item: UserGeneralInfo,
            position: Int,
            type: Int
        ) {
            when (type) {
                1 -> {
                    (fragment.activity as BaseActivity).openUserProfile(item)

                }
            }
        }
    }
    /**
     * Applies the same visibility to all three section headers.
     */
    fun setSectionsVisibility(visibility: Int) {
        view?.findViewById<TextView>(ViewIds.tvNeighbors)?.setVisibility(visibility)
        view?.findViewById<TextView>(ViewIds.tvClassmates)?.setVisibility(visibility)
        view?.findViewById<TextView>(ViewIds.tvFamily)?.setVisibility(visibility)
    }

    fun addLockedCard(layout: LinearLayout, title: String) {
        // Clearing first means repeated calls leave a single card in the layout.
        clearLayout(layout)
        val card = View.inflate(activity, R.layout.item_lock_card_view, null)
        val tvTitle = card.findViewById<TextView>(R.id.tvTitle)
        val tvMessage: TextView = card.findViewById(R.id.tvMessage)
        tvTitle?.text = title
        val firstName = profileResponse?.name?.firstname
        tvMessage.text = getString(R.string.lock_info_message, firstName)
        // Puts the lock icon on the right side of the title, with no other drawables.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_lock,
            0
        )
        layout.addView(card)
    }
}
