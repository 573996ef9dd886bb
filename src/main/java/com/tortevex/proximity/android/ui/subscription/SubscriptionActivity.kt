/*
 * Runs the subscription screen: it loads two groups of plans from the server, marks the plans the
 * account already holds, then asks the billing client for store prices and starts purchases.
 * Control flows through LiveData: loadProducts posts the product list, sendProductsLoaded fetches
 * active subscriptions whenever the network is available, and sendSubscriptionsLoaded builds the
 * plan data and starts the SKU detail query. A completed purchase is acknowledged, saved as a JSON
 * receipt in preferences and sent for server validation, and sendPurchaseResult handles the
 * server's reply. The billing client must be connected before loadProducts runs, because loading
 * starts from onBillingSetupFinished.
 */
package com.tortevex.proximity.android.ui.subscription

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import account.BaseActivity
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.ActiveSubscriptionResponse
import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData
import com.tortevex.proximity.android.datalayer.model.ItemLiveData
import com.tortevex.proximity.android.datalayer.model.SubscriptionProductId
import app.subscription.adapter.SubscriptionAdapter
import app.api.inject.ApiInjectableBase
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import app.util.AppUtils
import app.util.buildTitleValueText
import app.util.calculatePercentage
import app.util.getCurrencySymbol
import app.util.observeNetworkAvailability
import com.tortevex.proximity.android.utils.extensions.showToastDefault
import com.tortevex.proximity.androidapp.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_subscription.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.billing.u
import app.billing.DialogUtils
import app.subscription.SkuDetailsListener
import app.subscription.SubscriptionLoadObserver
import retrofit2.Response

/**
 * The activity is its own billing connection listener, its own purchase listener and the click
 * handler for the back button, so all billing callbacks arrive here.
 */
class SubscriptionActivity :
    BaseActivity(), BillingClientStateListener,
    PurchasesUpdatedListener, View.OnClickListener {

    //region DATA
    var billingClient: BillingClient? = null

    /**
     * Assigned in onCreate before any observer can call handleItemAction, which calls
     * notifyItemChanged on it for action 3.
     */
    lateinit var adapter: SubscriptionAdapter
    /**
     * SKU strings from every IDENTITY or PS_BGC package, in product order; sent as the SKU detail
     * query and saved in preferences under "productIds".
     */
    val productIds =
        ArrayList<String>()
    /**
     * Replaced with a new empty list on every reload rather than cleared;
     * showRestorableSubscriptions casts it to ArrayList, so any list assigned here must be an
     * ArrayList.
     */
    @JvmField
    var skuDetailsList: List<SkuDetails> = arrayListOf()
    /**
     * One entry per product group that has packages. JvmField lets Java code read it as a plain
     * field.
     */
    @JvmField
    val subscriptionData =
        ArrayList<InAppSubscriptionData>()
    /**
     * Products from the last server fetch; sendSubscriptionsLoaded marks the active ones in place,
     * so it must be filled before active subscriptions arrive.
     */
    val productList = ArrayList<SubscriptionProductId>()
    /**
     * Shared by all observers and by the network chain in sendProductsLoaded; set in onCreate, so
     * no observer callback may run before that.
     */
    lateinit var viewModel: ApiInjectableBase
    //endregion

    //region LIFECYCLE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before anything reads appPref or other injected fields.
        appComponent.inject(this)

        // connection result is delivered to onBillingSetupFinished
        billingClient?.endConnection()
        // Pending purchases have to be enabled on the builder before the client can be built, and
        // this activity receives every purchase update through setListener.
        val client = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient = client
        // Connecting is asynchronous; product loading waits for onBillingSetupFinished instead of
        // starting here.
        client.startConnection(this)

        tvTitle?.text = getString(R.string.subscription_plan)
        imgBtnBack.setOnClickListener(this)

        // The ViewModel is scoped to this activity, so its LiveData values survive configuration
        // changes while the observers below are re-registered on each creation.
        viewModel = ViewModelProvider(this).get(ApiInjectableBase::class.java)
        // Every new SKU list value reloads all products from scratch through loadProducts.
        viewModel.skuListLiveData.observe(this,
            Observer { refreshProducts(this) }
        )
        // Active subscription responses come from the network chain started in sendProductsLoaded;
        // a null value means the fetch failed.
        viewModel.activeSubscriptionLiveData.observe(this,
            Observer { sendSubscriptionsLoaded(this, it) }
        )
        // Receives the server's answer to validatePurchase, which onPurchasesUpdated calls.
        viewModel.purchaseItem.observe(this,
            Observer { sendPurchaseResult(this, it) }
        )
        // Fed by loadProducts; a null value means one of the two product fetches failed.
        viewModel.subscriptionProductLiveData.observe(this,
            Observer { sendProductsLoaded(this, it) }
        )
        // The account refresh after a validated purchase stores the new IDP / PS_BGC flags.
        viewModel.accountResponseLiveData.observe(this, SubscriptionLoadObserver<Any>(this))
        sendPendingReceipts(viewModel)

        // Row actions arrive as numeric ids that handleItemAction maps to buy (1), info or manage
        // (2), redraw (3) and the account web page (4).
        adapter = SubscriptionAdapter { data, position, actionId ->
            handleItemAction(this, data, position, actionId)
        }
        rvSubscription?.adapter = adapter
        // Shows a loading icon with a blank title until one of the observers replaces it with a
        // message.
        rvSubscription?.setEmptyView(llEmptyViewMain)
        rvSubscription?.setEmptyTitleAndImage(
            "",
            R.drawable.icn_loading
        )

    }

    /**
     * The result code is not checked; products load only when the client reports ready, so a
     * failed setup leaves the loading view in place.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingClient?.isReady == true) {
            loadProducts()
        }
    }

    /**
     * Ends the billing connection before the base class tears the activity down.
     */
    override fun onDestroy() {
        billingClient?.endConnection()
        super.onDestroy()
    }

    /**
     * Only closes the client; nothing reconnects it, so later isReady checks return false.
     */
    override fun onBillingServiceDisconnected() {
        billingClient?.endConnection()
    }

    override fun getLayoutResId(): Int? = R.layout.activity_subscription

    /**
     * Only the back button is registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBtnBack -> onBackPressed()
        }
    }
    //endregion

    //region INTERFACE LISTENERS FOR ITEM SELECTION
    fun loadProducts() {
        // All four collections are reset first so repeated loads, one per skuListLiveData value or
        // billing setup, do not stack duplicate plans.
        subscriptionData.clear()
        productList.clear()
        productIds.clear()
        skuDetailsList = arrayListOf()
        // Both fetches run on IO threads; zip waits until each has emitted once and pairs their
        // responses.
        val bgcProducts = viewModel.fetchSubscriptionProducts(appPref, "PS_BGC").subscribeOn(Schedulers.io())
        val identityProducts = viewModel.fetchSubscriptionProducts(appPref, "IDENTITY").subscribeOn(Schedulers.io())
        // listOfNotNull drops any response with an empty body, so the posted list can hold zero,
        // one or two products; an error in either stream posts null.
        Observable.zip(
            bgcProducts,
            identityProducts,
            BiFunction<Response<SubscriptionProductId>, Response<SubscriptionProductId>, List<SubscriptionProductId>> { bgc, identity ->
                listOfNotNull(bgc.body(), identity.body())
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.subscriptionProductLiveData.value = it },
                { viewModel.subscriptionProductLiveData.value = null }
            )
    }

    /**
     * Handles every row action from the adapter; the activity is passed in explicitly rather than
     * using this, and unknown ids do nothing.
     */
    fun handleItemAction(
        activity: SubscriptionActivity,
        inAppSubscriptionData: InAppSubscriptionData, selectedPosition: Int, actionId: Int
    ) {
        when (actionId) {
            // A position of -1 means no plan is selected, so the user gets a prompt and no
            // purchase starts.
            1 -> if (selectedPosition == -1) {
                activity.showToastDefault(
                    activity.getString(R.string.select_any_one_subscription_plan),
                    isLong = true
                )
            } else {
                val selectedPId = inAppSubscriptionData.selectedPId
                val pref = activity.appPref
                val groupId = inAppSubscriptionData.groupId
                val bundle = Bundle()
                // groupId "1" is what sendSubscriptionsLoaded assigns to IDENTITY, so it is logged
                // as IDP and every other group as PSBGC.
                val planType = if (groupId.equals("1", true)) "IDP" else "PSBGC"
                bundle.putString("productId", selectedPId)
                bundle.putString("userMail", pref.sharedPreferences.getString("userEmail", "") as String)
                bundle.putString("userAdl", (pref.sharedPreferences.getString("userAdl", "") as String).toString())
                // The user id is read as a long and defaults to 0 when missing, so the logged
                // value is "0" for a user without one.
                bundle.putString("userUuid", pref.sharedPreferences.getLong("uid", 0L).toString())
                bundle.putString("planType", planType)
                DialogUtils.addDefaultParams(bundle)
                BaseApplication.instance.firebaseAnalytics.logEvent("SubscribeOptionClick", bundle)

                // Looks up the selected SKU in this row's own detail list, not in skuDetailsList.
                val selectedSkuDetails =
                    activity.findSkuDetails(inAppSubscriptionData.lstSkuDetails, inAppSubscriptionData.selectedPId)
                if (selectedSkuDetails != null) {
                    // The stored user id is used for both the account and the profile identifiers
                    // on the billing flow.
                    val flowParam = BillingFlowParams.newBuilder()
                        .setSkuDetails(selectedSkuDetails)
                        .setObfuscatedAccountId(activity.appPref.sharedPreferences.getLong("uid", 0L).toString())
                        .setObfuscatedProfileId(activity.appPref.sharedPreferences.getLong("uid", 0L).toString())
                        .build()
                    // The purchase outcome comes back asynchronously through onPurchasesUpdated.
                    activity.billingClient?.launchBillingFlow(activity, flowParam)
                } else {
                    // Reached when the selected id has no matching SKU details, for example before
                    // the detail query has filled the row's list.
                    activity.showToastDefault(
                        activity.getString(R.string.select_any_one_subscription_plan),
                        isLong = true
                    )
                }
            }
            // The double-bang throws when sellableProduct is null, so action 2 requires a row
            // built from a product with a sellable product.
            2 -> if (inAppSubscriptionData.sellableProduct?.isPlanActivated!!) {
                u.Y(activity, inAppSubscriptionData)
            } else {
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_information_sub)
                val btnOk = dialog.findViewById<AppCompatButton>(R.id.btnOk)
                val tvMonthlyPlan = dialog.findViewById<AppCompatTextView>(R.id.tvMonthlyPlan)
                val tvYearlyPlan = dialog.findViewById<AppCompatTextView>(R.id.tvYearlyPlan)
                val tvSavePrice = dialog.findViewById<AppCompatTextView>(R.id.tvSavePrice)
                val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tvTitle)

                u.q0(dialog, true)
                // The dialog title stays at the layout default when groupId is null.
                inAppSubscriptionData.groupId?.let { groupId ->
                    tvTitle.text = activity.getString(
                        if (groupId.equals("1", true)) {
                            R.string.identity_protection_plan
                        } else {
                            R.string.contact_info_nd_bg_report
                        }
                    )
                }
                // Used as the per-month base price when working out how much a longer plan saves.
                val monthPrice = inAppSubscriptionData.monthPrice
                // Each SKU overwrites the monthly or yearly label and the savings line, so with
                // several SKUs of one kind the last one wins.
                inAppSubscriptionData.lstSkuDetails?.forEach { sku ->
                    // Triple of (period label, months per period, number of periods)
                    val plan =
                        if (sku.subscriptionPeriod.contains("M", true)) {
                            // "P1M" maps to "0" so the label is just the month word; other month
                            // periods keep their number.
                            val duration =
                                if (sku.subscriptionPeriod.equals("P1M", true)) {
                                    "0"
                                } else {
                                    // For "P3M", splitting on "P" gives "3M" and splitting that on
                                    // "M" gives "3", so the label becomes "3 month" and the Triple
                                    // is (label, 3, 1).
                                    sku.subscriptionPeriod.split("P", ignoreCase = true)[1].split(
                                        "M", ignoreCase = true
                                    )[0]
                                }
                            val monthName = if (duration.equals("0", true)) {
                                activity.getString(R.string.month)
                            } else {
                                "$duration ${activity.getString(R.string.month)}"
                            }
                            // A one-month plan yields (month, 0, 1); its second value of 0 later
                            // makes the loop skip the savings line for it.
                            Triple(monthName, duration.toInt(), 1)

                        } else if (sku.subscriptionPeriod.contains("Y", true)) {
                            // Same parsing for years: "P1Y" becomes "0" and "P2Y" becomes "2".
                            val duration =
                                if (sku.subscriptionPeriod.equals("P1Y", true)) {
                                    "0"
                                } else {
                                    sku.subscriptionPeriod.split("P", ignoreCase = true)[1].split(
                                        "Y", ignoreCase = true
                                    )[0]
                                }
                            val yearName = if (duration.equals("0", true)) {
                                activity.getString(R.string.year)
                            } else {
                                "$duration ${activity.getString(R.string.year)}"
                            }
                            // Years keep 12 months per period and put the year count third: "P1Y"
                            // gives (year, 12, 0) and "P2Y" gives (2 year, 12, 2).
                            Triple(yearName, 12, duration.toInt())

                        } else {
                            // Periods with neither letter give an empty label and zero counts, so
                            // such a SKU fills the yearly text and then is skipped in the savings
                            // step.
                            Triple("", 0, 0)
                        }
                    // Price text from the store followed by the period label, for example a price
                    // with "/3 month".
                    val price = "${sku.price}/${plan.first}"
                    // Sorting by label means "3 month" also goes into the monthly slot.
                    if (plan.first.contains(activity.getString(R.string.month))) {
                        tvMonthlyPlan.text = price
                    } else {
                        tvYearlyPlan.text = price
                    }
                    // Only "P1Y" reaches this branch, because it is the one period whose third
                    // value is 0.
                    if (plan.third == 0) {
                        // For "P1Y" the reference cost is 12 times monthPrice, and the percentage
                        // compares it with the SKU's price in micros.
                        val savedAmount = plan.second * monthPrice
                        val text = activity.buildTitleValueText(
                            activity.getString(
                                R.string.msg_save_amount,
                                "${getCurrencySymbol(sku.priceCurrencyCode)} ${AppUtils.formatPriceMicros(sku.priceAmountMicros)}"
                            ),
                            activity.getString(
                                R.string.msg_save_percentage,
                                "${calculatePercentage(
                                    savedAmount,
                                    savedAmount - sku.priceAmountMicros
                                )}%"
                            )
                        )
                        tvSavePrice.text = text
                    } else {
                        // Monthly plans of a single month have 0 months per period, so they
                        // produce no savings text.
                        if (plan.second == 0) {
                            return@forEach
                        }
                        // For "P3M" the reference is 3 × monthPrice × 1; for "P2Y" it is 12 ×
                        // monthPrice × 2.
                        val savedAmount = plan.second * monthPrice * plan.third
                        val text = activity.buildTitleValueText(
                            activity.getString(
                                R.string.msg_save_amount,
                                "${getCurrencySymbol(sku.priceCurrencyCode)} ${AppUtils.formatPriceMicros(sku.priceAmountMicros)}"
                            ),
                            activity.getString(
                                R.string.msg_save_percentage,
                                "${calculatePercentage(
                                    savedAmount,
                                    savedAmount - sku.priceAmountMicros
                                )}%"
                            )
                        )
                        tvSavePrice.text = text
                    }
                }

                btnOk.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            // Only redraws the one row, for example after the adapter changes which plan is
            // selected.
            3 -> activity.adapter.notifyItemChanged(selectedPosition)
            // Opens the account page in the in-app web view with cookies enabled and hands the
            // intent to openScreenAndFinish with slide animations.
            4 -> {
                val intent = Intent(activity, MyWebViewActivity::class.java)
                intent.putExtra("url", "https://www.account-portal.example/site/my-account.view")
                intent.putExtra("title", activity.getString(R.string.subscription_plan))
                intent.putExtra("useCookie", true)
                activity.openScreenAndFinish(intent, false, R.anim.enter_from_right, R.anim.exit_to_left)
            }
            else -> {
            }
        }
    }

    //endregion

    //region OBSERVER LISTENER FOR RECEIVING DATA
    fun sendSubscriptionsLoaded(
        activity: SubscriptionActivity,
        loadSubscriptions: Response<ActiveSubscriptionResponse>?
    ) {
        // A null response is what the network chain posts on error, and it is shown as the
        // no-internet message at the end.
        loadSubscriptions?.let {
            if (loadSubscriptions.isSuccessful) {
                // Active plans are matched to loaded products by product id and then by bundle id;
                // only a product whose sellable bundle equals the active one is marked activated
                // and given its term, dates and renewal flag.
                loadSubscriptions.body()?.subscriptions?.let { subscriptions ->
                    subscriptions.identity?.let { identity ->
                        for (subscriptionProductId in activity.productList) {
                            if (subscriptionProductId.productId.equals("IDENTITY", true) &&
                                subscriptionProductId.sellableProduct != null
                            ) {
                                // takeIf skips the copy when the bundle ids differ, so a product
                                // that is loaded but not held keeps isPlanActivated unset.
                                subscriptionProductId.sellableProduct?.takeIf {
                                    identity.bundleId.equals(it.bundleId)
                                }?.run {
                                    term = identity.term
                                    period = identity.period
                                    isPlanActivated = true
                                    paymentMethod = identity.paymentMethod
                                    startDate = identity.startDate
                                    endDate = identity.endDate
                                    automaticRenewal = identity.automaticRenewal
                                }
                            }
                        }
                    }
                    // Same copy for the background check plan, with PS_BGC as the product id.
                    subscriptions.psbgc?.let { psbgc ->
                        for (subscriptionProductId in activity.productList) {
                            if (subscriptionProductId.productId.equals("PS_BGC", true) &&
                                subscriptionProductId.sellableProduct != null
                            ) {
                                subscriptionProductId.sellableProduct?.takeIf {
                                    psbgc.bundleId.equals(it.bundleId)
                                }?.run {
                                    term = psbgc.term
                                    period = psbgc.period
                                    paymentMethod = psbgc.paymentMethod
                                    isPlanActivated = true
                                    startDate = psbgc.startDate
                                    endDate = psbgc.endDate
                                    automaticRenewal = psbgc.automaticRenewal
                                }
                            }
                        }
                    }
                }
                // Runs after the marking step so each plan row carries the updated sellable
                // product; products with any other id or with null packages get no row.
                activity.productList.forEach { productListData ->
                    when (productListData.productId) {
                        "IDENTITY", "PS_BGC" -> {
                            productListData.packages?.let { pids ->
                                activity.subscriptionData.add(InAppSubscriptionData().apply {
                                    // Group ids are fixed strings that handleItemAction and the
                                    // info dialog compare against "1".
                                    groupId =
                                        if (productListData.productId.equals("IDENTITY", true)) {
                                            "1" //static id for identity plan
                                        } else {
                                            "2" //static id for background check plan
                                        }
                                    sellableProduct = productListData.sellableProduct
                                    // Each SKU goes into both the row's own id list and the shared
                                    // query list, so productIds ends up as the union of all
                                    // packages.
                                    pids.forEachIndexed { _, sku ->
                                        lstPid?.add(sku)
                                        activity.productIds.add(sku)
                                    }
                                })
                            }
                        }
                    }
                }
                // The SKU set is saved to preferences; turning it into a set removes duplicate
                // SKUs.
                activity.appPref.setStringSet(
                    "productIds",
                    activity.productIds.toMutableSet()
                )
                // Called before the SKU detail query answers, so skuDetailsList may still be empty
                // and rows may lack titles at this point.
                activity.showRestorableSubscriptions()
                // The double-bang throws if billingClient is null; when it exists but is not
                // ready, the empty view is shown instead of querying.
                if (activity.billingClient?.isReady!!) {
                    val query = SkuDetailsParams.newBuilder()
                        .setSkusList(activity.productIds)
                        .setType(BillingClient.SkuType.SUBS)
                    // The response code is ignored. The callback attaches the SKU details to each
                    // product, fills the plan list and shows the restorable subscriptions.
                    activity.billingClient?.querySkuDetailsAsync(
                        query.build(),
                        SkuDetailsListener(activity)
                    )
                } else {
                    activity.showEmptyView()
                }
                // Hides progress right after starting the query, without waiting for its callback.
                activity.hideProgress()
            } else {
                // Unsuccessful responses show a message keyed on the HTTP status and return before
                // any plan data is built.
                val errorCode = loadSubscriptions.code()
                activity.hideProgress()
                // HTTP 500 shows the generic error text; every other failure code shows the
                // no-data text.
                if (errorCode == 500) {
                    activity.rvSubscription.setEmptyData(activity.getString(R.string.error_message))
                } else {
                    activity.rvSubscription.setEmptyData(activity.getString(R.string.no_data_found))
                }
                return
            }
        } ?: run {
            activity.hideProgress()
            activity.rvSubscription.setEmptyData(
                activity.getString(R.string.no_internet_found)
            )
        }
    }


    /**
     * An empty list only changes the empty view's text but still starts the active-subscription
     * fetch; a null list stops the chain here.
     */
    fun sendProductsLoaded(
        activity: SubscriptionActivity,
        products: List<SubscriptionProductId>?
    ) {

        // Products are appended, relying on loadProducts to have cleared productList beforehand.
        products?.let {
            when {
                products.isNotEmpty() -> {
                    activity.productList.addAll(products)
                }
                else -> {
                    activity.rvSubscription
                        .setEmptyTitleAndImage(
                            activity.getString(R.string.no_data_found),
                            0
                        )
                }
            }
            // Local copies keep the chain below from reading through the activity parameter on the
            // IO thread.
            val subscriptionViewModel = activity.viewModel
            val pref = activity.appPref
            // filter { it } means a fetch runs only while the network is reported available. Each
            // true emission triggers a new fetchActiveSubscription call.
            activity.observeNetworkAvailability()
                .filter { it }
                .flatMap { subscriptionViewModel.fetchActiveSubscription(pref) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subscriptionViewModel.activeSubscriptionLiveData.value = it },
                    { subscriptionViewModel.activeSubscriptionLiveData.value = null }
                )

        } ?: run {
            // Null means a product fetch failed, so the no-data message is shown.
            activity.rvSubscription
                .setEmptyTitleAndImage(activity.getString(R.string.no_data_found), 0)
        }

    }

    /**
     * Progress is hidden first on every path, including the failure paths that end in the error
     * toast.
     */
    fun sendPurchaseResult(
        activity: SubscriptionActivity,
        itemData: ItemLiveData<Boolean, Response<Void>>?
    ) {
        activity.hideProgress()
        if (itemData != null) {
            // itemData.other is used as the product key in analytics and preferences, and the
            // response status decides success.
            val response = itemData.response as Response<*>?
            if (response != null) {
                // The failure branch ends with Unit, so result is non-null and the method returns
                // early; the trailing error path runs only when itemData or its response is null,
                // or when the success branch's last call yields null.
                val result: Any? = if (response.isSuccessful) {
                    activity.showToastDefault(
                        activity.getString(R.string.purchase_successful),
                        isLong = true
                    )
                    val pref = activity.appPref
                    val bundle = Bundle()
                    bundle.putString("productId", "${itemData.other}")
                    bundle.putString("userMail", pref.sharedPreferences.getString("userEmail", "") as String)
                    bundle.putString("userAdl", (pref.sharedPreferences.getString("userAdl", "") as String).toString())
                    bundle.putString("userUuid", pref.sharedPreferences.getLong("uid", 0L).toString())
                    bundle.putString("paymentStatus", "${response.code()}")
                    bundle.putString("paymentMessage", response.message())
                    DialogUtils.addDefaultParams(bundle)
                    BaseApplication.instance.firebaseAnalytics.logEvent("ServerSubscriptionSuccessStatus", bundle)
                    // Removes the receipt stored under this key, which onPurchasesUpdated saved
                    // before validation.
                    activity.appPref.clearValue("${itemData.other}")
                    activity.showProgress()
                    // Progress is shown again while account data reloads; its result reaches
                    // accountResponseLiveData.
                    activity.viewModel.loadAccountData(activity.appPref, activity)
                } else {
                    activity.showToastDefault(activity.getString(R.string.error_message), isLong = true)
                    u.U(
                        "${itemData.other}",
                        activity.appPref,
                        response.message(),
                        response.code()
                    )
                    Unit
                }
                if (result != null) {
                    return
                }
            }
        }
        // Handles a missing result; the null-safe calls pass "null" and null values on when
        // itemData is itself null.
        activity.showToastDefault(activity.getString(R.string.error_message), isLong = true)
        u.U(
            "${itemData?.other}",
            activity.appPref,
            itemData?.errorMessage,
            (itemData?.response as Response<*>?)?.code()
        )
    }

    //endregion

    fun openPlayStoreSubscriptions(
        appCompatActivity: SubscriptionActivity,
        skuId: String
    ) {
        // Opens the store's subscription management page for one SKU, with the SKU and this app's
        // package name as query parameters.
        try {
            appCompatActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions" + "?sku=" + skuId + "&package=" + appCompatActivity.packageName
                    )
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Thrown when no installed app can handle the view intent.
            appCompatActivity.showToastDefault("Cant open the browser")
            ex.printStackTrace()
        }
    }

    //region HANDLE RESTORABLE SUBSCRIPTIONS
    fun showRestorableSubscriptions() {
        // queryPurchases answers synchronously from the billing client's cache; a null client or
        // list leaves the restore area unchanged.
        val purchaseResult = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
        val purchases = purchaseResult?.purchasesList
        if (purchases != null) {
            // Old rows are removed first so repeated calls rebuild the list instead of appending
            // duplicates.
            llRestoreMainView?.removeAllViews()
            llRestoreMainView?.invalidate()

            for (purchase in purchases) {
                val isRenewable = purchase?.isAutoRenewing
                // Only purchases that are not auto-renewing get a restore row; the double-bang
                // throws if the flag is null.
                if (!isRenewable!!) {
                    val containerView = View.inflate(
                        this,
                        R.layout.layout_restore_subscription,
                        null
                    )
                    val tvSubscriptionTitle =
                        containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionTitle)
                    val tvSubscriptionPlan =
                        containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionPlan)
                    val btnRestore = containerView.findViewById<AppCompatButton>(R.id.btnRestore)
                    // The row keeps its layout text when the purchase SKU has no loaded details.
                    val skuDetails =
                        findSkuDetails(skuDetailsList as ArrayList<SkuDetails>, purchase.sku)
                    if (skuDetails != null) {
                        tvSubscriptionTitle?.text = skuDetails.title

                        if (skuDetails.subscriptionPeriod.contains("M", true)) {
                            tvSubscriptionPlan?.let {
                                it.text = getString(R.string.monthly_subscription)
                            }
                        }

                        // Checked after the month test, so a period containing both letters ends
                        // with the yearly label.
                        if (skuDetails.subscriptionPeriod.contains("Y", true)) {
                            tvSubscriptionPlan?.let {
                                it.text = getString(R.string.yearly_subscription)
                            }
                        }
                    }
                    // The button opens the store's management page for that purchase's SKU.
                    btnRestore.setOnClickListener {
                        openPlayStoreSubscriptions(this, purchase.sku)
                    }
                    llRestoreMainView.addView(
                        containerView
                    )
                }
            }
        }
    }
    //endregion

    //region HELPING METHODS
    fun refreshProducts(activity: SubscriptionActivity) {
        // Kept as a single entry point so the SKU list observer can trigger a full reload.
        activity.loadProducts()
    }


    /**
     * Linear search returning the first entry whose SKU equals itemId; a null list, a null id
     * without a match, or no match returns null.
     */
    fun findSkuDetails(
        skuDetails: ArrayList<SkuDetails>?,
        itemId: String?
    ): SkuDetails? {
        skuDetails?.forEach { skuDetail ->
            if (skuDetail.sku == itemId) {
                return skuDetail
            }
        }
        return null
    }

    /**
     * Makes the empty container visible and sets its text; used when the billing client is not
     * ready for the detail query.
     */
    fun showEmptyView() {
        llEmptyViewMain.visibility = View.VISIBLE
        rvSubscription?.setEmptyData(getString(R.string.txt_no_data_available_subscription))
    }

    /**
     * Receives every purchase update from the billing flow; OK with a list, user cancel and all
     * other codes each take their own path.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase in the list is acknowledged, saved and validated.
            val purchaseIem = purchases[0]
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseIem.purchaseToken)
                .build()
            // Acknowledgement runs asynchronously and its result is not examined.
            billingClient?.acknowledgePurchase(acknowledgeParams) { }

            val itemData = purchases[0]
            showProgress()

            // The receipt JSON carries the purchase fields the server validates; the purchase time
            // is stored as a string.
            val purchaseInfo = JSONObject()
            purchaseInfo.put("autoRenewing", itemData.isAutoRenewing)
            purchaseInfo.put("orderId", itemData.orderId)
            purchaseInfo.put("packageName", itemData.packageName)
            purchaseInfo.put("productId", itemData.sku)
            purchaseInfo.put("purchaseState", itemData.purchaseState)
            purchaseInfo.put("purchaseTime", itemData.purchaseTime.toString())
            purchaseInfo.put("purchaseToken", itemData.purchaseToken)
            // Saved under the SKU before validation so the receipt stays on disk until
            // sendPurchaseResult clears the key on a successful server response.
            appPref.setValue(itemData.sku, purchaseInfo.toString())

            // The same JSON string is sent as a UTF-8 JSON request body.
            val receiptBody =
                purchaseInfo.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val pref = appPref
            val bundle = Bundle()
            bundle.putString("productId", itemData.sku)
            bundle.putString("userMail", pref.sharedPreferences.getString("userEmail", "") as String)
            bundle.putString("userAdl", (pref.sharedPreferences.getString("userAdl", "") as String).toString())
            bundle.putString("userUuid", pref.sharedPreferences.getLong("uid", 0L).toString())
            bundle.putString("orderId", itemData.orderId)
            bundle.putString("purchaseToken", itemData.purchaseToken)
            bundle.putString("purchaseState", itemData.purchaseState.toString())
            DialogUtils.addDefaultParams(bundle)
            BaseApplication.instance.firebaseAnalytics.logEvent("AndroidLibSubscriptionSuccessStatus", bundle)

            // The server's answer arrives through purchaseItem and is handled in
            // sendPurchaseResult.
            viewModel.validatePurchase(
                this,
                itemData.sku,
                appPref,
                receiptBody
            )

            // Hides progress after three seconds on the main thread whether or not validation has
            // answered.
            GlobalScope.launch(Dispatchers.Main) {
                delay(3000L)
                hideProgress()
            }
            // The success toast appears as soon as the store reports OK, before the server has
            // validated the receipt.
            showToastDefault(
                getString(R.string.purchase_successful),
                isLong = true
            )
        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel shows the payment-failed text and is reported with an empty product id
            // and the cancel code.
            showToastDefault(
                getString(R.string.msg_payment_fail),
                isLong = true
            )
            u.J(
                "",
                appPref,
                getString(R.string.msg_user_cenceled_subscription),
                result.responseCode
            )
        } else {
            // Maps known billing response codes to messages; any other code is shown with its
            // numeric value inserted.
            val message = when (result.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> getString(R.string.billing_service_unavailable)
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> getString(R.string.billing_api_level_unavailable)
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> getString(R.string.requested_item_unavailable)
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> getString(R.string.developer_error)
                BillingClient.BillingResponseCode.ERROR -> getString(R.string.fatal_billing_error)
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> getString(R.string.item_already_owned)
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> getString(R.string.failed_to_consume_item)
                else -> getString(
                    R.string.unknown_billing_error,
                    "${result.responseCode}"
                )
            }
            // An exception from the toast or the report is caught so a failed purchase message
            // cannot crash the activity.
            try {
                showToastDefault(message, isLong = true)
                u.J(
                    "",
                    appPref,
                    message,
                    result.responseCode
                )
            } catch (e: Exception) {
                // The double-bang throws again if the caught exception has no message.
                DialogUtils.log("Error_", e.localizedMessage!!)
            }
        }
    }
    //endregion
}
