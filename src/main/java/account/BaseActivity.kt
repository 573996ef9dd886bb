/*
 * Base screen that wraps each subclass layout inside a shared container and adds helpers for
 * navigation, the loading overlay, and saving login or account data. onCreate must run first: it
 * fills baseContainer, and getView then finds and caches views inside that layout. showProgress
 * and hideProgress are a pair, since one sets a window flag that blocks touch and the other clears
 * it. The response handlers write values through appPref, which is injected, and then post events
 * or analytics. getPrefValue reads those values back from the same shared preferences.
 */
package account

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.AccountResponse
import com.tortevex.proximity.android.datalayer.model.LogInResponse
import com.tortevex.proximity.android.datalayer.model.OtherAppSettingResponse
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.service.ExportContactService
import com.tortevex.proximity.android.ui.search.SearchActivity
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.androidapp.R
import app.di.AppComponent
import app.resources.ViewIds
import app.util.isNetworkAvailable
import app.util.showToast
import app.billing.DialogUtils
import app.util2.EmptyMarker
import app.util2.FlagHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.util.LinkedHashSet
import javax.inject.Inject
import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var appPref: AppPref

    var baseContainer: FrameLayout? = null

    // Views already looked up by id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Returning null makes onCreate stop right after super.onCreate, so no content view is set.
     */
    abstract fun getLayoutResId(): Int?

    fun getAppComponent(): AppComponent {
        return (application as BaseApplication).getComponent()
    }

    // Kotlin subclasses read the component as a property; Java keeps calling getAppComponent().
    val appComponent: AppComponent
        @JvmName("appComponentProp") get() = getAppComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return inside the argument skips setContentView, the container lookup and the
        // inflation when there is no layout id.
        setContentView(if (getLayoutResId()==null) return else R.layout.activity_base)
        baseContainer = findViewById(R.id.flBaseContainer)

        // Inflates the subclass layout with flBaseContainer as its parent, so it sits inside
        // activity_base beside the shared progress views.
        layoutInflater.inflate(getLayoutResId()!!, baseContainer)
    }

    fun openScreenAndFinish(nextScreenIntent: Intent, finishCurrent: Boolean, enterAnim: Int, exitAnim: Int) {
        startScreen(nextScreenIntent, null, "", true, finishCurrent, enterAnim, exitAnim)
    }

    fun openScreen(nextScreenIntent: Intent) {
        startScreen(nextScreenIntent, null, "", false, false, 0, 0)
    }

    fun openScreenAnimated(nextScreenIntent: Intent, animation: Boolean) {
        startScreen(nextScreenIntent, null, "", animation, false, 0, 0)
    }

    /**
     * Every other opener goes through this method. Any exception from startActivity, the
     * transition or finish is printed and not thrown, so a bad intent leaves the current screen
     * open.
     */
    fun startScreen(
        nextScreenIntent: Intent, animationView: View?, sharedElementName: String,
        applyAnimation: Boolean, finishCurrent: Boolean, enterAnim: Int, exitAnim: Int
    ) {
        try {
            startActivity(nextScreenIntent)
            // The transition is applied straight after startActivity so that it affects this
            // launch. openScreen passes 0 and 0 with no animation.
            if (applyAnimation) overridePendingTransition(enterAnim, exitAnim)
            if (finishCurrent) finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Java subclasses override this with their own view cache.
    open fun findCachedViewById(id: Int): View? = getView(id)

    fun getView(viewId: Int): View? {
        // The cache is created on first use and lives for the life of the activity.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A lookup that finds nothing stores null, and null fails this check, so missing ids are
        // searched again on every call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * The overlay is white when isBackGroundColor is true and transparent_60 when it is false.
     */
    fun showProgress(isBackGroundColor:Boolean = false) {
        getView(ViewIds.rlProgress)?.isClickable = false
        getView(ViewIds.rlProgress)?.isEnabled = false
        getView(ViewIds.pbLoader)?.visibility = View.VISIBLE
        getView(ViewIds.rlProgress)?.visibility = View.VISIBLE
        if(isBackGroundColor){
            getView(ViewIds.rlProgress)?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        }else{
            getView(ViewIds.rlProgress)?.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent_60))
        }
        // FLAG_NOT_TOUCHABLE stops all touch input to the window until hideProgress clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

    }

    companion object {
        // Java callers use this default-argument bridge of showProgress: mask bit 1 means "use the
        // default" (no white background).
        @JvmStatic
        fun showProgressWithDefault(activity: BaseActivity, isBackGroundColor: Boolean, mask: Int, marker: Any?) {
            // For example, mask 1 with true still gives showProgress(false), while mask 0 with
            // true gives the white background.
            activity.showProgress(if (mask and 1 != 0) false else isBackGroundColor)
        }
    }

    fun hideProgress() {
        getView(ViewIds.rlProgress)?.isClickable = true
        getView(ViewIds.rlProgress)?.isEnabled = true
        getView(ViewIds.rlProgress)?.visibility = View.GONE
        getView(ViewIds.pbLoader)?.visibility = View.GONE
        // Removes the touch block set by showProgress. Without this call the window would ignore
        // taps.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun saveAlgoliaSettings(body: OtherAppSettingResponse) {
        appPref.setValue("algoliaAppId", body.algoliaAppId)
        appPref.setValue("algoliaApiKey", body.algoliaApiKey)
        appPref.setValue("algoliaIndexName", body.algoliaIndexName)
    }

    fun openSearch(finishCurrent: Boolean = false) {
        val search = Intent(this, SearchActivity::class.java)
        search.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Sets the activity's own intent to the search intent before it is launched.
        intent = search
        // REORDER_TO_FRONT brings an existing SearchActivity forward instead of stacking a new
        // one.
        openScreenAndFinish(search, finishCurrent, R.anim.enter_from_right, R.anim.exit_to_left)
    }

    fun openUserProfile(item: UserGeneralInfo, isUserProfile:Boolean=false){
        var isByUserId= false
        // A user can be opened only if adl or id parses to a positive number. For example, adl "0"
        // with id "42" goes on by user id, and adl null with id "0" shows the toast and stops.
        if((item.adl.isNullOrEmpty() || (item.adl!!.toLong()<=0)) && (item.id.isNullOrEmpty() || (item.id!!.toLong()<=0L))){
            showToast(getString(R.string.adl_null_message), 1, true)
            return
        }else if(item.adl.isNullOrEmpty() || (item.adl!!.toLong()<=0L)){
            isByUserId=true
        }

        // The network check runs after the id check, so a user with no valid ids gets the id
        // message even when offline.
        if (!isNetworkAvailable(this)) {
            showToast(getString(R.string.no_internet_found), isError = true)
            return
        }
        val intent = Intent(this, UserProfileActivity::class.java)
        val bundle = Bundle()
        // Both the parcelable and the raw adl and id are put in the bundle, which is nested under
        // the "bundle" extra.
        bundle.putParcelable("userGeneralInfo", item)
        bundle.putBoolean("isUserProfile", isUserProfile)
        bundle.putString("adl", item.adl)
        bundle.putString("userId", item.id)
        bundle.putBoolean("isByUserId", isByUserId)
        intent.putExtra("bundle", bundle)
        openScreenAndFinish(intent, false, R.anim.enter_from_right, R.anim.exit_to_left)
    }

    fun handleAccountResponse(
        result: Response<AccountResponse>?,
        viewModel: EventViewModel,
        isUserLoggedIn: Boolean?
    ) {
        // The body is read only when the call succeeded with exactly 200, so other 2xx codes are
        // ignored.
        if (result != null && result.isSuccessful && result.code() == 200) {
            result.body()?.let {accountResponse->
                appPref.setValue("IDP", accountResponse.subscribedIDP.toString())
                appPref.setValue("PS_BGC", accountResponse.subscribedPSBGC.toString())
                EventViewModel.eventSent.value = true
                EventBus.getDefault().post(EmptyMarker())
                // isUserLoggedIn must not be null when a body is present, because !! is applied to
                // it here.
                if(isUserLoggedIn!!) EventBus.getDefault().post(
                    FlagHolder(false)
                )
            }
        }
    }

    fun handleLoginResponse(viewModel: EventViewModel, data: LogInResponse, isRegister: Boolean) {

        if(!data.username.isNullOrEmpty()) {
            appPref.setValue("userEmail", data.username)
        }
        appPref.setValue("uid", data.uid)
        // If both authToken and sso are present, the sso write comes second and replaces the
        // Cookie value.
        if(!data.authToken.isNullOrEmpty()) appPref.setValue("Cookie",
            "sso=${data.authToken}"
        )
        if(!data.sso.isNullOrEmpty()) appPref.setValue("Cookie",
            "sso=${data.sso}"
        )
        try {
            val val1Bundle = Bundle()
            // Reads back the uid written above as a Long, with 0 if none is stored, and passes it
            // to analytics as a string.
            val getId = getPrefValue("uid", 0L)
            val uInt = java.lang.Long.valueOf(getId).toLong()
            val myInt = java.lang.Long.valueOf(uInt).toString()
            val1Bundle.putString("userUuid", myInt)
            val1Bundle.putString(
                "userMail",
                getPrefValue("userEmail", "")
            )
            logInMetricsAnalytical(val1Bundle,isRegister)
       } catch (e: Exception) {
            e.stackTrace
        }
        // The instance token is registered even if the analytics step above threw.
        viewModel.registerInstanceToken(this)
    }

    private fun logInMetricsAnalytical(bundle: Bundle, isRegister: Boolean) {
        DialogUtils.logUserInfo(bundle)
        // The same bundle goes to DialogUtils.logUserInfo and to the Firebase event. Its name
        // depends on isRegister: "UserSignUp" when true, "UserLogIn" when false.
        if(isRegister) BaseApplication.instance.firebaseAnalytics.logEvent("UserSignUp", bundle)
        else BaseApplication.instance.firebaseAnalytics.logEvent("UserLogIn", bundle)

    }

    fun sendPendingReceipts(viewModel: EventViewModel) {
        // When offline, no receipts are sent and they stay stored for a later call.
        if (!isNetworkAvailable(this)) {
            return
        }
        // Each product id in the set is also a preference key, and its value is a saved receipt in
        // JSON form.
        val productIds = appPref.getStringSet("productIds", LinkedHashSet())
        productIds?.forEach { productId ->
            val receipt = getPrefValue(productId, "")
            if(receipt.isNotEmpty()) {
                val savedReceipt = getPrefValue(productId, "")
                if (savedReceipt.isNotEmpty()) {
                    val receiptJsonObject = JSONObject(savedReceipt)
                    val exportRequest = receiptJsonObject.toString().toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                    // The productId passed along comes from inside the receipt JSON, not from the
                    // set entry. A receipt without that field makes getString throw out of the
                    // loop.
                    viewModel.validatePurchase(this, receiptJsonObject.getString("productId"), appPref, exportRequest)
                }
            }
        }
    }

    fun startExportServiceIfNeeded() {
        val serviceRunning =
            (BaseApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
                Integer.MAX_VALUE)
                .any { service -> ExportContactService::class.java.name == service.service.className }
        if (!serviceRunning) {
            startService(Intent(applicationContext, ExportContactService::class.java))
        }
    }

    // Reads a value of the requested type from the app's shared preferences
    private inline fun <reified T> getPrefValue(key: String, defaultValue: T): T {
        val sharedPreferences = appPref.sharedPreferences
        // Picks the typed getter from the reified T. For example, getPrefValue("uid", 0L) uses
        // getLong, and any type not listed throws UnsupportedOperationException.
        return when (T::class) {
            // A String default may be null. Number and Boolean defaults that fail the cast fall
            // back to zero or false.
            String::class -> sharedPreferences.getString(key, defaultValue as? String) as T
            Int::class -> sharedPreferences.getInt(key, defaultValue as? Int ?: 0) as T
            Boolean::class -> sharedPreferences.getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> sharedPreferences.getFloat(key, defaultValue as? Float ?: 0.0F) as T
            Long::class -> sharedPreferences.getLong(key, defaultValue as? Long ?: 0L) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

}
