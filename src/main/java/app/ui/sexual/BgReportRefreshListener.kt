/*
 * Handles the pull-to-refresh gesture of BgReportFragment, starting a new background call on the
 * host activity when a network is available.
 */
package app.ui.sexual

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import app.util.AppUtils
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.androidapp.R

class BgReportRefreshListener(private val fragment: BgReportFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // requireActivity throws if the fragment is detached.
        val activity = fragment.requireActivity()
        if (AppUtils.isNetworkAvailable(activity)) {
            (fragment.activity as BgReportActivity).manageBackgroundCall()
        } else {
            // Offline, no call is started, so the spinner is stopped here and an error toast
            // explains why.
            val srlRefresh: SwipeRefreshLayout? = fragment.view?.findViewById(ViewIds.srlRefresh)
            srlRefresh?.setRefreshing(false)
            AppUtils.showToastDefault(activity, fragment.getString(R.string.no_internet_found), isError = true)
        }
    }
}
