/*
 * Shows the contact list as a paged list that the user can narrow with removable filter chips and
 * a bottom-sheet filter dialog. onViewCreated resets the shared filter, builds the view model and
 * adapter, and ties every observer to the view's lifecycle. The companion's filterData is the
 * single filter state, read by the chip row and copied into each dialog. Removing a chip edits
 * filterData and invalidates the data source so the paged list reloads, while refreshFilterViews
 * rebuilds the chips from filterData. Views are found through idOf, whose cache lives until
 * onDestroyView.
 */
package app.contacts.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tortevex.proximity.android.datalayer.model.ContactFilterData
import com.tortevex.proximity.android.datalayer.model.ItemContact
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.SimpleData
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R

import app.resources.ViewIds
import app.contacts.filter.ui.FilterAccountAdapter
import app.contacts.list.ui.ContactListAdapter
import app.paging.viewmodel.DataSourceSelector
import app.paging.viewmodel.PagedListViewModel
import app.paging.viewmodel.PagedListViewModelFactory
import app.paging.viewmodel.StateSelector
import app.util.AppUtils
import app.util.DismissingClickListener
import app.util.FilterApplyClickListener
import app.util.FilterApplyListener
import app.util.GroupSelectionHandler
import app.util.LetterSeekBarListener
import app.util.ProviderTypeSelectionHandler
import app.billing.DialogUtils
import account.BaseActivity
import account.EventViewModel
import account.ProfileInfoFragment
import unnamed.CardActionClickListener

import kotlin.jvm.internal.Ref

import javax.inject.Inject

class ContactListFragment : ProfileInfoFragment(), OnClickListener {
    /**
     * Filled by appComponent.inject in onCreate; onViewCreated reads it for the view model factory
     * and the adapter, so injection must come first or the lateinit read throws.
     */
    @Inject
    lateinit var appPref: AppPref
    /**
     * Set in onViewCreated; chip close handlers call invalidateDataSource on it, so no chip can be
     * removed before the view is created.
     */
    private lateinit var viewModel: PagedListViewModel

    /**
     * Built in onViewCreated; reached from outside the class only through the companion's
     * getAdapter.
     */
    private lateinit var adapter: ContactListAdapter

    // Views looked up by id, cached until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Acts only on item view type 3; other types are ignored and position is not read. The outcome
     * depends on whether adl is null and whether mylifeUsernum is zero or positive. Example: adl
     * "x" with number 0 opens by adl, adl null with number 42 opens by user id, and both missing
     * shows a toast. A negative number matches no branch, so nothing happens.
     */
    private fun handleContactClick(
        contact: ItemContact,
        position: Int,
        itemViewType: Int
    ) {
        val ContactListViewType = 3
        when (itemViewType) {
            ContactListViewType -> if (contact.adl == null && contact.mylifeUsernum == 0L) {
                // The toast needs a context, so it is skipped when the fragment is detached.
                val activity = activity
                if (activity != null)
                    AppUtils.showToast(activity, getString(R.string.no_mylife_profile_found), isCustom = true)
            } else if (contact.adl != null && contact.mylifeUsernum == 0L) {
                openUserProfile(contact, false)
            } else if (contact.adl == null && contact.mylifeUsernum > 0) {
                openUserProfile(contact, true)
            } else if (contact.adl != null && contact.mylifeUsernum > 0) {
                // When both identifiers are present, adl wins, and the profile is opened with
                // byUserId false.
                openUserProfile(contact, false)
            }
        }

    }

    /**
     * Inflates one chip, adds it to llFilter, and makes its close icon undo that filter. A
     * non-empty latter marks the letter-range chip, whose text comes from filterData and not from
     * data. tag tells the close handler which filterData list to edit.
     */
    private fun addFilterChip(
        data: SimpleData,
        tag: String,
        latter: String
    ) {

        val filterView = View.inflate(context, R.layout.layout_contact_filter, null)
        val tvTitle = filterView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val ivClose = filterView.findViewById<AppCompatImageView>(R.id.ivClose)

        if (latter.isNotEmpty()) {
            // The full A to Z range filters nothing, so no chip is added and the inflated view is
            // dropped.
            if (filterData.startLetter.equals("A") && filterData.endLetter.equals("Z")) {
                return
            } else {
                // Example: start "b" and end "m" give the title "B-M".
                val message = filterData.startLetter + "-" + filterData.endLetter
                tvTitle?.text = message.toUpperCase()
            }

        } else {
            tvTitle?.text = data.title
        }
        // The tag is read back in the listener, which makes the chip's own tag select the branch.
        ivClose?.tag = tag




        ivClose?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                val data1 = ivClose.tag
                // Deselecting a type re-selects the first entry of typesData, so at least one type
                // stays selected.
                if (data1 == "typesData") {
                    data.isSelected = false
                    val indexData = filterData.typesData.indexOf(data)
                    filterData.typesData.set(indexData, data)
                    filterData.typesData.get(0).isSelected = true
                    // Each branch invalidates the data source so the paged list reloads with the
                    // changed filterData.
                    viewModel.invalidateDataSource()
                } else if (data1 == "providerTypes") {
                    // Entries with a null key stay selected; the chip is still removed below.
                    if (data.key != null)
                        data.isSelected = false
                    val indexData = filterData.providerTypes.indexOf(data)
                    filterData.providerTypes.set(indexData, data)
                    viewModel.invalidateDataSource()

                } else if (data1 == "startLetter") {
                    // A null start letter makes refreshFilterViews skip the letter chip, and
                    // progress 0 puts the seek bar back at its start.
                    filterData.startLetter = null
                    filterData.latterProgress = 0
                    viewModel.invalidateDataSource()

                } else if (data1 == "groupData") {
                    if (data.key != null)
                        data.isSelected = false
                    val indexData = filterData.groupData.indexOf(data)
                    filterData.groupData.set(indexData, data)
                    viewModel.invalidateDataSource()

                }

                (idOf(ViewIds.llFilter) as LinearLayout?)?.removeView(filterView)


            }
        })
        (idOf(ViewIds.llFilter) as LinearLayout?)?.addView(filterView)

    }

    /**
     * Clears llFilter and adds a chip for each active filter. At most one type chip appears,
     * because the loop stops at the first selected type. Entries titled "All Connection", "All
     * Accounts" or "All Groups" never get chips.
     */
    private fun refreshFilterViews() {
        (idOf(ViewIds.llFilter) as LinearLayout?)?.invalidate()
        (idOf(ViewIds.llFilter) as LinearLayout?)?.removeAllViews()

        val letterData = filterData.startLetter
        if (letterData?.isNotEmpty() == true) {

            // The start letter is passed as latter so addFilterChip takes its letter-range path;
            // the empty SimpleData is not read on that path.
            addFilterChip(SimpleData(), "startLetter", filterData.startLetter!!)

        }

        for (data in filterData.typesData) {
            if (data.isSelected && !data.title.equals("All Connection")) {
                addFilterChip(data, "typesData", "")
                break
            }
        }


        for (data in filterData.providerTypes) {
            if (data.isSelected && !data.title.equals("All Accounts")) {
                addFilterChip(data, "providerTypes", "")
            }
        }

        for (data in filterData.groupData) {
            if (data.isSelected && !data.title.equals("All Groups")) {
                addFilterChip(data, "groupData", "")
            }
        }


    }

    /**
     * Gives filterData fresh option lists and an empty start letter. An empty string, like null,
     * produces no letter chip in refreshFilterViews.
     */
    private fun resetFilterData() {
        filterData.typesData = AppUtils.createConnectionFilters()
        filterData.groupData = AppUtils.createGroupOptions()
        filterData.providerTypes = AppUtils.createAccountTypes()
        filterData.startLetter = ""
        filterData.latterProgress = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads appPref.
        appComponent.inject(this)

    }

    override fun onClick(view: View?) {
        // Only the filter button and the search icon are handled. Any other id does nothing, and a
        // null view throws.
        when (view!!.id) {

            R.id.fabFilter -> {
                val activity = activity
                if (activity != null) {

                    // Handed to FilterApplyClickListener below, together with the dialog and the
                    // working filter.
                    val onApplyClickListener = CardActionClickListener(0, this)
                    val onCancelClickListener = NoOpViewClickListener.INSTANCE


                    // A shared mutable flag: the selection handlers, the seek-bar listener, the
                    // apply listener and the clear-all listener all get the same ref, so a change
                    // made by one is seen by the others.
                    val appliedFilters = Ref.BooleanRef()
                    appliedFilters.element = false


                    // A working copy of filterData for this dialog. The letter fields are copied,
                    // and the three lists pass through AppUtils.copyAccounts. The sheet's handlers
                    // and listeners are given defaultFilter, not filterData.
                    val defaultFilter =ContactFilterData()
                        defaultFilter.latterProgress = filterData.latterProgress
                        defaultFilter.startLetter = filterData.startLetter
                        defaultFilter.endLetter = filterData.endLetter
                        defaultFilter.providerTypes = AppUtils.copyAccounts(filterData.providerTypes)

                        defaultFilter.typesData = AppUtils.copyAccounts(filterData.typesData)

                        defaultFilter.groupData = AppUtils.copyAccounts(filterData.groupData)



                    // Refs are needed because each selection handler must hold its own adapter,
                    // yet it is built as the argument to that adapter's constructor. The ref is
                    // filled once the adapter exists.
                    val ProfileAdapter = Ref.ObjectRef<FilterAccountAdapter?>()
                    val GroupAdapter = Ref.ObjectRef<FilterAccountAdapter?>()

                    ProfileAdapter.element = null
                    GroupAdapter.element = null


                    val bottomSheetDialog = BottomSheetDialog(activity)
                    val contentView =
                        activity.layoutInflater.inflate(R.layout.dialog_contact_filter_options, null)

                    val horizontalScrollView =
                        contentView.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                    val btCancel = contentView.findViewById<AppCompatButton>(R.id.btnCancel)
                    val btnApply = contentView.findViewById<AppCompatButton>(R.id.btnApply)
                    val tvClearAll = contentView.findViewById<AppCompatTextView>(R.id.tvClearAll)
                    val rvGroup = contentView.findViewById<CustomRecyclerView>(R.id.rvGroup)
                    val rvAccount = contentView.findViewById<CustomRecyclerView>(R.id.rvAccount)
                    val rgBtnType = contentView.findViewById<RadioGroup>(R.id.rgBtnType)
                    val skAlphabet = contentView.findViewById<SeekBar>(R.id.skAlphabet)
                    val tvSelectedData =
                        contentView.findViewById<AppCompatTextView>(R.id.tvSelectedData)


                    ProfileAdapter.element = FilterAccountAdapter(
                        ProviderTypeSelectionHandler(
                            activity,
                            defaultFilter,
                            rvAccount,
                            ProfileAdapter,
                            tvClearAll,
                            appliedFilters
                        )
                    ) // Pass rvAccount

                    GroupAdapter.element = FilterAccountAdapter(
                        GroupSelectionHandler(
                            activity,
                            defaultFilter,
                            rvAccount,
                            GroupAdapter,
                            tvClearAll,
                            rvGroup,
                            appliedFilters
                        )
                    )




                    // Receives appliedFilters.element, the flag's value at this moment, which is
                    // false, rather than the shared ref.
                    DialogUtils.bindFilterViews(activity,
                        defaultFilter,
                        skAlphabet,
                        horizontalScrollView,
                        rgBtnType,
                        rvAccount,
                        tvSelectedData,
                        rvGroup,
                        ProfileAdapter.element,
                        GroupAdapter.element,
                        appliedFilters.element,
                        tvClearAll
                    )

                    skAlphabet?.setOnSeekBarChangeListener(
                        LetterSeekBarListener(
                            activity,
                            defaultFilter,
                            tvSelectedData,
                            appliedFilters,
                            tvClearAll
                        )
                    )





                    btCancel?.setOnClickListener(
                        DismissingClickListener(bottomSheetDialog, onCancelClickListener)
                    )
                    btnApply?.setOnClickListener(
                        FilterApplyClickListener(appliedFilters, defaultFilter, bottomSheetDialog, onApplyClickListener))


                    tvClearAll?.setOnClickListener(  FilterApplyListener(
                        activity,
                        appliedFilters,
                        defaultFilter,
                        skAlphabet,
                        horizontalScrollView,
                        rgBtnType,
                        rvAccount,
                        tvSelectedData,
                        rvGroup,
                        ProfileAdapter,
                        GroupAdapter,
                        tvClearAll,
                    )

                    )

                    // The content must be set before the behavior is read and given the peek
                    // height. Tapping outside the sheet cancels it.
                    bottomSheetDialog.setContentView(contentView)
                    val bottomSheetBehavior =
                        bottomSheetDialog.behavior
                    bottomSheetBehavior.setPeekHeight(DialogUtils.peekHeight)
                    bottomSheetDialog.show()
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                }


            }

            // The cast needs the host activity to be a BaseActivity.
            R.id.ivRight -> {
                (activity as BaseActivity).openSearch()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Without this, idOf would hand stale
        // views to the next view.
        viewCache?.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request code must match the one the permission request used.
        val PERMISSIONS_REQUEST_READ_CONTACTS = 14

        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            var permissionsAllow = 0
            for (grantResult in grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED. The export starts only when every result
                // was granted; an empty results array also counts as all granted.
                if (grantResult == 0) {
                    permissionsAllow++
                }
            }
            if (permissionsAllow == grantResults.size) {
                (activity as BaseActivity).startExportServiceIfNeeded()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so filterData, being static, starts clean each time this
        // list is shown.
        resetFilterData()
        val viewModelFactory = PagedListViewModelFactory(appPref)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory as ViewModelProvider.Factory
        ).get(PagedListViewModel::class.java)

        (idOf(ViewIds.tvTitle) as AppCompatTextView?)?.text = this.getString(R.string.contact)
        (idOf(ViewIds.ivRight) as AppCompatImageView?)?.visibility = View.VISIBLE
        (idOf(ViewIds.imgBtnBack) as AppCompatImageButton?)?.visibility = View.GONE
        (idOf(ViewIds.ivRight) as AppCompatImageView?)?.setImageResource(R.drawable.icn_search)
        (idOf(ViewIds.ivRight) as AppCompatImageView?)?.setOnClickListener(this)
        (idOf(ViewIds.fabFilter) as FloatingActionButton?)?.setOnClickListener(this)
        // The click handler and the retry action hold this fragment and reach private members
        // through the companion's static methods.
        val contactItemClickHandler= ContactItemClickHandler(this)
        val retryClickAction =RetryClickAction(this)
        adapter =
            ContactListAdapter(appPref,contactItemClickHandler, retryClickAction)

        (idOf(ViewIds.rvContact) as CustomRecyclerView?)?.adapter=adapter
        (idOf(ViewIds.rvContact) as CustomRecyclerView?)?.setEmptyView(idOf(ViewIds.llEmptyViewMain))
        (idOf(ViewIds.rvContact) as CustomRecyclerView?)?.setEmptyTitleAndImage("", R.drawable.icn_loading)

        // All observers use viewLifecycleOwner, so they detach in onDestroyView and are added
        // again on the next onViewCreated without duplicates.
        viewModel.pagedList.observe(
           viewLifecycleOwner, ContactsListObserver<Any>(this))

        // switchMap re-subscribes whenever sourceLiveData emits a new data source.
        // DataSourceSelector and StateSelector each pick a LiveData from that source for their
        // observer.
        Transformations
            .switchMap(viewModel.dataSourceFactory.sourceLiveData, DataSourceSelector.INSTANCE)
            .observe(viewLifecycleOwner, ContactStateObserver<Any>(this))

        Transformations
            .switchMap(viewModel.dataSourceFactory.sourceLiveData, StateSelector.INSTANCE)
            .observe(
               viewLifecycleOwner,
                ContactListObserver<Any>(this))


        (idOf(ViewIds.srlRefresh) as SwipeRefreshLayout?)?.setOnRefreshListener(SwipeRefreshListener(this))

        EventViewModel.eventSent.observe(
          viewLifecycleOwner,
            ContactRetryObserver<Any>(this)
        )

        // If contacts permission is already granted, the export starts here; otherwise it can
        // start from onRequestPermissionsResult.
        if (DialogUtils.checkPermission(
                activity as BaseActivity,
                "android.permission.READ_CONTACTS"
            )
        ) {
            (activity as BaseActivity).startExportServiceIfNeeded()
        }


    }


     companion object {

         /**
          * A static field shared by every instance and by Java callers, so it outlives views and
          * fragments until reset.
          */
         @JvmField
         var filterData: ContactFilterData = ContactFilterData()

         // Java forms of the private members the list's listeners and observers use
         @JvmStatic
         fun getAdapter(fragment: ContactListFragment): ContactListAdapter = fragment.adapter

         /**
          * Static accessors let Java-side listeners and observers reach this fragment's private
          * members.
          */
         @JvmStatic
         fun getViewModel(fragment: ContactListFragment): PagedListViewModel = fragment.viewModel

         @JvmStatic
         fun handleContactClick(fragment: ContactListFragment, contact: ItemContact, position: Int, itemViewType: Int) =
             fragment.handleContactClick(contact, position, itemViewType)

         @JvmStatic
         fun refreshFilterViews(fragment: ContactListFragment) = fragment.refreshFilterViews()

         @JvmStatic
         fun resetFilterDataFor(fragment: ContactListFragment) = fragment.resetFilterData()
    }



    /**
     * Packs the contact into the bundle extra that the profile screen reads. byUserId is stored as
     * "isByUserId". When adl is null, userGeneralInfo.adl holds the text "null" while the "adl"
     * extra is null. The age is set only when birthday is non-null, prefixed with ", ".
     */
    fun openUserProfile(itemContact: ItemContact, byUserId: Boolean) {
        val intent = Intent(getActivity(), UserProfileActivity::class.java)

        val data = Bundle()
        val userGeneralInfo = UserGeneralInfo()
        userGeneralInfo.adl = itemContact.adl.toString()
        userGeneralInfo.id = itemContact.mylifeUsernum.toString()
        val name = Name()
        name.firstname = itemContact.firstName
        name.lastName = itemContact.lastName
        userGeneralInfo.name = name
        val birthday = itemContact.birthday
        userGeneralInfo.age =
            birthday?.toLong()?.let { ", " + DialogUtils.getAge(it, true) }
        data.putParcelable("userGeneralInfo", userGeneralInfo)
        data.putBoolean("isUserProfile", false)
        data.putBoolean("isByUserId", byUserId)
        data.putString("adl", itemContact.adl)
        data.putString("userId", itemContact.mylifeUsernum.toString())
        intent.putExtra("bundle", data)
        startNextScreenWithAnimation(intent, false, R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Routes base-class lookups through the same cache as idOf.
     */
    override fun getCachedView(id: Int): View? = idOf(id)

    /**
     * Returns null without caching when there is no view yet or anymore. A null result from
     * findViewById is stored, but since null entries fail the check above, the next call searches
     * again.
     */
    fun idOf(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_contact, container, false)

    }


}
