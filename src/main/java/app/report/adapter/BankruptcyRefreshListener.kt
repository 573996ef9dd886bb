/*
 * Handles a pull-to-refresh on the bankruptcy report. With a network connection it asks the host
 * BgReportActivity to run its background call; otherwise it stops the spinner itself and shows an
 * error toast.
 */
package app.report.adapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import app.util.AppUtils
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.androidapp.R

class BankruptcyRefreshListener(val fragment: BankruptcyReportFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (AppUtils.isNetworkAvailable(fragment.requireActivity()))
            (fragment.activity as BgReportActivity).manageBackgroundCall()
        else {
            // No request is started on this path, so the spinner is turned off here; leaving it on
            // would keep the refresh indicator spinning.
            fragment.view?.findViewById<SwipeRefreshLayout?>(ViewIds.srlRefresh)?.isRefreshing = false
            AppUtils.showToastDefault(fragment.requireActivity(), fragment.getString(R.string.no_internet_found), isError = true)
        }
    }
}
