package com.tortevex.proximity.android.ui.cyredor

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.BaseActivity
import app.cyredor.CyreDorObserver
import app.cyredor.CyreDorRefreshListener
import app.cyredor.NoOpAffiliationAction
import app.cyredor.adapter.CorporateAffiliationsAdapter
import app.report.AlwaysTrueFilter
import app.report.BackgroundReportViewModel
import app.report.ContactLoader
import app.report.ErrorConsumer
import app.report.ResultConsumer
import app.report.ViewModelFactory
import app.resources.ViewIds
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * A person's corporate affiliations (title, company, address), read from the background report of
 * the "adl" extra. Pull to refresh reloads.
 */
class CyreDorActivity : BaseActivity(), View.OnClickListener {

    private lateinit var viewModel: BackgroundReportViewModel
    private lateinit var adapter: CorporateAffiliationsAdapter

    private var adl: String? = null
    private var networkDisposable: Disposable? = null

    override fun getLayoutResId(): Int? {
        return R.layout.activity_corporate_affiliations
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        adl = intent.getStringExtra("adl")

        findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text = getString(R.string.corporate_affiliations)
        findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)?.setOnClickListener(this)
        findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.setOnRefreshListener(CyreDorRefreshListener(this))

        adapter = CorporateAffiliationsAdapter(NoOpAffiliationAction.instance)
        findViewById<CustomRecyclerView>(ViewIds.rvCyreDor)?.let {
            it.adapter = adapter
            it.setEmptyView(findViewById(ViewIds.llEmptyViewMain))
            // The empty view shows the loader until the first answer.
            it.setEmptyData(true)
        }

        viewModel = ViewModelProvider(this, ViewModelFactory(appPref)).get(BackgroundReportViewModel::class.java)
        viewModel.reportLiveData.observe(this, CyreDorObserver(this))
        loadAffiliations()
    }

    /**
     * Offline or without an adl, the matching message is shown; otherwise the report is requested
     * and its answer arrives in showAffiliations.
     */
    private fun loadAffiliations() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_found))
            return
        }
        val key = adl
        if (key.isNullOrEmpty()) {
            showMessage(getString(R.string.no_data_found))
            return
        }
        networkDisposable?.dispose()
        networkDisposable = AppUtils.observeNetworkAvailability(this)
            .filter(AlwaysTrueFilter.INSTANCE)
            .flatMap(ContactLoader(viewModel, key))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(viewModel), ErrorConsumer(viewModel))
    }

    // Stops the refresh indicator and shows message in the list's empty view.
    private fun showMessage(message: String) {
        findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.isRefreshing = false
        findViewById<CustomRecyclerView>(ViewIds.rvCyreDor)?.let {
            it.setEmptyData(message)
            it.refreshEmptyState()
        }
    }

    override fun onDestroy() {
        networkDisposable?.dispose()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgBtnBack) onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    companion object {
        /**
         * A 200 with a body lists its affiliations (no_data_found when there are none); a failed
         * call (null) or any other response shows the error message.
         */
        @JvmStatic
        fun showAffiliations(activity: CyreDorActivity, response: Response<BGReportResponse>?) {
            val report = response?.body()
            if (response != null && response.isSuccessful && response.code() == 200 && report != null) {
                val affiliations = report.corporateAffiliations ?: emptyList()
                activity.adapter.items = affiliations
                activity.adapter.notifyDataSetChanged()
                if (affiliations.isEmpty()) {
                    activity.showMessage(activity.getString(R.string.no_data_found))
                } else {
                    activity.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.isRefreshing = false
                    activity.findViewById<CustomRecyclerView>(ViewIds.rvCyreDor)?.setEmptyData(false)
                    activity.findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
                }
            } else {
                activity.showMessage(activity.getString(R.string.error_message))
            }
        }

        @JvmStatic
        fun reloadAffiliations(activity: CyreDorActivity) {
            activity.loadAffiliations()
        }
    }
}
