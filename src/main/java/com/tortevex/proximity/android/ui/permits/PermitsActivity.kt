/*
 * Shows a licenses and permits report for the identifier passed in the "adl" intent extra.
 * onCreate wires the toolbar, pull-to-refresh and a loading GIF, then registers PermitsObserver on
 * the view model's reportLiveData before loadPermits starts an RxJava chain that does its work on
 * the io scheduler and delivers on the main thread. The static renderReport rebuilds the info
 * container from a response, adding hunting/fishing and watercraft sections through bindInfoField.
 * showMessage and renderReport each reset the same loading and refresh indicators.
 * permitsDisposable is the shared state: a new load replaces it, and onDestroy releases it.
 */
package com.tortevex.proximity.android.ui.permits

import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bumptech.glide.Glide
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.BaseActivity
import account.TagDrawableTouchListener
import retrofit2.Response
import app.resources.ViewIds
import app.ui.permits.PermitsObserver
import app.ui.permits.PermitsRefreshListener
import app.ui.report.viewmodel.AlwaysTrueFilter
import app.ui.report.viewmodel.PermitsErrorConsumer
import app.ui.report.viewmodel.PermitsLoadMapper
import app.ui.report.viewmodel.PermitsResultConsumer
import app.ui.report.viewmodel.BackgroundReportViewModel as PermitsViewModel
import app.util.AppUtils
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.model.Description
import com.tortevex.proximity.android.datalayer.model.LicensePermitsData
import com.tortevex.proximity.android.datalayer.model.Registration
import com.tortevex.proximity.androidapp.R

/**
 * Activity screen for the permits report; it handles clicks itself, and only the back button is
 * acted on.
 */
class PermitsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "adl" extra in onCreate; a null or empty value makes loadPermits show the
     * no-data message instead of loading.
     */
    var adlValue: String? = ""
    /**
     * While this list is empty, each loadPermits call clears the empty-state text before it
     * subscribes.
     */
    var licensePermits: List<LicensePermitsData> = emptyList()

    /**
     * Assigned in onCreate before the first loadPermits; a load that reaches the subscribe step
     * before this is set would throw.
     */
    lateinit var viewModel: PermitsViewModel

    /**
     * Keeps the live subscription so that the next load can cancel it and onDestroy can release
     * it.
     */
    private var permitsDisposable: Disposable? = null

    override fun getLayoutResId(): Int? = R.layout.activity_license_permits

    /**
     * Injection runs right after super.onCreate, before any other work, and the observer is
     * attached before loadPermits so it is in place when the request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BaseApplication).component.inject(this)

        intent.hasExtra("adl")
        adlValue = intent.getStringExtra("adl")

        findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text = getString(R.string.licenses_permits)
        findViewById<AppCompatImageView>(ViewIds.ivRight)?.visibility = View.GONE
        findViewById<AppCompatImageButton>(ViewIds.imgBtnBack).setOnClickListener(this)
        findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.setOnRefreshListener(PermitsRefreshListener(this))

        // The loading GIF is only started when the network is up; without it, loadPermits replaces
        // the empty text with the no-internet message.
        if (AppUtils.isNetworkAvailable(this)) {
            val imgLoadingView = findViewById<AppCompatImageView>(ViewIds.ivLoadingView)
            val txtEmptyTitle = findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)
            imgLoadingView?.visibility = View.VISIBLE
            txtEmptyTitle?.text = ""
            imgLoadingView?.let { iv -> Glide.with(this).asGif().load(R.drawable.icn_loading).into(iv) }
        }

        // ViewModelProvider(this) scopes the view model to this activity.
        viewModel = ViewModelProvider(this).get(PermitsViewModel::class.java)
        viewModel.reportLiveData.observe(this, PermitsObserver(this))
        loadPermits()
    }

    /**
     * Three outcomes: with no network it shows no_internet_found; with network but a null or empty
     * adlValue it shows no_data_found; otherwise it subscribes and returns early. For example,
     * network on and adlValue "" gives no_data_found.
     */
    fun loadPermits() {
        @StringRes val messageId: Int
        if (AppUtils.isNetworkAvailable(this)) {
            if (!adlValue.isNullOrEmpty()) {
                if (licensePermits.isEmpty()) {
                    findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = ""
                }
                // Disposing first means a pull-to-refresh does not leave the earlier request
                // running next to the new one.
                permitsDisposable?.dispose()
                // Network-availability events pass the filter and are flatMapped into a load that
                // uses the view model, appPref and adlValue. Work runs on the io scheduler, and
                // PermitsResultConsumer and PermitsErrorConsumer receive it on the main thread.
                permitsDisposable = AppUtils.observeNetworkAvailability(this)
                        .filter(AlwaysTrueFilter.INSTANCE)
                        .flatMap(PermitsLoadMapper(viewModel, appPref, adlValue))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(PermitsResultConsumer(viewModel), PermitsErrorConsumer(viewModel))
                // Returning here skips showMessage, so the loading GIF and refresh spinner stay up
                // until a result arrives.
                return
            } else {
                messageId = R.string.no_data_found
            }
        } else {
            messageId = R.string.no_internet_found
        }
        showMessage(getString(messageId))
    }

    /**
     * Sets the text to a bold/gray pair of label and value, and swaps in the info_pending string
     * when the value is null or empty. A 40-character value gets the info icon; a 10-character
     * value gets no icon.
     */
    fun bindInfoField(tv: AppCompatTextView?, label: String, value: String?) {
        tv?.text = if (value.isNullOrEmpty())
            AppUtils.buildBoldGrayPair(label, getString(R.string.info_pending))
        else
            AppUtils.buildBoldGrayPair(label, value)

        // A null value changes only the text, so any drawable or touch listener already on this
        // view stays. An empty string is non-null with length 0, so its icon is cleared.
        if (value != null) {
            val key = label
            // Long values get an info icon and a touch listener
            if (value.length >= 33) {
                // Puts the icon at the end (right) of the text only. The touch listener gets the
                // full value and its label.
                tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_gray, 0)
                tv?.setOnTouchListener(TagDrawableTouchListener(tv, this, value, key))
            } else {
                tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Disposing before super.onDestroy stops results from arriving at an activity that is being
     * torn down.
     */
    override fun onDestroy() {
        permitsDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The slide-out animation is set after super.onBackPressed starts finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgBtnBack) onBackPressed()
    }

    /**
     * Hides the loading GIF, puts the message in the empty-state text and stops the refresh
     * spinner.
     */
    fun showMessage(message: String) {
        findViewById<AppCompatImageView>(ViewIds.ivLoadingView)?.visibility = View.GONE
        findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = message
        findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.isRefreshing = false
    }

    companion object {
        /**
         * Stops the spinner and hides the loading GIF first, then clears and rebuilds the info
         * container from the response body. JvmStatic makes this a plain static method for Java
         * callers.
         */
        @JvmStatic
        fun renderReport(activity: PermitsActivity, result: Response<BGReportResponse>?) {
            (activity.findViewById<View>(ViewIds.srlRefresh) as? SwipeRefreshLayout)
                    ?.takeIf { it.isRefreshing }
                    ?.apply { isRefreshing = false }

            (activity.findViewById<View>(ViewIds.ivLoadingView) as? AppCompatImageView)
                    ?.takeIf { it.visibility == View.VISIBLE }
                    ?.visibility = View.GONE

            // A null response or a null body ends with no_data_found; the indicators were already
            // reset above.
            val reportResponse = result?.body() ?: run {
                activity.findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = activity.getString(R.string.no_data_found)
                return
            }

            // Clears any earlier message before sections are added.
            activity.findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = ""

            // Removing all child views means a second render replaces the earlier sections instead
            // of stacking below them.
            activity.findViewById<LinearLayout>(ViewIds.llInfoView)?.invalidate()
            activity.findViewById<LinearLayout>(ViewIds.llInfoView)?.removeAllViews()

            // FAA Certifications
            reportResponse.faaCertifications?.let {

            }

            // Hunting Fishing Licenses
            reportResponse.huntingFishingLicenses?.takeIf { it.isNotEmpty() }?.let { licenses ->
                val root = View.inflate(activity, R.layout.layout_hunting_fishing, null)
                // Each license row is added to this inner container, not straight into the
                // activity's info view.
                val container = root.findViewById<LinearLayout>(R.id.llSubView)
                // Row and divider views are inflated with a null parent, so each one is added by
                // hand.
                licenses.forEachIndexed { index, item ->
                    val itemView = View.inflate(activity, R.layout.sub_item_hunting_fishing, null)
                    val tvLicenseDate = itemView.findViewById<AppCompatTextView>(R.id.tvLicenseDate)
                    val tvLicenseState = itemView.findViewById<AppCompatTextView>(R.id.tvLicenseState)

                    activity.bindInfoField(tvLicenseDate, activity.getString(R.string.txt_license_date_colon), item.licenseDateDateString)
                    activity.bindInfoField(tvLicenseState, activity.getString(R.string.txt_license_state_colon), item.licenseState)

                    // Dividers go only between rows: three licenses add dividers after index 0 and
                    // 1, which makes two. The padding is 30 px on each side.
                    val divider = View.inflate(activity, R.layout.layout_divider_horizontal, null)
                    divider.setPadding(30, 0, 30, 0)
                    container.addView(itemView)
                    if (index < licenses.size - 1) container.addView(divider)
                }
                // The section is attached only after all its rows are built, and only when the
                // list is non-empty.
                activity.findViewById<LinearLayout>(ViewIds.llInfoView)?.addView(root)
            }

            // Professional Licenses
            reportResponse.professionalLicenses?.let {

            }

            // Controlled Substances
            reportResponse.controlledSubstances?.let {

            }

            // UCC Filings
            reportResponse.uccFilings?.let {

            }

            // Water Crafts
            reportResponse.waterCrafts?.takeIf { it.isNotEmpty() }?.let { crafts ->
                val root = View.inflate(activity, R.layout.layout_water_crafting, null)
                // Same layout pattern as the hunting/fishing section, with thirteen fields per
                // watercraft.
                val container = root.findViewById<LinearLayout>(R.id.llSubView)
                crafts.forEachIndexed { index, craft ->
                    val itemView = View.inflate(activity, R.layout.sub_item_water_crafting, null)
                    val tvStateOrigin = itemView.findViewById<AppCompatTextView>(R.id.tvStatesOfOrigin)
                    val tvRegDate = itemView.findViewById<AppCompatTextView>(R.id.tvRegistrationDate)
                    val tvHullNumber = itemView.findViewById<AppCompatTextView>(R.id.tvHullNumber)
                    val tvVesselType = itemView.findViewById<AppCompatTextView>(R.id.tvVesselType)
                    val tvHullType = itemView.findViewById<AppCompatTextView>(R.id.tvHullType)
                    val tvModelYear = itemView.findViewById<AppCompatTextView>(R.id.tvModelYear)
                    val tvMake = itemView.findViewById<AppCompatTextView>(R.id.tvMake)
                    val tvNumber = itemView.findViewById<AppCompatTextView>(R.id.tvNumber)
                    val tvExpiration = itemView.findViewById<AppCompatTextView>(R.id.tvExpiration)
                    val tvPropulsion = itemView.findViewById<AppCompatTextView>(R.id.tvPropulsion)
                    val tvFuel = itemView.findViewById<AppCompatTextView>(R.id.tvFuel)
                    val tvUse = itemView.findViewById<AppCompatTextView>(R.id.tvUse)
                    val tvLength = itemView.findViewById<AppCompatTextView>(R.id.tvLength)

                    // A null registration makes all four registration fields show the pending
                    // text.
                    val reg: Registration? = craft.registration
                    activity.bindInfoField(tvStateOrigin, activity.getString(R.string.state_of_origin_name), reg?.stateOriginName)
                    activity.bindInfoField(tvRegDate, activity.getString(R.string.txt_registration_date_colon), reg?.registrateDateDateString)
                    activity.bindInfoField(tvNumber, activity.getString(R.string.txt_number_colon), reg?.number)
                    activity.bindInfoField(tvExpiration, activity.getString(R.string.txt_expiration_date_colon), reg?.expirationDateDateString)

                    // A null description leaves its nine fields showing the pending text.
                    val desc: Description? = craft.description
                    activity.bindInfoField(tvHullNumber, activity.getString(R.string.txt_hull_number_colon), desc?.hullNumber)
                    activity.bindInfoField(tvVesselType, activity.getString(R.string.txt_vessel_type_colon), desc?.vesselType)
                    activity.bindInfoField(tvHullType, activity.getString(R.string.txt_hull_type_colon), desc?.hullType)
                    activity.bindInfoField(tvModelYear, activity.getString(R.string.txt_model_year_colon), desc?.modelYear)
                    activity.bindInfoField(tvMake, activity.getString(R.string.make_colon), desc?.make)
                    activity.bindInfoField(tvPropulsion, activity.getString(R.string.txt_propulsion_colon), desc?.propulsion)
                    activity.bindInfoField(tvFuel, activity.getString(R.string.txt_fuel_colon), desc?.fuel)
                    activity.bindInfoField(tvUse, activity.getString(R.string.txt_use_colon), desc?.use)
                    activity.bindInfoField(tvLength, activity.getString(R.string.txt_length_colon), desc?.length)

                    val divider = View.inflate(activity, R.layout.layout_divider_horizontal, null)
                    divider.setPadding(30, 0, 30, 0)
                    container.addView(itemView)
                    // Uses the same rule as above: a divider only before the next craft, none
                    // after the last.
                    if (index < crafts.size - 1) container.addView(divider)
                }
                // Added after the hunting/fishing section, so the two sections appear in that
                // order.
                activity.findViewById<LinearLayout>(ViewIds.llInfoView)?.addView(root)
            }

            // Weapon Permits
            reportResponse.weaponPermits?.let {

            }

            // no_data_found returns only when both the license list and the watercraft list are
            // null or empty; the other response fields add no views here and do not affect this
            // check.
            if (reportResponse.huntingFishingLicenses.isNullOrEmpty() && reportResponse.waterCrafts.isNullOrEmpty()) {
                activity.findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = activity.getString(R.string.no_data_found)
            }
        }

        @JvmStatic
        fun reload(activity: PermitsActivity) {
            // Runs the same checks as a first load, including disposing the current subscription.
            activity.loadPermits()
        }
    }
}
