/*
 * Shows the lawsuits, liens and bankruptcies section of a background report in a
 * CustomRecyclerView backed by a ReportAdapter. onViewCreated reads the identity-report and
 * self-user flags from the arguments and attaches BankruptcyRefreshListener to the swipe layout.
 * It then builds the adapter with those flags and a ViewHolderAction. Row actions come back
 * through handleAction, which sends comment saves to the host activity or opens a dialog with the
 * full comment. The host must be a BgReportActivity, because both the setup and the actions cast
 * to it.
 */
package app.report.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.DialogUtils
import app.inject.records.RecordsBaseFragment
import app.report.adapter.holder.ReportAdapter
import app.resources.ViewIds
import app.ui.bgreport.BgReportFragment
import com.tortevex.proximity.android.datalayer.model.Bankruptcies
import com.tortevex.proximity.android.datalayer.model.LiensJudgements
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R

class BankruptcyReportFragment : BgReportFragment() {
    var selfUser: Boolean = false
    lateinit var adapter: ReportAdapter
    /**
     * Text for the empty view. It is read only in onViewCreated, so it must be set before the view
     * is created; while it is null, the default empty state is shown.
     */
    var emptyMessage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_background_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[RecordsBaseFragment::class.java]
        val title = requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)
        title?.text = getString(R.string.lawsuit_liens_bankruptcies_record)
        // arguments!! throws if the fragment was created without a Bundle, and a missing key reads
        // as false.
        isActive = arguments!!.getBoolean("isIdentityReport")
        selfUser = arguments!!.getBoolean("isSelfUser")
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
        swipeRefreshLayout?.setOnRefreshListener(BankruptcyRefreshListener(this))
        // The adapter is built after isActive and selfUser are read, because it takes both as
        // constructor arguments.
        adapter = ReportAdapter(isActive, selfUser, ViewHolderAction(this))
        val fullUserName = (activity as BgReportActivity).fullUserName
        // A null name from the activity becomes an empty header, so the adapter never gets null.
        if (fullUserName != null) {
            adapter.headerText = fullUserName
        } else {
            adapter.headerText = ""
        }

        val bgReport = requireView().findViewById<CustomRecyclerView>(ViewIds.rvBgReport)
        if (bgReport != null) {
            bgReport.adapter = adapter
            bgReport.setEmptyView(requireView().findViewById(ViewIds.llEmptyViewMain))
            if (emptyMessage != null)
                bgReport.setEmptyData(emptyMessage!!)
            else
                showEmptyState(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun handleAction(fragment: BankruptcyReportFragment, item: Any?, position: Int, viewId: Int) {
            // viewId selects the action; any value other than 2 or 5 does nothing.
            when (viewId) {
                // save comment; request type 1 = new, 2 = update; comment type 2 = bankruptcy, 3 = liens
                2 -> {
                    fragment.view?.findViewById<RelativeLayout?>(ViewIds.rlProgressView)?.visibility = View.VISIBLE
                    if (item is Bankruptcies) {
                        // An existing comment is recognised by either date being set. For example,
                        // a Bankruptcies item whose content has a dateCreated calls saveComment(2,
                        // position, 2, content). Null content, or content with no dates, gives
                        // request type 1 instead.
                        if (item.ownerGeneratedContent?.dateCreated != null || item.ownerGeneratedContent?.dateUpdated != null)
                            (fragment.activity as BgReportActivity).saveComment(
                                2, position, 2, item.ownerGeneratedContent
                            )
                        else
                            (fragment.activity as BgReportActivity).saveComment(
                                1, position, 2, item.ownerGeneratedContent
                            )
                    } else if (item is LiensJudgements) {
                        // Same rule as above, with comment type 3 for liens and judgements.
                        if (item.ownerGeneratedContent?.dateCreated != null || item.ownerGeneratedContent?.dateUpdated != null)
                            (fragment.activity as BgReportActivity).saveComment(
                                2, position, 3, item.ownerGeneratedContent
                            )
                        else
                            (fragment.activity as BgReportActivity).saveComment(
                                1, position, 3, item.ownerGeneratedContent
                            )
                    }
                }
                // read more
                5 -> {
                    var moreComment: String? = null
                    // Items of any other type leave moreComment null, so no dialog opens.
                    if (item is Bankruptcies) {
                        moreComment = item.ownerGeneratedContent?.comment
                    } else if (item is LiensJudgements) {
                        moreComment = item.ownerGeneratedContent?.comment
                    }
                    // No dialog is shown when the comment is null or the fragment is detached and
                    // its activity is null.
                    if (moreComment != null) {
                        val activity = fragment.activity
                        activity?.let {
                            val title = fragment.getString(R.string.comment)
                            DialogUtils.showTextDialog(it, moreComment, title)
                        }
                    }
                }
            }
        }
    }
}
