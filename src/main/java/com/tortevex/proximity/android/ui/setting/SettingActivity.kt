/*
 * Builds the settings screen. onCreate injects dependencies, gets a view model, sets the title and
 * registers this activity as the click listener for every button, so onClick sorts all taps by
 * view id. Taps open other screens either directly or through openWebPage, which packs a URL and a
 * title into an intent for the in-app web view. Log out first shows a confirmation dialog. A
 * stored isFBUser flag hides the profile title and the change-password button, and back navigation
 * plays a left-to-right slide.
 */
package com.tortevex.proximity.android.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.DialogUtils
import account.BaseActivity
import app.setting.injection.SettingApiBase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.androidapp.R
import kotlinx.android.synthetic.main.activity_setting.*
import timber.log.Timber

/**
 * Setting screen
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Returns the layout for this screen; the synthetic view properties read in onCreate refer to
     * views inside activity_setting.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.activity_setting
    }

    /**
     * The transition is set after super.onBackPressed, which closes the screen, so the slide
     * applies to this exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this activity's dependencies before anything below uses them.
        appComponent.inject(this)

        //INITIALIZE VIEW MODEL
        val settingViewModel = ViewModelProvider(this).get(SettingApiBase::class.java)

        // Each view is read with a safe call, so a view missing from the layout only skips its
        // setup instead of throwing.
        val tvTitle = tvTitle
        tvTitle?.text = getString(R.string.setting)

        val imgBack = imgBtnBack
        // Every button shares this activity as its listener, and onClick tells them apart by id. A
        // new button needs both a listener here and a branch there.
        imgBack?.setOnClickListener(this)

        // LOG OUT BUTTON
        val btnLogout = btnLogOut
        btnLogout?.setOnClickListener(this)

        // CHANGE PASSWORD
        val btnChangePassword = btnChangePassword
        btnChangePassword?.setOnClickListener(this)

        // TERMS
        val btnTerms = btnTerms
        btnTerms?.setOnClickListener(this)

        // PRIVACY POLICY
        val btnPrivacyPolicy = btnPrivacyPolicy
        btnPrivacyPolicy?.setOnClickListener(this)

        // INVITE TO CONTACTS
        val btnInviteContact = btnInviteContact
        btnInviteContact?.setOnClickListener(this)

        // SUBSCRIPTION
        val btnSubscription = btnSubscription
        btnSubscription?.setOnClickListener(this)

        // LICENSE & CREDIT BUTTON
        val btnLicenseCredit = btnLicenseCredit
        btnLicenseCredit?.setOnClickListener(this)

        // FAQ WEBVIEW ACTIVITY
        val btnFAQ = btnFAQ
        btnFAQ?.setOnClickListener(this)
        // The read falls back to false when the key was never written, so users without the flag
        // keep the password options visible.
        val isFBType =
            appPref.sharedPreferences.getBoolean("isFBUser", false)
        if (isFBType) {
            val profileTitle = tvProfileTitle
            profileTitle?.visibility = View.GONE
            // This hides the local change-password button together with the profile section title.
            btnChangePassword?.visibility = View.GONE
        }
        // Requests the Firebase instance ID asynchronously; the listener only writes a debug log
        // when the task completes.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener {
            Timber.d("")
        })
    }

    fun onSignOut() {
    }

    /**
     * Open URL in MyWebViewActivity
     *
     * @param url URL to open
     * @param title title for URL
     */
    fun openWebPage(url: String, title: String) {
        // The page data travels as extras keyed url, title and useCookie; from this screen
        // useCookie is always false.
        val termWebActivity = Intent(this, MyWebViewActivity::class.java)
        termWebActivity.putExtra("url", url)
        termWebActivity.putExtra("title", title)
        termWebActivity.putExtra("useCookie", false)
        // False is passed as the second argument, the same value every animated launch in onClick
        // uses.
        openScreenAnimated(termWebActivity, false)
    }

    override fun onClick(view: View?) {
        // view!! throws if onClick receives a null view, and ids without a branch fall through
        // doing nothing.
        when (view!!.id) {
            // Change password uses plain openScreen, unlike the other screen launches, which use
            // openScreenAnimated.
            R.id.btnChangePassword -> openScreen(
                Intent(this, ChangePasswordActivity::class.java)
            )
            // The back arrow goes through onBackPressed so it gets the same slide animation as the
            // system back button.
            R.id.imgBtnBack -> onBackPressed()
            R.id.btnTerms -> openWebPage(
                "https://company.example/user-agreement",
                getString(R.string.terms)
            )

            R.id.btnPrivacyPolicy -> openWebPage(
                "https://company.example/privacy-policy",
                getString(R.string.privacy_policy)
            )
            R.id.btnFAQ -> openWebPage(
                "https://www.company.example/help",
                getString(R.string.faqs)
            )
            R.id.btnLicenseCredit -> openScreenAnimated(
                Intent(this, LicenseDetailActivity::class.java),
                false
            )
            R.id.btnSubscription -> openScreenAnimated(
                Intent(this, SubscriptionActivity::class.java),
                false
            )
            R.id.btnInviteContact -> openScreenAnimated(
                Intent(this, InviteContactActivity::class.java),
                false
            )

            // Sign-out needs confirmation: the dialog's positive lambda calls onSignOut and the
            // negative one does nothing.
            R.id.btnLogOut -> {
                DialogUtils.showAlertDialog(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.txt_signout_alert_message),
                    getString(R.string.sign_out),
                    getString(R.string.txt_cancel),
                    false,
                    { onSignOut() },
                    {}
                )
            }
        }

    }
}
