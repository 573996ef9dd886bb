/*
 * Runs the settings screen. It inflates the settings layout, fills in the header title, search
 * icon and version label, and sends every registered button tap through one onClick that opens a
 * screen, a web page, a dialog or permission settings. Injection in onCreate supplies appPref
 * before onViewCreated reads it, and onViewCreated assigns viewModel, so logout needs a created
 * view. Logout reports the event through the view model with the stored cookie when online, or
 * stores a timestamp and flag when offline. It then clears user preferences and restarts at the
 * login screen on a fresh task.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.billing.DialogUtils
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.FirebaseInstanceId
import app.resources.ViewIds
import app.setting.injection.SettingApiBase
import account.BaseActivity
import account.ProfileInfoFragment
import app.util.AnalyticsEvent
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity
import com.tortevex.proximity.android.ui.login.LoginActivity
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.androidapp.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/*
Settings screen of application
 */
class SettingFragment : ProfileInfoFragment(), View.OnClickListener {

    /**
     * Assigned only in onViewCreated; reading it earlier, for example from logout before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingApiBase

    /**
     * Filled by appComponent.inject in onCreate, which runs before onViewCreated and logout read
     * the shared preferences.
     */
    @Inject
    lateinit var appPref: AppPref

    companion object {
        /**
         * Logs the user out and returns to the login screen.
         * Online, the logout event is sent right away; offline, it is stored to be sent later.
         *
         * @param settingFragment the settings fragment
         */
        @JvmStatic
        fun logout(settingFragment: SettingFragment) {
            // The fragment must be attached: with no activity the let yields null and the !!
            // throws a NullPointerException.
            if (settingFragment.activity?.let { AppUtils.isNetworkAvailable(it) }!!) {
                val sharedPreferences = settingFragment.appPref.sharedPreferences
                // A missing cookie gives the empty default rather than null, so the !! does not
                // throw for an absent key.
                val last_cookie = sharedPreferences.getString("Cookie", "")!!
                settingFragment.viewModel.requestInstanceIdAndSendEvent(settingFragment.requireContext(), settingFragment.appPref, AnalyticsEvent.LOGOUT, last_cookie)
            } else {
                // Whole seconds with the remainder dropped, for example 5_999 ms becomes 5 s.
                settingFragment.appPref.setValue(
                    "LogOutTimestamp",
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                )
                settingFragment.appPref.setValue("isLogOutEvent", false)

            }


            //clear user data
            settingFragment.appPref.clearAllUserPref()

            //Go to login screen.
            val intent = Intent(settingFragment.activity, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK finishes every activity in the existing task, so Back
            // cannot return to the settings screen after logout.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            settingFragment.startNextScreen(intent, true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.content_setting, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() is valid here because the view was just created; each ?. leaves the header
        // unchanged when the layout has no view with that id.
        val tvTitle = requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)
        tvTitle?.text = getString(R.string.setting)
        val btnRight = requireView().findViewById<AppCompatImageView>(ViewIds.ivRight)
        btnRight?.visibility = View.VISIBLE
        btnRight?.setImageResource(R.drawable.icn_search)
        val tvVersion = requireView().findViewById<AppCompatTextView>(ViewIds.tvVersion)
        // The version text is the resource string followed by a fixed literal, not a value read
        // from the installed package.
        tvVersion?.text = getString(R.string.app_version) + "1.0.1"


        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // id.
        requireView().findViewById<AppCompatButton>(ViewIds.btnLogOut)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnChangePassword)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnTerms)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnPrivacyPolicy)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnInviteContact)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnSubscription)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnLicenseCredit)?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btnPermission)?.setOnClickListener(this)
        btnRight?.setOnClickListener(this)


        requireView().findViewById<AppCompatButton>(ViewIds.btnFAQ)?.setOnClickListener(this)

        // Scoped to this fragment, so the provider returns the same instance while the fragment's
        // ViewModelStore survives, including across configuration changes.
        viewModel = ViewModelProvider(this).get(SettingApiBase::class.java)

        // Facebook users have no password to change
        val sharedPreferences = appPref.sharedPreferences
        // A missing key counts as false, so the profile title and change-password button stay
        // visible by default.
        if (sharedPreferences.getBoolean("isFBUser", false)) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvProfileTitle)?.visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.btnChangePassword)?.visibility = View.GONE
        }

       // The instance-id task's completion is delivered on the main thread to the shared
       // InstanceIdListener instance.
       FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TaskExecutors.MAIN_THREAD, InstanceIdListener.INSTANCE)
    }

    fun openWebPage(urlToOpen: String, title: String) {

        // useCookie is always false here, so none of these pages are loaded with the saved session
        // cookie.
        val intent = Intent(activity, MyWebViewActivity::class.java)
        intent.putExtra("url", urlToOpen)
        intent.putExtra("title", title)
        intent.putExtra("useCookie", false)
        startNextScreen(intent, false)
    }


    /**
     * view!! throws if a null view is passed; ids that match no branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSubscription -> {
                //Go To Subscription
                startNextScreen(Intent(activity, SubscriptionActivity::class.java), false)
            }
            R.id.btnLogOut -> activity?.let {
                // Confirming calls a RetryDialogClickListener that holds this fragment, and
                // cancelling calls the no-op listener.
                DialogUtils.showConfirmDialog(it,
                    getString(R.string.app_name),
                    getString(R.string.txt_signout_alert_message),
                    getString(R.string.sign_out),
                    getString(R.string.txt_cancel),
                    false,
                    RetryDialogClickListener(this@SettingFragment),
                    NoOpDialogClickListener.INSTANCE)
            }
            R.id.btnChangePassword -> {
                val intent = Intent(activity, ChangePasswordActivity::class.java)
                // The check only avoids casting a null host; a host that is not a BaseActivity
                // makes the cast throw ClassCastException.
                if (activity != null) {
                    (activity as BaseActivity).startScreen(intent, null, "", false, false, 0, 0)
                }
            }
            R.id.btnFAQ -> {
                val title = getString(R.string.faqs)
                openWebPage("https://www.site.example/help", title)
            }
            R.id.btnPrivacyPolicy -> {
                val title = getString(R.string.privacy_policy)
                openWebPage("https://site.example/privacy-policy", title)
            }
            R.id.btnTerms -> {
                val title = getString(R.string.terms)
                openWebPage("https://site.example/user-agreement", title)
            }

            R.id.btnLicenseCredit -> startNextScreen(Intent(activity, LicenseDetailActivity::class.java), false)
            R.id.btnInviteContact -> startNextScreen(Intent(activity, InviteContactActivity::class.java), false)
            R.id.btnPermission -> activity?.let { AppUtils.openPermissionSettings(it, 0) }
          // This branch casts the host with no null check, so a detached fragment or a host that
          // is not a BaseActivity throws here.
          R.id.ivRight-> {
                (activity as BaseActivity).openSearch()
            }
        }
    }


    /**
     * Only defers to the superclass and holds no view references of its own to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate but before onCreateView and onViewCreated, which
        // need appPref.
        appComponent.inject(this)
    }
}
