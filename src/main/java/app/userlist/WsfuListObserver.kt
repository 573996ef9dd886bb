/*
 * Pushes each new PagedList from the view model into the fragment's adapter and sets the
 * recycler's empty-state message. Before submitting, it re-reads the "IDP" preference into the
 * adapter's isAnonymous flag. With a network connection, an empty list shows the no-data message,
 * while a non-empty list hides llNetworkMainView and clears the message; the swipe spinner is then
 * stopped. Without a network connection, the no-internet message is set whatever the list holds,
 * and the spinner is left as it is.
 */
package app.userlist

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.DialogUtils
import app.resources.ViewIds
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.WSFUData
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R

/**
 * Only the fragment is stored. Because the fragment registers this observer with
 * viewLifecycleOwner, requireView and requireActivity are reached only while a view exists.
 */
class WsfuListObserver(private val fragmentHost: WsfuFragment) : Observer<PagedList<WSFUData>> {
    override fun onChanged(pagedList: PagedList<WSFUData>) {
        val adapterRef = fragmentHost.adapter
        val preferences = fragmentHost.appPref.sharedPreferences
        val idpStatus = preferences.getString("IDP", "")
        adapterRef.isAnonymous = idpStatus == "true"
        adapterRef.notifyDataSetChanged()

        val idpStatusInfo = fragmentHost.appPref.sharedPreferences.getString("IDP", "")
        DialogUtils.log("ABC WSFU ", "IDP Status::::$idpStatusInfo")
        adapterRef.submitList(pagedList)

        val isEmpty = pagedList.isEmpty()
        // Connectivity is checked after the list is submitted, so the rows are shown either way;
        // only the empty-state text differs.
        if (AppUtils.isNetworkAvailable(fragmentHost.requireActivity())) {
            val rootView = fragmentHost.requireView()
            if (isEmpty) {
                val recycler = rootView.findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser)
                if (recycler != null) {
                    val emptyMessage = fragmentHost.getString(R.string.no_wsfu_data_found)
                    recycler.setEmptyData(emptyMessage)
                }
            } else if (isEmpty && fragmentHost.adapter.itemCount == 0) {
                rootView.findViewById<LinearLayout>(ViewIds.llNetworkMainView).visibility =
                    View.GONE
                val recycler = rootView.findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser)
                if (recycler != null) {
                    val emptyMessage = fragmentHost.getString(R.string.error_message)
                    recycler.setEmptyData(emptyMessage)
                }
            } else {
                // A non-empty list gets an empty message, which clears any earlier no-data or
                // no-internet text.
                rootView.findViewById<LinearLayout>(ViewIds.llNetworkMainView).visibility =
                    View.GONE
                val recycler = rootView.findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser)
                recycler?.setEmptyData("")
            }
            val refreshLayout = rootView.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
            // The spinner is stopped only in the connected branch.
            refreshLayout?.setRefreshing(false)
        } else {
            // When offline, the no-internet text replaces whatever message the empty view held
            // before.
            val recycler = fragmentHost.requireView()
                .findViewById<CustomRecyclerView>(ViewIds.rvWsfuUser)
            if (recycler != null) {
                val emptyMessage = fragmentHost.getString(R.string.no_internet_found)
                recycler.setEmptyData(emptyMessage)
            }
        }
    }
}
