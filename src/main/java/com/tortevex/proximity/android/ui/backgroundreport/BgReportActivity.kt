package com.tortevex.proximity.android.ui.backgroundreport

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.BaseActivity
import app.prefs.viewmodel.BgReportRepository
import app.prefs.viewmodel.BooleanTrueFilter
import app.prefs.viewmodel.ErrorConsumer
import app.prefs.viewmodel.LoadingEndConsumer
import app.prefs.viewmodel.LoadingStartConsumer
import app.prefs.viewmodel.PrefFlagMapper
import app.prefs.viewmodel.PrefOffenseMapper
import app.prefs.viewmodel.PrefStatusMapper
import app.prefs.viewmodel.ResultConsumer
import app.prefs.viewmodel.ResultTrueFilter
import app.prefs.viewmodel.SaveConsumer
import app.prefs.viewmodel.SaveErrorConsumer
import app.prefs.viewmodel.StatusTrueFilter
import app.report.adapter.BankruptcyReportFragment
import app.report.criminal.CriminalRecordReportFragment
import app.resources.ViewIds
import app.ui.bgreport.PagerSetupCoroutine
import app.ui.bgreport.ReportDataObserver
import app.ui.bgreport.ReportItemObserver
import app.ui.bgreport.ReportPagerAdapter
import app.ui.bgreport.ReportStatusObserver
import app.ui.bgreport.ReportViewModelObserver
import app.ui.sexual.BgReportFragment
import app.util.AppUtils
import com.google.gson.Gson
import com.tortevex.proximity.android.datalayer.model.BGReportIdResponse
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.model.BGReposttItemLiveData
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.android.utils.view.CustomTabLayout
import com.tortevex.proximity.android.utils.view.CustomViewPager
import com.tortevex.proximity.androidapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Background report of one person in three tabs: criminal records, lawsuits/liens/bankruptcies and
 * sex offender status. The report and its comment token are loaded together; rows of an identity
 * report take comments, which are saved through saveComment.
 */
class BgReportActivity : BaseActivity(), View.OnClickListener {

    lateinit var viewModel: BgReportRepository

    // The tab shown first: 0 criminal, 1 lawsuits/liens/bankruptcies, 2 sex offender.
    @JvmField
    var index = 0
    var fullUserName: String? = null

    private var adl: String? = null
    private var isSelfUser = false
    private var bgReportType: String? = null

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val tabTitles: ArrayList<String> = ArrayList()
    private var criminalFragment: CriminalRecordReportFragment? = null
    private var bankruptcyFragment: BankruptcyReportFragment? = null
    private var sexOffenseFragment: BgReportFragment? = null
    // The last report shown; a tab whose view is created later is filled from it.
    private var report: BGReportResponse? = null
    // Network-watching subscriptions of the report load; released when the screen is destroyed.
    private val disposables = CompositeDisposable()

    override fun getLayoutResId(): Int? {
        return R.layout.activity_background_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        adl = intent.getStringExtra("adl")
        index = intent.getIntExtra("index", 0)
        isSelfUser = intent.getBooleanExtra("isSelfUser", false)
        bgReportType = intent.getStringExtra("bgReportType")
        fullUserName = intent.getStringExtra("fullUserName")

        findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text = getString(R.string.background_report)
        findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)?.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(BgReportRepository::class.java)
        viewModel.flagResponse.observe(this, ReportDataObserver(this))
        viewModel.statusResponse.observe(this, ReportStatusObserver(this))
        viewModel.commentLiveData.observe(this, ReportItemObserver(this))
        viewModel.accountResponseLiveData.observe(this, ReportViewModelObserver(this))

        // The report can arrive before a tab has its view (and adapter); such a tab is filled once
        // its view is created.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                report?.let { showReport(it) }
            }
        }, false)
        setUpPager()
        // Refreshes the stored subscription flags while the report loads.
        viewModel.loadAccountData(appPref, this)
        manageBackgroundCall()
    }

    private fun setUpPager() {
        // Comments are allowed on the person's own identity report only.
        val args = Bundle()
        args.putBoolean("isIdentityReport", bgReportType == "IDP")
        args.putBoolean("isSelfUser", isSelfUser)

        criminalFragment = CriminalRecordReportFragment().also { it.arguments = Bundle(args) }
        bankruptcyFragment = BankruptcyReportFragment().also { it.arguments = Bundle(args) }
        sexOffenseFragment = BgReportFragment().also { it.arguments = Bundle(args) }

        fragments.add(criminalFragment!!)
        tabTitles.add(getString(R.string.court_arrest_criminal_record))
        fragments.add(bankruptcyFragment!!)
        tabTitles.add(getString(R.string.lawsuit_liens_bankruptcies_record))
        fragments.add(sexOffenseFragment!!)
        tabTitles.add(getString(R.string.sex_offender_status))

        val viewPager = findViewById<CustomViewPager>(ViewIds.vpBackgroundReport)!!
        viewPager.adapter = ReportPagerAdapter(supportFragmentManager, fragments.size, fragments, tabTitles)
        // Keeps all three tabs alive, so each can take its data whichever tab is shown.
        viewPager.offscreenPageLimit = fragments.size
        findViewById<CustomTabLayout>(ViewIds.tlBackgroundReport)!!.setupWithViewPager(viewPager)
        // Moves to the requested tab once the pager has its pages.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main, block = PagerSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the report and its comment token for adl. Offline, every tab shows the no-internet
     * message.
     */
    fun manageBackgroundCall() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showMessageInTabs(getString(R.string.no_internet_found))
            return
        }
        disposables.add(AppUtils.observeNetworkAvailability(this)
            .filter(ResultTrueFilter.INSTANCE)
            .flatMap(PrefFlagMapper(viewModel, appPref, adl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadingStartConsumer(viewModel), LoadingEndConsumer(viewModel)))
        disposables.add(AppUtils.observeNetworkAvailability(this)
            .filter(StatusTrueFilter.INSTANCE)
            .flatMap(PrefStatusMapper(viewModel, appPref, adl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(viewModel), ErrorConsumer(viewModel)))
    }

    /**
     * requestType 1 posts a new comment, 2 updates the saved one. commentType names the row kind:
     * 1 criminal, 2 bankruptcy, 3 liens, 4 sex offense. The result arrives in updateItemComment.
     */
    fun saveComment(requestType: Int, position: Int, commentType: Int, content: OwnerGeneratedContent?) {
        val commentBody = Gson().toJson(content)
            .toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        AppUtils.observeNetworkAvailability(this)
            .filter(BooleanTrueFilter.INSTANCE)
            .flatMap(PrefOffenseMapper(viewModel, appPref, commentBody, content?.id, requestType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SaveConsumer(viewModel, requestType, commentType, position, content?.comment),
                SaveErrorConsumer(viewModel, requestType, commentType, position, content?.comment)
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBtnBack -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun stopRefreshing() {
        for (fragment in fragments) {
            fragment.view?.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.isRefreshing = false
        }
    }

    // Shows message as the empty state of every tab, now if its view exists, else when it is created.
    private fun showMessageInTabs(message: String) {
        stopRefreshing()
        criminalFragment?.let { it.emptyMessage = message; showListState(it, 0, message) }
        bankruptcyFragment?.let { it.emptyMessage = message; showListState(it, 0, message) }
        sexOffenseFragment?.let { it.emptyData = message; showListState(it, 0, message) }
    }

    // An empty list shows message in the tab's empty view; otherwise the empty view is hidden.
    private fun showListState(fragment: app.ui.bgreport.BgReportFragment, count: Int, message: String) {
        val recyclerView = fragment.view?.findViewById<CustomRecyclerView>(ViewIds.rvBgReport) ?: return
        if (count == 0) {
            recyclerView.setEmptyData(message)
            recyclerView.refreshEmptyState()
        } else {
            recyclerView.setEmptyData(false)
            fragment.view?.findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
        }
    }

    private fun showReport(report: BGReportResponse) {
        this.report = report
        val noData = getString(R.string.no_data_found)
        criminalFragment?.let {
            it.emptyMessage = noData
            if (it.view != null) {
                it.adapter.records = report.criminalRecords ?: ArrayList()
                it.adapter.notifyDataSetChanged()
                showListState(it, it.adapter.itemCount, noData)
            }
        }
        bankruptcyFragment?.let {
            it.emptyMessage = noData
            if (it.view != null) {
                // Liens and judgements are listed first, then bankruptcies.
                it.adapter.liens = report.liensJudgements ?: ArrayList()
                it.adapter.bankruptcies = report.bankruptcies ?: ArrayList()
                it.adapter.notifyDataSetChanged()
                showListState(it, it.adapter.itemCount, noData)
            }
        }
        sexOffenseFragment?.let {
            it.emptyData = noData
            if (it.view != null) {
                it.adapter.items = report.sexualOffenses ?: ArrayList()
                it.adapter.notifyDataSetChanged()
                showListState(it, it.adapter.itemCount, noData)
            }
        }
    }

    companion object {
        // Report token and adl of the open report; new comments carry both.
        @JvmField
        var bgCheckAdl: Long? = null
        @JvmField
        var bgReportId: Long? = null

        /**
         * A 200 with a body fills the three tabs. A failed call (null) or any other response shows
         * the error message in every tab.
         */
        @JvmStatic
        fun handleBgReportResponse(activity: BgReportActivity, response: Response<BGReportResponse>?) {
            activity.hideProgress()
            activity.stopRefreshing()
            val report = response?.body()
            if (response != null && response.isSuccessful && response.code() == 200 && report != null) {
                activity.showReport(report)
            } else {
                activity.showMessageInTabs(activity.getString(R.string.error_message))
            }
        }

        @JvmStatic
        fun handleBgReportIdResponse(activity: BgReportActivity, response: Response<BGReportIdResponse>?) {
            val body = response?.body()
            if (response != null && response.isSuccessful && response.code() == 200 && body != null) {
                bgReportId = body.id
                bgCheckAdl = (body.adl ?: activity.adl)?.toLongOrNull()
            }
        }

        /**
         * Puts a saved comment on its row. On failure the row is redrawn from its record and an
         * error toast is shown.
         */
        @JvmStatic
        fun updateItemComment(
            activity: BgReportActivity,
            data: BGReposttItemLiveData<Boolean, Response<OwnerGeneratedContent>>?
        ) {
            if (data == null) return
            val fragment: app.ui.bgreport.BgReportFragment? = when (data.type) {
                1 -> activity.criminalFragment
                2, 3 -> activity.bankruptcyFragment
                4 -> activity.sexOffenseFragment
                else -> null
            }
            fragment?.view?.findViewById<RelativeLayout>(ViewIds.rlProgressView)?.visibility = View.GONE
            if (fragment == null || fragment.view == null) return

            val response = data.response
            val saved = response?.body()
            val position = data.position
            if (response != null && response.isSuccessful && saved != null) {
                when (data.type) {
                    1 -> activity.criminalFragment?.adapter?.records?.getOrNull(position)?.ownerGeneratedContent = saved
                    2 -> activity.bankruptcyFragment?.adapter?.let {
                        // Bankruptcy rows follow the liens, so the list index is shifted by their count.
                        it.bankruptcies.getOrNull(position - it.liens.size)?.ownerGeneratedContent = saved
                    }
                    3 -> activity.bankruptcyFragment?.adapter?.liens?.getOrNull(position)?.ownerGeneratedContent = saved
                    4 -> activity.sexOffenseFragment?.adapter?.items?.getOrNull(position)?.ownerGeneratedContent = saved
                }
            } else {
                AppUtils.showToastDefault(activity, activity.getString(R.string.error_message), isError = true)
            }
            val recyclerView = fragment.view?.findViewById<CustomRecyclerView>(ViewIds.rvBgReport)
            if (position >= 0) recyclerView?.adapter?.notifyItemChanged(position)
        }
    }
}
