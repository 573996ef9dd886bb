/*
 * Shows a paged list of users matching the user passed in the fragment arguments, along with
 * pull-to-refresh and empty-state text. onCreate injects appPref, which onViewCreated needs to
 * build the view-model factory and the adapter, so that order must hold. onViewCreated reads the
 * arguments and wires the adapter and empty view into the RecyclerView. It then observes the paged
 * list, and through switchMap it observes state from whichever data source is current, so every
 * new source after a refresh is followed. The companion helpers open an editable copy of a listed
 * user and set the empty-list message according to connectivity and refresh state.
 */
package fauser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.BaseActivity
import account.EventViewModel
import account.ProfileInfoFragment
import app.network.state.NetworkState
import app.resources.ViewIds
import app.review.viewmodel.PageListMapper
import app.review.viewmodel.PageStateMapper
import app.review.viewmodel.UserReviewViewModel
import app.review.viewmodel.UserReviewViewModelFactory
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import fauser.paging.UserInfoDataSource
import fauser.ui.adapter.UserListAdapter
import javax.inject.Inject

class FaUserFragment : ProfileInfoFragment(), View.OnClickListener {
    @Inject
    lateinit var appPref: AppPref

    lateinit var viewModel: UserReviewViewModel
    lateinit var adapter: UserListAdapter

    var userInfo: UserGeneralInfo? = null
    var isUserProfile: Boolean? = null

    companion object {
        @JvmStatic
        fun openUserCopy(activity: FaUserFragment, itemReview: UserGeneralInfo, position: Int, action: Int) {
            // Only action 1 is handled; any other action value does nothing.
            when (action) {
                1 -> {
                    //copy profile
                    val userInfo = itemReview.clone()
                    val name = Name()
                    // The flat first and last name fields are copied into a Name object, because
                    // the name property is what the filter and empty-state text read.
                    name.firstname = userInfo.firstName
                    name.lastName = userInfo.lastName
                    userInfo.name = name
                    // The original id moves to adl and the copy's id is cleared, so the opened
                    // profile refers to the source user only through adl.
                    userInfo.adl = itemReview.id
                    userInfo.id = null
                    (activity.requireActivity() as BaseActivity).openUserProfile(userInfo)
                }
            }
        }

        // Shows the "no user found" text for the searched name, or the offline text.
        @JvmStatic
        fun updateEmptyState(activity: FaUserFragment, isRefresh: Boolean) {
            val context = activity.requireActivity()
            // The spinner is stopped only when the network is available; when offline, only the
            // offline text is set.
            if (AppUtils.isNetworkAvailable(context)) {
                if (isRefresh) {
                    activity.view?.findViewById<LinearLayout>(ViewIds.llNetworkMainView)?.visibility = View.GONE
                    activity.view?.findViewById<CustomRecyclerView>(ViewIds.rvFAUser)?.setEmptyData(
                        activity.getString(
                            R.string.txt_no_user_fount_with_name,
                            (activity.userInfo?.name?.firstname ?: "") + " " + (activity.userInfo?.name?.lastName ?: "")
                        )
                    )
                } else {
                    activity.view?.findViewById<CustomRecyclerView>(ViewIds.rvFAUser)?.setEmptyData("")
                }
                activity.view?.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.isRefreshing = false
            } else {
                activity.view?.findViewById<CustomRecyclerView>(ViewIds.rvFAUser)?.setEmptyData(activity.getString(R.string.no_internet_found))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without arguments; userInfo itself stays
        // null when the key is absent.
        userInfo = arguments!!.getParcelable("userGeneralInfo")
        // getBoolean returns false when the key is absent, so isUserProfile is never null and the
        // !! on the adapter line cannot throw.
        isUserProfile = arguments!!.getBoolean("isUserProfile")

        val factory = UserReviewViewModelFactory(requireActivity().applicationContext, appPref, userInfo)
        // Scoping the view model to this fragment keeps it, and its paged list, across view
        // recreation.
        viewModel = ViewModelProvider(this@FaUserFragment, factory).get(UserReviewViewModel::class.java)
        adapter = UserListAdapter(appPref, isUserProfile!!, UserListItemClickAdapter(this@FaUserFragment), UserListRetryAction(this@FaUserFragment))
        requireView().findViewById<CustomRecyclerView>(ViewIds.rvFAUser)?.adapter = adapter
        requireView().findViewById<CustomRecyclerView>(ViewIds.rvFAUser)?.setEmptyView(requireView().findViewById(ViewIds.llEmptyViewMain))
        viewModel.pagedList.observe(viewLifecycleOwner, UserListPagedObserver(this@FaUserFragment))
        // switchMap moves to the state LiveData of each new data source the factory emits, so
        // state from a replaced source is no longer observed.
        Transformations.switchMap(viewModel.dataSourceFactory.sourceLiveData, PageStateMapper.INSTANCE as Function<UserInfoDataSource, LiveData<NetworkState>>).observe(viewLifecycleOwner, UserListNetworkStateObserver(this@FaUserFragment))
        Transformations.switchMap(viewModel.dataSourceFactory.sourceLiveData, PageListMapper.INSTANCE as Function<UserInfoDataSource, LiveData<NetworkState>>).observe(viewLifecycleOwner, UserListFragmentRefreshObserver(this@FaUserFragment))
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.setOnRefreshListener(UserListRefreshListener(this@FaUserFragment))

        // eventSent belongs to EventViewModel itself rather than to this fragment, so events sent
        // from elsewhere reach this observer while the view is alive.
        EventViewModel.eventSent.observe(viewLifecycleOwner, UserListLoadingObserver(this@FaUserFragment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onViewCreated reads appPref.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val bind = inflater.inflate(R.layout.fragment_fa_user, container, false)
        return bind
    }
}
