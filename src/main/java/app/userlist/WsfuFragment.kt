/*
 * Shows a paged list of WSFUData in a recycler view, fed by a view model built from the injected
 * AppPref. onCreate must inject dependencies before onViewCreated reads appPref. onViewCreated
 * wires the adapter, the empty view, an observer of the paged list and two network-state streams
 * taken from the current data source through switchMap, plus swipe-to-refresh. Item clicks in mode
 * 1 open either a profile or the subscription screen, depending on the stored "IDP" preference.
 * The fragment registers with EventBus in onStart and unregisters in onDestroyView, so FlagHolder
 * and EmptyMarker events can invalidate the view model's source.
 */
package app.userlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.BaseActivity
import account.ProfileInfoFragment
import app.billing.DialogUtils
import app.contacts.viewmodel.ContactListViewModel as WSFUViewModel
import app.contacts.viewmodel.ContactListViewModelFactory
import app.contacts.viewmodel.SourceMapper
import app.contacts.viewmodel.StateMapper
import app.network.state.NetworkState
import app.network.state.Status
import app.resources.ViewIds
import app.userlist.adapter.UserListAdapter
import app.userlist.datasource.WsfuPageDataSource
import app.util2.EmptyMarker
import app.util2.FlagHolder
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.UserAddress
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.model.WSFUData
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WsfuFragment : ProfileInfoFragment(), View.OnClickListener {

    /**
     * Set by appComponent.inject in onCreate; as a lateinit property, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPref: AppPref

    /**
     * Assigned in onViewCreated; WsfuListObserver reads this adapter and appPref directly from the
     * fragment.
     */
    lateinit var adapter: UserListAdapter

    lateinit var viewModel: WSFUViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wsfu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = ContactListViewModelFactory(appPref)
        // Scoped to this fragment, so a recreated view gets the same view model back and the
        // factory is used only on first creation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[WSFUViewModel::class.java]

        // ItemClickHandler hands (item, position, mode) to handleProfileResult; RetryAction asks
        // the view model to retry.
        val itemClick = ItemClickHandler(this)
        val retry = RetryAction(this)

        adapter = UserListAdapter(itemClick, retry)

        requireView().findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser).adapter = adapter

        val  mEmptyView = requireView().findViewById<LinearLayout>(ViewIds.llEmptyViewMain)
        // Until WsfuListObserver sets a message, the empty view starts with an empty title and the
        // loading icon.
        requireView().findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser).setEmptyView(mEmptyView)

        requireView().findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser)
            .setEmptyTitleAndImage("", R.drawable.icn_loading)

        val preferences = appPref.sharedPreferences
        val idpStatus = preferences.getString("IDP", "")
        // Only the exact string "true" sets the flag; a missing key yields "" and therefore false.
        // notifyDataSetChanged rebinds rows already shown so they pick up the flag.
        adapter.isAnonymous = idpStatus == "true"
        adapter.notifyDataSetChanged()

        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.contactList.observe(viewLifecycleOwner, WsfuListObserver(this))

        // Each time sourceLiveData emits a new WsfuPageDataSource, observation moves to the
        // LiveData the mapper returns for that source, and the previous source's stream stops
        // being observed.
        val userLiveData = Transformations.switchMap(viewModel.dataSourceFactory
            .sourceLiveData, SourceMapper.INSTANCE as Function<WsfuPageDataSource, LiveData<NetworkState>>)
        userLiveData.observe(viewLifecycleOwner, AdapterStateObserver(this))

        val refreshState = Transformations.switchMap(viewModel.dataSourceFactory
            .sourceLiveData, StateMapper.INSTANCE as Function<WsfuPageDataSource, LiveData<NetworkState>>)
        refreshState.observe(viewLifecycleOwner, RefreshStateObserver(this))

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshListener(this))
    }

    /**
     * Any mode other than 1 does nothing. For example, mode 1 with IDP stored as "TRUE" opens the
     * profile, because this check ignores case.
     */
    fun handleProfileResult(wsfuData: WSFUData, pos: Int, mode: Int) {
        if (mode == 1) {
            val anonymous = appPref.sharedPreferences.getString("IDP", "")
            if (anonymous.equals("true", true)) {
                // Requires the fragment to be attached to a BaseActivity; otherwise the cast
                // throws.
                val activity = activity as BaseActivity

                // Copies the row's fields into a UserGeneralInfo; adl and the user id are turned
                // into strings.
                val userInfo = UserGeneralInfo().apply {
                    adl = wsfuData.getAdl().toString()
                    id = wsfuData.getUserId().toString()
                    name = Name().apply {
                        firstname = wsfuData.firstName
                        lastName = wsfuData.lastName
                        middlename = wsfuData.middleName
                    }
                    address = UserAddress().apply {
                        city = wsfuData.city
                        state = wsfuData.state
                        zip = wsfuData.zip
                    }
                    age = wsfuData.age
                }
                activity.openUserProfile(userInfo)
            } else {
                // Without the IDP flag the subscription screen is shown instead of the profile
                if (getActivity() != null) {
                    // The null check guards only against detachment; the host must still be a
                    // HomeActivity for the cast to succeed.
                    val activity = getActivity() as HomeActivity
                    activity.openScreenAnimated(
                        Intent(activity, SubscriptionActivity::class.java),
                        false
                    )
                }
            }
        }
    }

    /**
     * Hides the initial progress bar on every call. The swipe spinner runs only while the status
     * is RUNNING, and a null state stops it. The retry button's listener is replaced on each call.
     */
    fun bindLoadState(loadingStatus: NetworkState?) {
        val loadingProgressBar = requireView().findViewById<ProgressBar>(ViewIds.loadingProgressBar)
        loadingProgressBar.visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
            ?.setRefreshing(loadingStatus?.status == Status.RUNNING)
        requireView().findViewById<AppCompatButton>(ViewIds.retryLoadingButton)
            .setOnClickListener(RetryClickListener(this))
    }

    override fun onClick(view: View?) {
        view!!.getId()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from unregistering is printed and swallowed, so view teardown always
        // completes.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which builds the view model factory from appPref.
        appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids EventBus rejecting a second registration when onStart runs
        // again before onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread. This handler and onUserProfileApiCallEvent both ask the view
     * model to invalidate its source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallApiEvent(eventBus: FlagHolder) {
        DialogUtils.log("ABC WSFU", "onCallApiEvent called")
        viewModel.invalidateSource()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileApiCallEvent(eventBus: EmptyMarker) {
        DialogUtils.log("ABC WSFU", "onCallApiEvent called")
        viewModel.invalidateSource()
    }
}
