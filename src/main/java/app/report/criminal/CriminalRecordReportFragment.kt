/*
 * Shows the court, arrest and criminal section of a background report in a CustomRecyclerView
 * backed by a CriminalRecordsAdapter. onViewCreated reads the identity-report and self-user flags
 * from the arguments and attaches CriminalRefreshListener to the swipe layout. It then builds the
 * adapter with those flags and a CriminalRecordClickHandler. Row actions return through
 * handleAction, which sends comment saves to the host BgReportActivity or shows the full comment
 * in a dialog.
 */
package app.report.criminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.DialogUtils
import app.inject.criminal.CriminalRecordsInjectedBase
import app.resources.ViewIds
import app.ui.bgreport.BgReportFragment
import app.ui.criminal.list.CriminalRecordsAdapter
import com.tortevex.proximity.android.datalayer.model.CriminalRecords
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R

class CriminalRecordReportFragment : BgReportFragment() {
    var selfUser: Boolean = false
    lateinit var adapter: CriminalRecordsAdapter
    /**
     * Empty-view text, read only in onViewCreated; when it is null there, the default empty state
     * is shown instead.
     */
    var emptyMessage: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[CriminalRecordsInjectedBase::class.java]
        val title = requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)
        title.text = getString(R.string.court_arrest_criminal_record)
        // Both flags require an arguments Bundle, since arguments!! throws without one; a missing
        // key reads as false.
        isActive = arguments!!.getBoolean("isIdentityReport")
        selfUser = arguments!!.getBoolean("isSelfUser")
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
        swipeRefreshLayout?.setOnRefreshListener(CriminalRefreshListener(this))
        // The flags must be read before this line, because the adapter receives them when it is
        // constructed.
        adapter = CriminalRecordsAdapter(isActive, selfUser, CriminalRecordClickHandler(this))
        val fullUserName = (activity as BgReportActivity).fullUserName
        // A null name from the activity is stored as an empty label.
        if (fullUserName != null)
            adapter.contentLabel = fullUserName
        else
            adapter.contentLabel = ""
        val bgReport = requireView().findViewById<CustomRecyclerView>(ViewIds.rvBgReport)
        // If the layout has no list view, the adapter is still built but nothing is attached.
        if (bgReport != null) {
            bgReport.adapter = adapter
            bgReport.setEmptyView(requireView().findViewById(ViewIds.llEmptyViewMain))
            if (emptyMessage != null)
                bgReport.setEmptyData(emptyMessage!!)
            else
                showEmptyState(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_background_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun handleAction(fragment: CriminalRecordReportFragment, record: CriminalRecords, position: Int, viewId: Int) {
            // Only viewId 2 (save comment) and 5 (read more) are handled; other ids are ignored.
            when (viewId) {
                // save comment; request type 1 = new, 2 = update; comment type 1 = criminal
                2 -> {
                    // The progress view is shown before the save is handed to the activity.
                    fragment.view?.findViewById<RelativeLayout?>(ViewIds.rlProgressView)?.visibility = View.VISIBLE
                    // Either date present means the comment already exists and is sent as an
                    // update. For example, a dateUpdated alone gives saveComment(2, position, 1,
                    // content), while null content gives request type 1 (new).
                    if (record.ownerGeneratedContent?.dateCreated != null || record.ownerGeneratedContent?.dateUpdated != null)
                        (fragment.activity as BgReportActivity).saveComment(
                            2, position, 1, record.ownerGeneratedContent
                        )
                    else
                        (fragment.activity as BgReportActivity).saveComment(
                            1, position, 1, record.ownerGeneratedContent
                        )
                }

                // read more
                5 -> {
                    val message = record.ownerGeneratedContent?.comment
                    // Nothing is shown when the record has no comment or the fragment has no
                    // activity.
                    if (message != null) {
                        val activity = fragment.activity
                        activity?.let {
                            val title = fragment.getString(R.string.comment)
                            DialogUtils.showTextDialog(it, message, title)
                        }
                    }
                }
            }
        }
    }
}
