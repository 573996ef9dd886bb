/*
 * Runs the login screen. onCreate sizes the password field, wires the click handlers, builds the
 * join-for-free label and observes three view-model results. A mail-login click validates the
 * trimmed inputs and shows progress. It then subscribes a network-availability stream that
 * flat-maps into SignInFunction off the main thread and delivers to LoginResultConsumer or
 * LoginErrorConsumer on it. The companion handlers receive the view-model responses and hide
 * progress. On success the two login handlers pass the body to handleLoginResponse, track LOGIN
 * and open PermissionActivity; otherwise they toast. loginDisposable is the only state shared
 * between the click path and onDestroy.
 */
package com.tortevex.proximity.android.ui.login

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tortevex.proximity.android.datalayer.model.LogInResponse
import com.tortevex.proximity.android.datalayer.model.SimpleResponse
import com.tortevex.proximity.android.datalayer.model.SocialAppSettingResponse
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity
import com.tortevex.proximity.android.ui.signin.SignInActivity
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.androidapp.R
import account.BaseActivity
import app.login.AlwaysTruePredicate
import app.login.ColoredSpannableFactory
import app.login.LoginErrorConsumer
import app.login.LoginResultConsumer
import app.login.LoginViewModel
import app.login.PasswordTextWatcher
import app.login.SignInFunction
import app.util.AnalyticsEvent
import app.util.AppUtils
import app.text.span.builder.appendSpan
import app.text.span.builder.appendText
import app.text.span.builder.toSpannableString
import kotlinx.android.synthetic.main.activity_login.*
import retrofit2.Response
import unnamed.PlainTextSpanProvider

class LoginActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewModel: LoginViewModel
    /**
     * Holds the current sign-in subscription. Each mail-login attempt disposes the previous one
     * before replacing it, and onDestroy disposes and clears it, so this field keeps at most one
     * live subscription.
     */
    private var loginDisposable: Disposable? = null

    override fun getLayoutResId(): Int? {
        return R.layout.activity_login
    }

    /**
     * The lint check on locking orientation in code is silenced because onCreate forces portrait
     * below.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // The password field takes the email field's height and margins
        edtEmail.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the email field's natural
        // height. Its laid-out height is not yet known during onCreate.
        val height: Int = edtEmail.measuredHeight
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        // The safe cast yields null when the email field's params carry no margins; every margin
        // then falls back to 0.
        val edtMargins = edtEmail.layoutParams as? ViewGroup.MarginLayoutParams
        params.setMargins(edtMargins?.leftMargin ?: 0, edtMargins?.topMargin ?: 0,
                edtMargins?.rightMargin ?: 0, edtMargins?.bottomMargin ?: 0)
        // These fresh FrameLayout params replace whatever params edtPassword had, so its own
        // margins are discarded in favour of the email field's.
        edtPassword.layoutParams = params

        // loginResult carries the email sign-in result and signInResult the Facebook one. Both
        // observers stop with this activity's lifecycle.
        viewModel.loginResult.observe(this, Observer { handleLoginResult(this, it) })

        viewModel.signInResult.observe(this, Observer { handleFacebookLoginResult(this, it) })

        // handleSocialSettingsResponse only acts visibly on error paths, where it shows a toast.
        viewModel.socialSettingsResult.observe(this, Observer { handleSocialSettingsResponse(this, it) })

        // All four views route to onClick below, which dispatches on the view id.
        btnMailLogin?.setOnClickListener(this)
        tvForgotPassword?.setOnClickListener(this)
        tvJoinFree?.setOnClickListener(this)
        btnFBLogin?.setOnClickListener(this)

        // The label is built as three separate spans so the middle word can come from
        // ColoredSpannableFactory while the words around it stay plain.
        val join = PlainTextSpanProvider(0, getString(R.string.join_for))
        val free = ColoredSpannableFactory(this, getString(R.string.free))
        val access = PlainTextSpanProvider(1, getString(R.string.access_to_mylife))

        val str_join: SpannableString = toSpannableString(join)
        val str_free: SpannableString = toSpannableString(free)
        val str_access: SpannableString = toSpannableString(access)

        // Each append returns the growing text, so the result reads join-for, space, free, space,
        // access, then a trailing space.
        tvJoinFree.text = str_join.appendText(" ").appendSpan(str_free).appendText(" ")
                .appendSpan(str_access).appendText(" ")

        edtPassword.addTextChangedListener(PasswordTextWatcher(this))
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMailLogin -> {
                AppUtils.hideKeyboard(v)
                // Email is checked first and the password only when the email is present, so one
                // click shows at most one toast. Trimming makes input of only spaces count as
                // empty.
                var isValid = true
                if (edtEmail?.text?.trim().toString().isEmpty()) {
                    isValid = false
                    AppUtils.showToast(this, getString(R.string.msg_username_empty), important = true)
                } else {
                    if (edtPassword?.text?.trim().toString().isEmpty()) {
                        isValid = false
                        AppUtils.showToast(this, getString(R.string.msg_password_empty), important = true)
                    }
                }

                if (isValid) {
                    // Progress is shown before the network check. The offline branch hides it
                    // again; otherwise it stays until a companion handler calls hideProgress.
                    showProgress()
                    if (AppUtils.isNetworkAvailable(this)) {
                        // Each flag is written only after its event is tracked, so INSTALL and
                        // START are sent once until the flag is cleared. The install flag uses
                        // sharedPreferencesApp with setAppValue, and the start flag uses
                        // sharedPreferences with setValue.
                        if (!appPref.sharedPreferencesApp.getBoolean("isInstallEvent", false)) {
                            viewModel.trackEvent(this, appPref, AnalyticsEvent.INSTALL, "")
                            appPref.setAppValue("isInstallEvent", true)
                        }
                        if (!appPref.sharedPreferences.getBoolean("isStartEvent", false)) {
                            viewModel.trackEvent(this, appPref, AnalyticsEvent.START, "")
                            appPref.setValue("isStartEvent", true)
                        }


                        // The credentials are read with the same trimming used in validation, so
                        // leading or trailing whitespace is never sent.
                        val username = edtEmail?.text?.trim().toString()
                        val password = edtPassword?.text?.trim().toString()

                        // Disposing first stops an earlier stream from a repeated click from
                        // delivering a second result.
                        loginDisposable?.dispose()
                        // subscribeOn(io) runs the subscription and upstream work off the UI
                        // thread. observeOn(mainThread) hands each item and error to the two
                        // consumers on the UI thread.
                        loginDisposable = AppUtils.observeNetworkAvailability(this).filter(AlwaysTruePredicate.INSTANCE)
                                .flatMap(SignInFunction<Any, Any>(viewModel, username, password))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(LoginResultConsumer<Any>(viewModel), LoginErrorConsumer<Any>(viewModel))
                    } else {
                        hideProgress()
                        AppUtils.showToast(this,
                                getString(R.string.no_internet_found), important = true)
                    }
                }
            }

            R.id.tvForgotPassword -> {
                // The reset page opens in MyWebViewActivity through the url, title and useCookie
                // extras, whose keys must match what that activity reads.
                val `forgetPass` = Intent(
                        this,
                        MyWebViewActivity::class.java)
                forgetPass.putExtra(
                        "url",
                        "https://www.accounts.example/forgotUsername.pub"
                )
                forgetPass.putExtra(
                        "title",
                        getString(R.string.forgot_your_password_title)
                )
                forgetPass.putExtra("useCookie", true)

                openScreenAndFinish(forgetPass, false, R.anim.enter_from_right,
                        R.anim.exit_to_left)
            }

            R.id.tvJoinFree -> {
                val signupIntent = Intent(this, SignInActivity::class.java)
                openScreenAndFinish(signupIntent, false,
                        R.anim.slide_in_top, R.anim.slide_out_top)

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Disposal happens before super.onDestroy so no result reaches the consumers during
        // teardown. Nulling the field also drops the reference to them.
        loginDisposable?.dispose()
        loginDisposable = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun handleFacebookLoginResult(activity: LoginActivity, response: Response<LogInResponse>?) {
            activity.hideProgress()
            if (response != null) {
                if (response.isSuccessful) {
                    val loginResponse = response.body()!!
                    activity.handleLoginResponse(activity.viewModel, loginResponse, false)
                    activity.appPref.setValue("isFBUser", true)
                    // A missing Cookie key yields the empty string, so LOGIN is still tracked.
                    val cookie = activity.appPref.sharedPreferences.getString("Cookie", "") as String
                    activity.viewModel.trackEvent(activity, activity.appPref, AnalyticsEvent.LOGIN, cookie)
                    activity.openScreenAndFinish(
                            Intent(activity, PermissionActivity::class.java),
                            true,
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                    )
                } else {
                    try {
                        if (response.code() == 401) {
                            val string: String = activity.getString(R.string.credential_incorrect)
                            AppUtils.showToast(activity, string, important = true)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        fun handleLoginResult(activity: LoginActivity, response: Response<LogInResponse>?) {
            activity.hideProgress()
            if (response != null) {
                if (response.isSuccessful) {
                    val loginResponse = response.body()!!
                    activity.handleLoginResponse(activity.viewModel, loginResponse, false)

                    val cookie = activity.appPref.sharedPreferences.getString("Cookie", "") as String
                    activity.viewModel.trackEvent(activity, activity.appPref, AnalyticsEvent.LOGIN, cookie)
                    activity.openScreenAndFinish(
                            Intent(activity, PermissionActivity::class.java),
                            true,
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                    )
                } else {
                    val message = if (response.code() == 401) {
                        activity.getString(R.string.credential_incorrect)
                    } else {
                        try {
                            val simpleResponse = Gson().fromJson(response.errorBody()?.string(), SimpleResponse::class.java)
                            AppUtils.showToast(activity, simpleResponse.errors!![0], important = true)
                            return
                        } catch (e: Exception) {
                            activity.getString(R.string.error_message)
                        }
                    }
                    AppUtils.showToast(activity, message, important = true)
                }
            }
        }

        @JvmStatic
        fun handleSocialSettingsResponse(activity: LoginActivity, response: Response<SocialAppSettingResponse>?) {
            activity.hideProgress()
            if (response != null) {
                if (response.isSuccessful) {
                    val socialSettingResponse = response.body()
                    if (response.raw().code == 200 && socialSettingResponse != null) {
                        if (socialSettingResponse.facebookPermission.isNotEmpty()) {
                            socialSettingResponse.facebookPermission
                        }
                    } else {
                        val message = response.raw().message
                        AppUtils.showToast(activity, message, important = true)
                    }
                } else {
                    try {
                        val error = response.errorBody()
                        if (error != null) {
                            // readUtf8 consumes the body source, so the text is available only
                            // once.
                            val jsonData = error.source()?.readUtf8()
                            if (jsonData != null) {
                                AppUtils.showToast(activity, jsonData, important = true)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
