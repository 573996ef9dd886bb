/*
 * Registers a new account from a sign-up form and moves to the matching screen when the server
 * accepts it. Tapping sign-in validates the fields in a fixed order, builds a parameter map, sends
 * one-time install and start analytics events, then runs the create-user request through an Rx
 * chain whose consumers report to the view model. onLoginResponse in the companion handles the
 * outcome: it opens MatchUserActivity on success and shows a toast on failure. The chosen birthday
 * lives in the calendar field, which the date picker fills and the parameter map reads. onCreate
 * must assign viewModel before any click, because the click and response paths both use it.
 */
package com.tortevex.proximity.android.ui.signin

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.tortevex.proximity.android.datalayer.model.LogInResponse
import com.tortevex.proximity.android.datalayer.model.SimpleResponse
import com.tortevex.proximity.android.ui.matching.MatchUserActivity
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity
import com.tortevex.proximity.androidapp.R

import app.resources.ViewIds
import account.BaseActivity
import app.signin.handlers.AlwaysTruePredicate
import app.signin.handlers.CreateUserMapper
import app.signin.handlers.LoginErrorConsumer
import app.signin.handlers.LoginResultConsumer
import app.signin.handlers.PrivacyPolicySpan
import app.signin.handlers.SignInObserver
import app.signin.handlers.SignInViewModel
import app.signin.handlers.UserAgreementSpan
import app.util.AnalyticsEvent
import app.util.AppUtils
import app.util.showToast
import app.billing.DialogUtils
import unnamed.PlainLabelSpanProvider
import unnamed.UnderlinedColorSpanProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern

class SignInActivity : BaseActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Holds the selected birthday. Until a date is picked it holds the moment the activity was
     * created. onClick reads its day, month and year fields into the request.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private lateinit var viewModel: SignInViewModel

    /**
     * Trims surrounding whitespace, so "  Ann " yields "Ann". Validation and the request map both
     * read fields through this helper, so they see the same values.
     */
    private fun fieldText(id: Int): String =
        findViewById<TextInputEditText>(id)?.text?.trim().toString()

    /**
     * Runs the checks top to bottom and returns the message of the first one that fails, or null
     * when all pass. With an empty first name and everything else wrong, only enter_first_name
     * comes back. Names accept only ASCII letters, apostrophes and spaces, so "O'Neil" passes and
     * "José" fails. The password needs at least 5 characters, so "abcd" fails.
     */
    private fun validationError(): String? = when {
        fieldText(ViewIds.edtFirstName).isEmpty() -> getString(R.string.enter_first_name)
        !Pattern.compile("^([a-zA-Z' ])+$").matcher(fieldText(ViewIds.edtFirstName)).matches() ->
            getString(R.string.validate_first_name)
        fieldText(ViewIds.edtLastName).isEmpty() -> getString(R.string.enter_last_name)
        !Pattern.compile("^([a-zA-Z' ])+$").matcher(fieldText(ViewIds.edtLastName)).matches() ->
            getString(R.string.validate_last_name)
        fieldText(ViewIds.edtEmail).isEmpty() -> getString(R.string.error_empty_email)
        !Patterns.EMAIL_ADDRESS.matcher(fieldText(ViewIds.edtEmail)).matches() ->
            getString(R.string.email_id_validation_message)
        fieldText(ViewIds.edtPassword).isEmpty() -> getString(R.string.enter_password_message)
        fieldText(ViewIds.edtPassword).length < 5 ->
            getString(R.string.invalid_password_message)
        fieldText(ViewIds.edtConformPassword).isEmpty() -> getString(R.string.enter_confirm_password)
        fieldText(ViewIds.edtPassword) != fieldText(ViewIds.edtConformPassword) ->
            getString(R.string.password_do_not_match)
        findViewById<AppCompatTextView>(ViewIds.tvBirthday)?.text?.trim().toString().isEmpty() ->
            getString(R.string.enter_birthday)
        fieldText(ViewIds.edtPostcode).isEmpty() -> getString(R.string.enter_passcode)
        // This check fails only when neither gender button is checked.
        !findViewById<RadioButton>(ViewIds.rBtnMale)?.isChecked!! &&
            !findViewById<RadioButton>(ViewIds.rBtnFemale).isChecked ->
            getString(R.string.enter_age)
        else -> null
    }

    companion object {
        /** Handles the sign-in response observed from the view model. */
        @JvmStatic
        fun onLoginResponse(activity: SignInActivity, resource: Response<LogInResponse>?) {
            // Progress was shown in onClick, so it is hidden first on every path, including a null
            // response.
            activity.hideProgress()
            resource?.let {
                if (it.isSuccessful) {
                    activity.handleLoginResponse(activity.viewModel, it.body()!!, true)
                    // Reads the cookie after handleLoginResponse has run, falling back to an empty
                    // string, and sends it with the LOGIN analytics event.
                    val cookie = activity.appPref.sharedPreferences
                        .getString("Cookie", "") as String
                    activity.viewModel
                        .requestInstanceIdAndSendEvent(
                            activity,
                            activity.appPref,
                            AnalyticsEvent.LOGIN,
                            cookie
                        )
                    // The extras are read from the form fields when the response arrives, not when
                    // the request was sent.
                    val matchUserIntent = Intent(activity, MatchUserActivity::class.java)
                    matchUserIntent.putExtra(
                        "firstName",
                        activity.findViewById<AppCompatEditText>(ViewIds.edtFirstName).text!!.trim()
                            .toString()
                    )
                    matchUserIntent.putExtra(
                        "lastName",
                        activity.findViewById<AppCompatEditText>(ViewIds.edtLastName).text!!.trim()
                            .toString()
                    )
                    matchUserIntent.putExtra(
                        "zip",
                        activity.findViewById<AppCompatEditText>(ViewIds.edtPostcode).text!!.trim()
                            .toString()
                    )
                    activity.openScreen(matchUserIntent)
                } else {
                    // A 422 status always gets the fixed invalid-data message. For other statuses
                    // the error body is parsed as SimpleResponse and its first error is shown. The
                    // return skips the generic toast below. Any exception, such as a missing body,
                    // a parse failure, null errors or an empty list, falls back to error_message.
                    val message = if (it.code() == 422) {
                        activity.getString(R.string.invalid_login_data)
                    } else {
                        try {
                            val errors = Gson().fromJson(
                                it.errorBody()?.string(),
                                SimpleResponse::class.java
                            ).errors!!
                            activity.showToast(errors[0], isError = true)
                            return
                        } catch (e: Exception) {
                            activity.getString(R.string.error_message)
                        }
                    }

                    activity.showToast(message, isError = true)
                }
            }
        }

        /**
         * Opens MyWebViewActivity with the given url and title, with useCookie always set to true.
         * Null arguments are passed through as extras unchanged.
         */
        @JvmStatic
        fun openWebView(activity: SignInActivity, url: String?, title: String?) {
            val intent = Intent(activity, MyWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("useCookie", true)
            activity.openScreenAnimated(intent, false)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_signin
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSignIn -> {
                AppUtils.hideKeyboard(view)
                // Progress is shown before validation, so every early exit below must hide it
                // again.
                showProgress()
                validationError()?.let {
                    showToast(it, isError = true)
                    hideProgress()
                    return
                }

                val designParams = HashMap<String, Any>()
                designParams["firstName"] = fieldText(ViewIds.edtFirstName)
                designParams["lastName"] = fieldText(ViewIds.edtLastName)
                designParams["email"] = fieldText(ViewIds.edtEmail)
                designParams["password"] = fieldText(ViewIds.edtPassword)
                designParams["postcode"] = fieldText(ViewIds.edtPostcode)
                // Calendar.MONTH is zero-based, so 1 is added: a March birthday is sent as 3.
                designParams["birthdayDay"] = calendar[Calendar.DAY_OF_MONTH]
                designParams["birthdayMonth"] = calendar[Calendar.MONTH] + 1
                designParams["birthdayYear"] = calendar[Calendar.YEAR]
                // Stays empty only if neither button is checked, which validationError has already
                // rejected.
                var gender = ""
                if (findViewById<RadioButton>(ViewIds.rBtnMale).isChecked) {
                    gender = "m"
                } else if (findViewById<RadioButton>(ViewIds.rBtnFemale).isChecked) {
                    gender = "f"
                }
                designParams["gender"] = gender
                if (AppUtils.isNetworkAvailable(this)) {
                    // The install flag lives in the app-level preferences and the start flag in
                    // the regular preferences. Each flag is set right after its event call,
                    // whatever the outcome, so each event is requested at most once per preference
                    // store.
                    if (!appPref.sharedPreferencesApp
                            .getBoolean("isInstallEvent", false)
                    ) {
                        viewModel.requestInstanceIdAndSendEvent(this, appPref, AnalyticsEvent.INSTALL, "")
                        appPref.setAppValue("isInstallEvent", true)
                    }
                    if (!appPref.sharedPreferences.getBoolean("isStartEvent", false)) {
                        viewModel.requestInstanceIdAndSendEvent(this, appPref, AnalyticsEvent.START, "")
                        appPref.setValue("isStartEvent", true)
                    }
                    // Each value emitted by the network observable passes the filter and is mapped
                    // into the create-user request on the io scheduler. observeOn delivers results
                    // and errors to the consumers on the main thread.
                    AppUtils.observeNetworkAvailability(this)
                        .filter(AlwaysTruePredicate.INSTANCE)
                        .flatMap(CreateUserMapper<Any, Any>(viewModel, designParams))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(LoginResultConsumer<Any>(viewModel), LoginErrorConsumer<Any>(viewModel))
                } else {
                    // Offline: the request is never built, progress is cleared and an error toast
                    // is shown.
                    hideProgress()
                    showToast(getString(R.string.no_internet_found), isError = true)
                }
            }
            R.id.tvBirthday -> {
                // The selection cap is today's year minus 13, keeping the current month and day.
                val maxCalendar = Calendar.getInstance()
                maxCalendar.set(
                    maxCalendar[Calendar.YEAR] - 13, maxCalendar[Calendar.MONTH],
                    maxCalendar[Calendar.DAY_OF_MONTH]
                )
                AppUtils.hideKeyboard(findViewById<View>(ViewIds.tvBirthday)!!)
                var datePickerDialog: DatePickerDialog? = null
                // The dialog opens on the cap date only when the stored year already equals the
                // cap year. Otherwise it opens on the stored date. On the first open the stored
                // year is the current year, so the else branch runs.
                if (calendar[Calendar.YEAR] == maxCalendar[Calendar.YEAR]) {
                    datePickerDialog = DatePickerDialog(
                        this, this, maxCalendar[Calendar.YEAR],
                        maxCalendar[Calendar.MONTH], maxCalendar[Calendar.DAY_OF_MONTH]
                    )
                } else {
                    datePickerDialog = DatePickerDialog(
                        this, this, calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                    )
                }
                // Dates after the cap cannot be picked, whichever date the dialog opened on.
                datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
                datePickerDialog.show()
            }
            R.id.imgBtnBack -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Give the password fields the measured height and margins of the email field
        val tIEmail = findViewById<TextInputLayout>(ViewIds.tIEmail)
        // A measure spec of 0 means UNSPECIFIED, so measuredHeight is the field's natural height
        // before layout has run.
        tIEmail?.measure(0, 0)
        val emailHeight = tIEmail.measuredHeight
        var emailParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            emailHeight
        )
        (tIEmail.layoutParams as? ViewGroup.MarginLayoutParams).let {
            // Copies the email field's margins, using 0 for each side when its params are not
            // margin params.
            emailParams.setMargins(
                it?.leftMargin ?: 0,
                it?.topMargin ?: 0,
                it?.rightMargin ?: 0,
                it?.bottomMargin ?: 0
            )
        }
        // Both password fields share this single params object, so they get the same height and
        // margins.
        findViewById<TextInputLayout>(ViewIds.tIPassword)?.layoutParams = emailParams
        findViewById<TextInputLayout>(ViewIds.tIConformPassword)?.layoutParams = emailParams

        // viewModel is lateinit. A click or response handled before this line would throw
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
        viewModel.loginResult.observe(this, SignInObserver<Any>(this))

        findViewById<AppCompatButton>(ViewIds.btnSignIn)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tvBirthday)?.setOnClickListener(this)
        findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)?.setOnClickListener(this)

        val tvUserAgree = findViewById<AppCompatTextView>(ViewIds.tvUserAgree)
        if (tvUserAgree != null) {
            val agreeMessage = getString(R.string.txt_agree_message)
            val userAgreement = getString(R.string.txt_user_agreement)
            val and = getString(R.string.and)
            val privacy = getString(R.string.privacy_policy)

            // The label is assembled from four spannable pieces. The two link pieces also carry
            // click spans.
            val first = DialogUtils.toSpannable(
                PlainLabelSpanProvider(0, agreeMessage)
            )
            val second = DialogUtils.toSpannable(
                UnderlinedColorSpanProvider(0, this, userAgreement)
            ).apply {
                // The span runs from 0 to the text's length, so the whole user-agreement phrase is
                // clickable.
                setSpan(
                    UserAgreementSpan(this@SignInActivity),
                    0,
                    userAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val third = DialogUtils.toSpannable(
                PlainLabelSpanProvider(1, and)
            )

            val fourth = DialogUtils.toSpannable(
                UnderlinedColorSpanProvider(1, this, privacy)
            ).apply {
                setSpan(
                    PrivacyPolicySpan(this@SignInActivity),
                    0,
                    privacy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The nesting reads inside out: first, a space, second, a space, third, a space,
            // fourth, then a closing period.
            val spannable = DialogUtils.append(
                DialogUtils.appendSpannable(
                    DialogUtils.append(
                        DialogUtils.appendSpannable(
                            DialogUtils.append(
                                DialogUtils.appendSpannable(
                                    DialogUtils.append(first, " "),
                                    second
                                ), " "
                            ), third
                        ), " "
                    ), fourth
                ), "."
            )
            tvUserAgree.text = spannable
        }
        // Without LinkMovementMethod the clickable spans in this label would not receive taps.
        findViewById<AppCompatTextView>(ViewIds.tvUserAgree)?.movementMethod =
            LinkMovementMethod.getInstance()
        // Scrolls the form back to the top.
        findViewById<ScrollView>(ViewIds.svMain)?.smoothScrollTo(0, 0)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        setSelectedDate(year, month, day)
    }

    /**
     * The picker's month is zero-based and is stored as is. The +1 conversion happens only when
     * onClick builds the request.
     */
    private fun setSelectedDate(year: Int, month: Int, day: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = day
        // Filling tvBirthday is what lets the birthday check in validationError pass.
        findViewById<TextView>(ViewIds.tvBirthday)?.text =
            DialogUtils.formatDate(calendar.timeInMillis)
    }
}
