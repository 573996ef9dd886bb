/*
 * Shows the sex offender status section of a background report as a list of offenses in a
 * swipe-to-refresh recycler, filtered by the host activity's full user name. onViewCreated sets
 * the title, reads isActive from the fragment arguments, and wires the refresh listener and an
 * adapter whose click handler receives this fragment. The static onReportResult turns a comment
 * action on one offense into either a save request to the host BgReportActivity or a dialog
 * showing the comment. The fragment must be hosted by BgReportActivity and created with arguments.
 */
package app.ui.sexual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import app.billing.DialogUtils
import app.offense.list.OffenseAdapter
import app.offense.injection.OffenseFragment
import com.tortevex.proximity.android.datalayer.model.SexualOffenses
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R

class BgReportFragment :  app.ui.bgreport.BgReportFragment() {

    lateinit var adapter: OffenseAdapter
    var emptyData: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(OffenseFragment::class.java)
        val tvTitle: TextView? = view.findViewById(ViewIds.tvTitle)
        tvTitle?.text = getString(R.string.sex_offender_status)

        // A missing isIdentityReport key gives false; the adapter below is built with this value,
        // so it has to be set first.
        isActive = arguments!!.getBoolean("isIdentityReport")

        val srlRefresh: SwipeRefreshLayout? = view.findViewById(ViewIds.srlRefresh)
        srlRefresh?.setOnRefreshListener(BgReportRefreshListener(this))

        //set the adapter
        adapter = OffenseAdapter(isActive, false, SexualOffensesClickHandler(this))
        // The as cast throws ClassCastException if another activity hosts this fragment.
        val activity = this.activity as BgReportActivity
        val fullUserName = activity.fullUserName
        if (fullUserName != null) {
            adapter.filter = fullUserName
        } else {
            adapter.filter = ""
        }

        val recyclerView = view.findViewById<CustomRecyclerView>(ViewIds.rvBgReport)
        recyclerView?.let {
            it.setAdapter(adapter)
            it.setEmptyView(view.findViewById(ViewIds.llEmptyViewMain))
            // Without emptyData the inherited empty state is shown instead of custom empty text.
            if (emptyData != null) {
                it.setEmptyData(emptyData!!)
            } else {
                showEmptyState(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_background_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        // resultCode 2 saves the comment, 5 shows it in a dialog
        @JvmStatic
        fun onReportResult(fragment: BgReportFragment, r: SexualOffenses, requestMode: Int, resultCode: Int) {
            if (resultCode == 2) {
                val rlProgressView: RelativeLayout? = fragment.view?.findViewById(ViewIds.rlProgressView)
                rlProgressView?.visibility = View.VISIBLE
                var mode = 2
                // Mode 1 is chosen when there is no content, or content with neither dateCreated
                // nor dateUpdated; e.g. content holding only comment text with both dates null
                // gives 1, and any dated content gives 2.
                if (r.ownerGeneratedContent == null || (r.ownerGeneratedContent?.dateCreated == null && r.ownerGeneratedContent?.dateUpdated == null)
                ) {
                    mode = 1
                }
                (fragment.activity as BgReportActivity).saveComment(mode, requestMode, 4, r.ownerGeneratedContent)
            } else if (resultCode == 5) {
                val comment = r.ownerGeneratedContent?.comment
                // The dialog is skipped when there is no comment or the fragment is no longer
                // attached to an activity.
                if (comment != null && fragment.activity != null) {
                    DialogUtils.showTextDialog(fragment.activity!!, comment , fragment.getString(R.string.comment))
                }

            }
        }
    }

}
