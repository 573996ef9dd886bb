/*
 * Provides an abstract ViewModel base that fills its own Dagger fields during construction and
 * offers shared network calls for analytics events, device-token registration, settings, account
 * data and purchase validation. Sending an event runs in this order: requestInstanceIdAndSendEvent
 * fetches the Firebase instance id, sendEventWithInstanceId waits for connectivity and calls
 * sendAppEvent, and recordEventState stores the outcome in AppPref and Firebase Analytics. The
 * stored flags decide whether later INSTALL and START posts carry a timestamp. Loader methods
 * publish results into the LiveData fields, which observers read on the main thread.
 */
package account

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.AccountResponse
import com.tortevex.proximity.android.datalayer.model.ActiveSubscriptionResponse
import com.tortevex.proximity.android.datalayer.model.ItemLiveData
import com.tortevex.proximity.android.datalayer.model.OtherAppSettingResponse
import com.tortevex.proximity.android.datalayer.model.SubscriptionProductId
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import retrofit2.Response
import timber.log.Timber
import app.util.AppUtils
import app.util.AnalyticsEvent
import app.di.ViewModelComponent
import app.di.DaggerViewModelComponent
import app.di.NetworkModule
import app.search.injection.ProfileViewModel
import provider.rx.callbacks.ContactViewModel
import app.contacts.viewmodel.ContactListViewModel
import app.home.coroutines.HomeBaseFragment
import app.core.base.BaseViewModel
import app.paging.viewmodel.PagedListViewModel
import app.userprofile.ui.base.ActionsBaseViewModel
import app.search.viewmodel.SearchViewModel
import app.user.profile.UserProfileViewModel
import app.review.viewmodel.UserReviewViewModel
import app.contacts.ContactsExportViewModel
import app.review.viewmodel2.ReviewListViewModel
import app.search.SearchTracker
import app.api.inject.ApiInjectableBase
import app.profile.contactinfo.di.ContactInfoViewModel
import viewmodel.userphoto.UserPhotosViewModel
import app.setting.injection.SettingApiBase
import viewall.viewmodel.ViewAllViewModel
import webview.MyWebViewViewModel
import app.prefs.viewmodel.BgReportRepository
import app.inject.records.RecordsBaseFragment
import app.inject.criminal.CriminalRecordsInjectedBase
import app.offense.injection.OffenseFragment
import app.match.MatchUserViewModel
import app.splash.SplashViewModel
import app.login.LoginViewModel
import app.signin.handlers.SignInViewModel
import app.password.ChangePasswordViewModel
import javax.inject.Inject
import java.util.HashMap

/**
 * Subclasses get apiInterface only if their runtime type matches one of the branches in the init
 * block; otherwise the lateinit field stays unset and every network method here throws
 * UninitializedPropertyAccessException on first use.
 */
abstract class EventViewModel : ViewModel() {
    /**
     * Assigned by component.inject in the init block, so it is usable once the base constructor
     * finishes.
     */
    @Inject lateinit var apiInterface: ApiInterface

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init block; moved below it, component would still be null when inject is called. Each
     * instance builds its own component.
     */
    val component: ViewModelComponent = DaggerViewModelComponent.builder().networkModule(NetworkModule.INSTANCE).build()

    // Injects dependencies into the concrete subclass
    init {
        // The first matching branch wins, and the smart cast picks the inject overload for that
        // type at compile time. Because this runs inside the base constructor, subclass property
        // initializers run afterwards and would overwrite any injected field that also has an
        // initializer.
        when (this) {
            is MyWebViewViewModel -> {
                component.inject(this)}
            is SplashViewModel -> {
                component.inject(this)  }
            is LoginViewModel -> {
                component.inject(this)   }
            is SignInViewModel -> {
                component.inject(this)  }
            is SettingApiBase -> {
                component.inject(this)  }
            is ChangePasswordViewModel -> {
                component.inject(this)  }
            is ProfileViewModel -> {
                component.inject(this)  }
            is ContactViewModel -> {
                component.inject(this)  }
            is ContactListViewModel -> {
                component.inject(this)  }
            is BaseViewModel -> {
                component.inject(this)  }
            is HomeBaseFragment -> {
                component.inject(this)  }
            is PagedListViewModel -> {
                component.inject(this)
            }
            is ActionsBaseViewModel -> {
                component.inject(this) }
            is SearchViewModel -> {
                component.inject(this)
            }
            is UserProfileViewModel -> {
                component.inject(this)
            }
            is UserReviewViewModel -> {
                component.inject(this)
            }
            is ContactsExportViewModel -> {
                component.inject(this)
            }
            is ReviewListViewModel -> {
                component.inject(this)
            }
            is SearchTracker -> {
                component.inject(this)
            }
            is ApiInjectableBase -> {
                component.inject(this)
            }
            is ContactInfoViewModel -> {
                component.inject(this)
            }
            is UserPhotosViewModel -> {
                component.inject(this)
            }
            is app.userprofile.review.ReviewViewModel -> {
                component.inject(this)
            }
            is ViewAllViewModel -> {
                component.inject(this)
            }
            is BgReportRepository -> {
                component.inject(this)
            }
            is RecordsBaseFragment-> {
                component.inject(this)
            }
            is CriminalRecordsInjectedBase -> {
                component.inject(this)
            }
            is OffenseFragment -> {
                component.inject(this)
            }
            is app.review.ReviewViewModel -> {
                component.inject(this)
            }
            is MatchUserViewModel -> {
                component.inject(this)
            }
            is app.report.BackgroundReportViewModel -> {
                // Same reason as the two ReviewViewModel branches: two different
                // BackgroundReportViewModel classes each get their own branch.
                component.inject(this)
            }
            is app.ui.report.viewmodel.BackgroundReportViewModel -> {
                component.inject(this)
            }
        }
    }

    /**
     * Holds the last response, or null after a thrown error. A non-2xx reply still arrives here as
     * a Response.
     */
    val otherAppSettingsLiveData = MutableLiveData<Response<OtherAppSettingResponse>?>()
    val subscriptionProductLiveData = MutableLiveData<List<SubscriptionProductId>>()
    val accountResponseLiveData = MutableLiveData<Response<AccountResponse>?>()
    val purchaseReceiptResponseLiveData = MutableLiveData<Response<Void>?>()
    val activeSubscriptionLiveData = MutableLiveData<Response<ActiveSubscriptionResponse>?>()
    /**
     * Set by validatePurchase; the item's other field carries the product id so an observer can
     * tell which purchase the result belongs to.
     */
    val purchaseItem = MutableLiveData<ItemLiveData<Boolean, Response<Void>>>()

    companion object {
        // Being in the companion object, this single LiveData is shared by every instance and
        // exposed to Java as a static field.
        @JvmField
        val eventSent = MutableLiveData<Boolean>()
    }

    /**
     * The Cookie header is sent only with LOGIN and LOGOUT. The when is an expression with no
     * else, so every AnalyticsEvent case must have a branch here or the code will not compile.
     */
    fun sendAppEvent(appPref: AppPref, instanceId: String, event: AnalyticsEvent, cookie: String): Observable<Response<String>> {
        val headerMap = HashMap<String, Any>()
        headerMap["Cookie"] = cookie
        Timber.d("iid %s", instanceId)

        return when (event) {
            AnalyticsEvent.INSTALL -> {
                val sharedPrefApp = appPref.sharedPreferencesApp
                val alreadyPosted = sharedPrefApp.getBoolean("isInstallEvent", false)
                // The timestamp is attached only while the install flag is not yet true. Example:
                // on first launch the flag is false, so the stored InstallTimestamp (0 if none was
                // saved) is sent. After recordEventState stores true, later calls build the map
                // without it.
                val deviceMap = if (!alreadyPosted) {
                    val sharedPref = appPref.sharedPreferences
                    val installedTimeStamp = sharedPref.getLong("InstallTimestamp", 0L)
                    AppUtils.buildDeviceInfoMap(installedTimeStamp)
                } else AppUtils.buildDeviceInfoMap()
                apiInterface.postInstallAppEvent(instanceId, deviceMap)
            }
            AnalyticsEvent.START -> {
                val sharedPreferences = appPref.sharedPreferences
                val alreadyPosted = sharedPreferences.getBoolean("isStartEvent", false)
                // Same pattern as INSTALL, but the flag and the timestamp are both read from
                // sharedPreferences. A failed send stores false, so the next attempt includes
                // StartTimestamp again.
                val deviceMap = if (!alreadyPosted) {
                    val sharedPref = appPref.sharedPreferences
                    val startTimestamp = sharedPref.getLong("StartTimestamp", 0L)
                    AppUtils.buildDeviceInfoMap(startTimestamp)
                } else AppUtils.buildDeviceInfoMap()
                apiInterface.postStartAppEvent(instanceId, deviceMap)
            }
            AnalyticsEvent.LOGIN -> {
                apiInterface.postLoginAppEvent(instanceId, headerMap, AppUtils.buildDeviceInfoMap())
            }
            AnalyticsEvent.LOGOUT -> {
                apiInterface.postLogoutAppEvent(instanceId, headerMap, AppUtils.buildDeviceInfoMap())
            }
        }
    }

    /**
     * Only forwards to recordEventState; the context parameter is not passed on.
     */
    private fun logRecordedEvent(mContext: Context, appPref: AppPref, success: Boolean, event: AnalyticsEvent) {
        recordEventState(appPref, success, event)
    }

    /**
     * The filter holds the request until the availability stream reports true, and each true it
     * emits starts a separate request through flatMap. The work runs on a new thread and results
     * come back on the main thread.
     */
    private fun sendEventWithInstanceId(mContext: Context, appPref: AppPref, instanceId: String, cookie: String, event: AnalyticsEvent): Disposable? {
        return AppUtils.observeNetworkAvailability(mContext)
                .filter { it }
                .flatMap {
                    sendAppEvent(appPref, instanceId, event, cookie)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // Retrofit delivers non-2xx replies as a Response through onNext, so the
                    // HTTP status decides what is recorded. Transport or parse failures reach
                    // the false branch.
                    logRecordedEvent(mContext, appPref, it.isSuccessful, event)
                }, {
                    // A thrown error counts as a failure, so the INSTALL or START flag is stored
                    // as false and the next send of that event carries the timestamp again.
                    logRecordedEvent(mContext, appPref, false, event)
                })
    }

    /**
     * The outcome is only logged. Nothing is written to AppPref or LiveData, so a failed
     * registration is not retried here.
     */
    private fun sendDeviceToken(mContext: Context, deviceId: String, fcmToken: String): Disposable? {
        return AppUtils.observeNetworkAvailability(mContext)
                .filter { it }
                .flatMap {
                    // The instance id goes in the path, the FCM token in the form field.
                    apiInterface.registerFCMToken(deviceId, fcmToken)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    Timber.d("fcm token registered")
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * A missing Cookie preference gives an empty header value. The returned Observable makes no
     * request until someone subscribes.
     */
    fun fetchActiveSubscription(appPref: AppPref): Observable<Response<ActiveSubscriptionResponse>> {
        val headers = HashMap<String, Any>()
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getActiveSubscription(headers)
    }

    private fun validatePurchaseReceipt(appPref: AppPref, bodyParams: RequestBody): Observable<Response<Void>> {
        val headers = HashMap<String, Any>()
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.purchaseReceiptValidation(headers, bodyParams)
    }

    /**
     * Same cookie handling as fetchActiveSubscription; its only caller in this class is
     * loadAccountData.
     */
    private fun fetchAccountData(appPref: AppPref): Observable<Response<AccountResponse>> {
        val headers = HashMap<String, Any>()
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getAccountData(headers)
    }

    /**
     * The product argument is passed straight through as the first parameter of
     * getSubscriptionProductId, with the stored cookie as a header.
     */
    fun fetchSubscriptionProducts(appPref: AppPref, product: String): Observable<Response<SubscriptionProductId>> {
        val headers = HashMap<String, Any>()
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getSubscriptionProductId(product, headers)
    }

    /**
     * The instance id arrives asynchronously in a listener. If the task fails or yields no id, the
     * failure is only logged and recordEventState is never called, so the stored flags keep their
     * previous values.
     */
    fun requestInstanceIdAndSendEvent(context: Context, appPref: AppPref, eventType: AnalyticsEvent, cookie: String) {
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (task.isSuccessful) {
                            task.result?.id?.let { instanceId -> sendEventWithInstanceId(context, appPref, instanceId, cookie, eventType) }
                        } else Timber.d("getInstanceId failed: %s", task.exception.toString())
                    }
                })
    }

    /**
     * A request is sent only when both the id and the token are present. A failed task is silently
     * ignored.
     */
    fun registerInstanceToken(context: Context) {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (task.isSuccessful) task.result?.id?.let { id ->
                    task.result?.token?.let { token -> sendDeviceToken(context, id, token) }
                }
            }
        })
    }

    /**
     * The event's flag is stored before the analytics call, so it persists even if logging throws.
     * LOGIN stores no flag, and isLogOutEvent is not read by sendAppEvent.
     */
    fun recordEventState(appPref: AppPref, success: Boolean, event: AnalyticsEvent) {
        when (event) {
            AnalyticsEvent.INSTALL -> {
                appPref.setAppValue("isInstallEvent", success)
                val deviceMap = AppUtils.buildDeviceInfoMap()
                try {
                    val bundle = Bundle()
                    // The Bundle key differs from the map key (deviceManufacture vs
                    // deviceManufacturer). A missing map entry becomes the text "null" through
                    // toString.
                    bundle.putString("deviceManufacture", deviceMap["deviceManufacturer"].toString())
                    bundle.putString("deviceModel", deviceMap["deviceModel"].toString())
                    bundle.putString("osVersion", deviceMap["osVersion"].toString())
                    bundle.putString("success", success.toString())

                    BaseApplication.appComponent.getFirebaseAnalytics().logEvent("Install", bundle)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This is the flag that the START branch of sendAppEvent reads back.
            AnalyticsEvent.START -> appPref.setValue("isStartEvent", success)
            AnalyticsEvent.LOGIN -> {
                try {
                    val bundle = Bundle()
                    bundle.putString("success", success.toString())

                    val sf = BaseApplication.appComponent.getFirebaseAnalytics()
                    sf.logEvent("login", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            AnalyticsEvent.LOGOUT -> {
                appPref.setValue("isLogOutEvent", success)
            }
        }
    }

    /**
     * The filter passes every value, so the request starts on any availability emission, whether
     * true or false, unlike the event senders. Observers must handle a null value after an error.
     */
    fun loadOtherAppSettings(context: Context): Disposable? {
        return AppUtils.observeNetworkAvailability(context)
                .filter { true }.flatMap {
            apiInterface.getOtherAppSettings()
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())?.subscribe({
                    otherAppSettingsLiveData.value = it
                }, {
                    otherAppSettingsLiveData.value = null
                    Timber.e(it)
                })
    }

    /**
     * Follows the same flow as loadOtherAppSettings, but sends the stored cookie through
     * fetchAccountData.
     */
    fun loadAccountData(appPref: AppPref, context: Context): Disposable? {
        return AppUtils.observeNetworkAvailability(context)
                .filter { true }
                .flatMap {
                    fetchAccountData(appPref)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    accountResponseLiveData.value = it
                }, {
                    accountResponseLiveData.value = null
                    Timber.e(it)
                })
    }

    /**
     * Both outcomes publish a fresh ItemLiveData tagged with productId. A thrown error leaves
     * response null and copies the throwable's message, which may itself be null.
     */
    fun validatePurchase(context: Context, productId: String, appPref: AppPref, bodyParams: RequestBody): Disposable? {
        return AppUtils.observeNetworkAvailability(context)
                .filter { true }
                .flatMap {
                    validatePurchaseReceipt(appPref, bodyParams)
                }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    purchaseItem.value = ItemLiveData<Boolean, Response<Void>>().also { item ->
                        item.response = response
                        item.other = productId
                    }
                }, {
                    purchaseItem.value = ItemLiveData<Boolean, Response<Void>>().also { item ->
                        item.response = null
                        item.other = productId
                        item.errorMessage = it.message
                    }
                    Timber.e(it)
                })
    }
}
