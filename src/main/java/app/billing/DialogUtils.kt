package app.billing

import account.TagDrawableSafeTouchListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.contacts.filter.ui.FilterAccountAdapter
import app.home.coroutines.HomeDelayedTask
import app.home.coroutines.SelectDashboardTask
import app.util.ContactFilterCheckListener
import app.util.buildBoldTitleWithValue
import app.util.buildDeviceInfoMap
import app.util.isFirstOnlySelected
import com.bumptech.glide.Glide
import com.tortevex.proximity.android.datalayer.model.ContactAddressModel
import com.tortevex.proximity.android.datalayer.model.ContactDetail
import com.tortevex.proximity.android.datalayer.model.ContactEmailModel
import com.tortevex.proximity.android.datalayer.model.ContactFilterData
import com.tortevex.proximity.android.datalayer.model.ContactNumberModel
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Shared UI helpers: dialogs, logged messages, spans, dates and ages, image loading, device
 * contacts, permissions, analytics params, logging, the contact filter sheet and coroutine
 * launching. Every function is @JvmStatic, so Java calls `DialogUtils.x(...)` like Kotlin does.
 *
 * Functions taking a trailing `mask` are the Java shapes of Kotlin default-argument calls: each set
 * bit means "use the default for that parameter", counted over the value parameters of the
 * original call (bit 0 = first parameter after the receiver).
 */
object DialogUtils {

    private const val DATE_PATTERN = "MM/dd/yyyy"

    /** Light gray shown while an image loads and when it has no URL or fails. */
    private const val PLACEHOLDER_COLOR = 0xFFE0E0E0.toInt()

    /** Values at or above this length get the info icon and open in a dialog (see [applyText]). */
    private const val LONG_TEXT_LENGTH = 33

    /**
     * The dialog that unnamed.DialogDismissClickListener dismisses; ContactPermissionFragment keeps
     * its permission dialog here.
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Screen width in pixels. AppUtils' setWindowDimensions stores the default display's size;
     * until then the system display metrics are used.
     */
    @JvmStatic
    var screenWidth: Int = 0
        get() = if (field > 0) field else Resources.getSystem().displayMetrics.widthPixels

    /** Screen height in pixels, kept like [screenWidth]. */
    @JvmStatic
    var screenHeight: Int = 0
        get() = if (field > 0) field else Resources.getSystem().displayMetrics.heightPixels

    /** Peek height of the contact filter sheet: the whole screen, so the sheet opens fully. */
    @JvmStatic
    val peekHeight: Int
        get() = screenHeight

    /** Peek height of the relationship sheet in ReviewPeopleActivity, the same as [peekHeight]. */
    @JvmStatic
    val bottomSheetPeekHeight: Int
        get() = peekHeight

    // ---------------------------------------------------------------------------------------------
    // Dialogs

    /** Shows a two-button alert. A null listener just closes the dialog. */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean,
        onPositive: DialogInterface.OnClickListener?,
        onNegative: DialogInterface.OnClickListener?
    ): AlertDialog {
        val alert = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive, onPositive)
            .setNegativeButton(negative, onNegative)
            .create()
        alert.show()
        return alert
    }

    /** [showAlertDialog] with Kotlin lambdas for the two buttons. */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ): AlertDialog = showAlertDialog(
        context, title, message, positive, negative, cancelable,
        DialogInterface.OnClickListener { _, _ -> onPositive() },
        DialogInterface.OnClickListener { _, _ -> onNegative() }
    )

    /** Asks the user to confirm; the same two-button alert as [showAlertDialog]. */
    @JvmStatic
    fun showConfirmDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean,
        onPositive: DialogInterface.OnClickListener?,
        onNegative: DialogInterface.OnClickListener?
    ): AlertDialog = showAlertDialog(activity, title, message, positive, negative, cancelable, onPositive, onNegative)

    /**
     * Shows a message with a single OK button that runs [onOk]. It cannot be dismissed any other
     * way, so [onOk] always runs when the dialog closes.
     */
    @JvmStatic
    fun showMessageDialog(activity: Activity, title: String?, message: String?, onOk: () -> Unit): AlertDialog {
        val alert = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .create()
        alert.show()
        return alert
    }

    /** Shows [message] under [title] with an OK button that closes it. */
    @JvmStatic
    fun showTextDialog(activity: Activity, message: String?, title: String?): AlertDialog =
        showInfo(activity, title, message)

    /**
     * Shows the full text behind an info icon: [text] is the long value, [title] its label
     * (TagDrawableTouchListener passes them as tagName and url).
     */
    @JvmStatic
    fun showTagInfo(context: Context, text: String?, title: String?): AlertDialog = showInfo(context, title, text)

    /** End-drawable tap of app.util.DrawableClickListener: shows [text] with [link] as its title. */
    @JvmStatic
    fun onEndDrawableClick(context: Context, text: String?, link: String?): AlertDialog = showInfo(context, link, text)

    /**
     * Makes a tap on [textView]'s end drawable (the info icon the caller has set) open [detail]
     * under [header].
     */
    @JvmStatic
    fun showInfoDialog(context: Context, textView: AppCompatTextView, header: String, detail: String) {
        textView.setOnTouchListener(TagDrawableSafeTouchListener(context, textView, detail, header))
    }

    /** Same as [showInfoDialog]. */
    @JvmStatic
    fun attachInfoDialog(context: Context, textView: AppCompatTextView, header: String, detail: String) =
        showInfoDialog(context, textView, header, detail)

    /**
     * Shows "[label] [value]" with the label bold. A value of 33 characters or more also gets the
     * info icon, and tapping it shows the whole value; a shorter one has no icon.
     */
    @JvmStatic
    fun applyText(context: Context, textView: AppCompatTextView, label: String, value: String) {
        textView.text = buildBoldTitleWithValue(label, value)
        if (value.length >= LONG_TEXT_LENGTH) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_gray, 0)
            showInfoDialog(context, textView, label, value)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun showInfo(context: Context, title: String?, message: String?): AlertDialog {
        val alert = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        alert.show()
        return alert
    }

    // ---------------------------------------------------------------------------------------------
    // Permissions

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean = hasPermission(context, permission)

    // ---------------------------------------------------------------------------------------------
    // Coroutines

    /**
     * Java shape of `scope.launch(context) { task.run() }` (BuildersKt.launch$default): mask bit 0
     * means the default context, bit 1 the default start; [marker] is unused.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        task: HomeDelayedTask,
        mask: Int,
        marker: Any?
    ): Job = launchTask(scope, context, start, mask) { task.run() }

    /** Same as the [HomeDelayedTask] form, for [SelectDashboardTask]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        task: SelectDashboardTask,
        mask: Int,
        marker: Any?
    ): Job = launchTask(scope, context, start, mask) { task.run() }

    private fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        mask: Int,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val launchContext = if ((mask and 1) != 0) EmptyCoroutineContext else context
        val launchStart = if ((mask and 2) != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(launchContext, launchStart, block)
    }

    /**
     * kotlin.ResultKt.throwOnFailure for hand-written coroutine bodies: the raw result passed to
     * invokeSuspend is rethrown when it holds a failure.
     */
    @JvmStatic
    @JvmName("throwOnFailure")
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    // ---------------------------------------------------------------------------------------------
    // Logging and analytics

    /** Logs [message] under [tag] through Timber, as an error when [isError]. */
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, isError: Boolean = false) {
        if (isError) Timber.tag(tag).e(message) else Timber.tag(tag).d(message)
    }

    /** Java shape of `log(tag, message[, isError])`: mask bit 2 means the default isError. */
    @JvmStatic
    fun log(tag: String, message: String, isError: Boolean, mask: Int) =
        log(tag, message, if ((mask and 4) != 0) false else isError)

    /**
     * Reports [message] under [title]. There is no screen to show it on here, so it goes to the
     * log, as an error when [isError]. This is the Java shape of `showMessage(title, message[,
     * isError])`: mask bit 2 means the default isError.
     */
    @JvmStatic
    fun showMessage(title: String, message: String, isError: Boolean, mask: Int) =
        log(title, message, if ((mask and 4) != 0) false else isError)

    /**
     * Adds the device details sent with every app event (osType, osVersion, appVersion,
     * deviceManufacturer, deviceModel, deviceId, ts) to an analytics bundle, keeping any value the
     * caller already put under the same key.
     */
    @JvmStatic
    fun addDefaultParams(bundle: Bundle) {
        for ((key, value) in buildDeviceInfoMap()) {
            if (!bundle.containsKey(key)) bundle.putString(key, value.toString())
        }
    }

    /** [addDefaultParams] for the login and sign-up events, and logs which params are sent. */
    @JvmStatic
    fun logUserInfo(bundle: Bundle) {
        addDefaultParams(bundle)
        Timber.d("analytics user params: %s", bundle.keySet())
    }

    // ---------------------------------------------------------------------------------------------
    // Spans. Each builder returns a new SpannableString except applySpan, which adds to its input.

    @JvmStatic
    fun plainText(text: String): SpannableString = SpannableString(text)

    /** [plainText] under the name used by UserProfileFragment. */
    @JvmStatic
    fun normal(text: String): SpannableString = plainText(text)

    /** [text] in [color] (a color value, not a resource id). */
    @JvmStatic
    fun coloredText(color: Int, text: String): SpannableString =
        applySpan(SpannableString(text), ForegroundColorSpan(color))

    @JvmStatic
    fun createColoredText(color: Int, text: String): SpannableString = coloredText(color, text)

    @JvmStatic
    fun getColoredSpannable(color: Int, text: String): SpannableString = coloredText(color, text)

    @JvmStatic
    fun color(color: Int, text: String): SpannableString = coloredText(color, text)

    /** Sets [span] over the whole of [text] and returns [text]. */
    @JvmStatic
    fun applySpan(text: SpannableString, span: Any): SpannableString {
        text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Builds a span with [builder]. */
    @JvmStatic
    fun toSpannable(builder: () -> SpannableString): SpannableString = builder()

    @JvmStatic
    fun spannable(builder: () -> SpannableString): SpannableString = toSpannable(builder)

    /** [text] followed by plain [suffix]; the spans of [text] are kept. */
    @JvmStatic
    fun append(text: SpannableString, suffix: String): SpannableString = SpannableString(TextUtils.concat(text, suffix))

    /** [text] followed by [suffix], keeping the spans of both. */
    @JvmStatic
    fun appendSpannable(text: SpannableString, suffix: SpannableString): SpannableString =
        SpannableString(TextUtils.concat(text, suffix))

    @JvmStatic
    fun concat(text: SpannableString, suffix: SpannableString): SpannableString = appendSpannable(text, suffix)

    // ---------------------------------------------------------------------------------------------
    // Dates and ages (dates are epoch milliseconds)

    /** [date] as MM/dd/yyyy in the device's time zone, e.g. "07/04/1990". */
    @JvmStatic
    fun formatDate(date: Long): String = SimpleDateFormat(DATE_PATTERN, Locale.US).format(Date(date))

    /**
     * Java shape of `formatDate(date[, flag])`: mask bit 1 means the default flag. The flag of that
     * form is only ever left at its default, so it does not change the result.
     */
    @JvmStatic
    fun formatDate(date: Long, flag: Boolean, mask: Int): String = formatDate(date)

    /** Whole years from the birth date [dob] to today. */
    @JvmStatic
    fun calculateAge(dob: Long): Int {
        val birth = Calendar.getInstance().apply { timeInMillis = dob }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val beforeBirthday = today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        if (beforeBirthday) age--
        return age
    }

    /** The age for [dob] as text; [inMillis] false means [dob] is in epoch seconds. */
    @JvmStatic
    fun getAge(dob: Long, inMillis: Boolean): String =
        calculateAge(if (inMillis) dob else dob * 1000).toString()

    /** The birth date, in epoch milliseconds, of someone turning [age] today. */
    @JvmStatic
    fun ageToDob(age: Long): Long =
        Calendar.getInstance().apply { add(Calendar.YEAR, -age.toInt()) }.timeInMillis

    // ---------------------------------------------------------------------------------------------
    // Images

    /**
     * Loads [url] into [imageView] with Glide. [placeholder] (or a light gray one when null) shows
     * while loading and stays when the URL is empty or fails.
     */
    @JvmStatic
    fun loadImage(context: Context, url: String?, placeholder: Drawable?, imageView: ImageView) {
        val shown = placeholder ?: ColorDrawable(PLACEHOLDER_COLOR)
        Glide.with(context)
            .load(url?.takeIf { it.isNotEmpty() })
            .placeholder(shown)
            .error(shown)
            .into(imageView)
    }

    /** Loads a profile avatar like [loadImage]; the app has no per-gender placeholder image. */
    @JvmStatic
    fun loadProfileImage(context: Context, url: String?, gender: String?, imageView: ImageView) =
        loadImage(context, url, null, imageView)

    // ---------------------------------------------------------------------------------------------
    // Device contacts

    /**
     * Reads the device contacts (needs READ_CONTACTS) when subscribed, one ContactDetail per
     * contact with its name parts, phone numbers, e-mails, postal addresses and job, ordered by
     * display name.
     */
    @JvmStatic
    fun loadContacts(context: Context, pref: AppPref): Observable<List<ContactDetail>> =
        Observable.fromCallable { readContacts(context) }

    private fun readContacts(context: Context): List<ContactDetail> {
        val resolver = context.contentResolver
        val contacts = LinkedHashMap<Long, ContactDetail>()
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP
            ),
            null, null, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val contact = ContactDetail()
                contact.id = id
                contact.contactId = id.toString()
                contact.contactName = cursor.getString(1) ?: ""
                contact.contactUpdated = if (cursor.isNull(2)) "" else cursor.getLong(2).toString()
                contacts[id] = contact
            }
        }
        if (contacts.isEmpty()) return emptyList()

        val projection = arrayOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3,
            ContactsContract.Data.DATA4, ContactsContract.Data.DATA5, ContactsContract.Data.DATA6,
            ContactsContract.Data.DATA7, ContactsContract.Data.DATA8, ContactsContract.Data.DATA9,
            ContactsContract.Data.DATA10
        )
        resolver.query(ContactsContract.Data.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            fun text(column: String): String = cursor.getString(cursor.getColumnIndexOrThrow(column)) ?: ""
            fun type(column: String): Int = cursor.getInt(cursor.getColumnIndexOrThrow(column))
            val res = context.resources
            while (cursor.moveToNext()) {
                val contact = contacts[cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID))]
                    ?: continue
                val rowId = text(ContactsContract.Data._ID)
                when (text(ContactsContract.Data.MIMETYPE)) {
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        contact.firstName = text(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                        contact.middleName = text(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
                        contact.lastName = text(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                    }
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        val number = ContactNumberModel()
                        number.contactNumberId = rowId
                        number.contactNumber = text(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        number.type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                            res, type(ContactsContract.CommonDataKinds.Phone.TYPE),
                            text(ContactsContract.CommonDataKinds.Phone.LABEL)
                        ).toString()
                        contact.lstContactNumber.add(number)
                    }
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        val email = ContactEmailModel()
                        email.emailId = rowId
                        email.emailValue = text(ContactsContract.CommonDataKinds.Email.ADDRESS)
                        email.type = ContactsContract.CommonDataKinds.Email.getTypeLabel(
                            res, type(ContactsContract.CommonDataKinds.Email.TYPE),
                            text(ContactsContract.CommonDataKinds.Email.LABEL)
                        ).toString()
                        contact.lstEmail.add(email)
                    }
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                        val address = ContactAddressModel()
                        address.addressId = rowId
                        address.addressLine = text(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                        address.city = text(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
                        address.state = text(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
                        address.pincode = text(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
                        address.country = text(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
                        address.type = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(
                            res, type(ContactsContract.CommonDataKinds.StructuredPostal.TYPE),
                            text(ContactsContract.CommonDataKinds.StructuredPostal.LABEL)
                        ).toString()
                        contact.lstAddress.add(address)
                    }
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                        contact.jobTitle = text(ContactsContract.CommonDataKinds.Organization.TITLE)
                        contact.profession = text(ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION)
                    }
                }
            }
        }
        return ArrayList(contacts.values)
    }

    /**
     * The JSON array uploaded to the contacts import API: one object per contact with the
     * ContactDetail field names, including its lstContactNumber, lstEmail and lstAddress arrays.
     */
    @JvmStatic
    fun getStructuredContacts(contacts: ArrayList<ContactDetail>): JSONArray {
        return JSONArray(Gson().toJson(contacts))
    }

    // ---------------------------------------------------------------------------------------------
    // Contact filter sheet (ContactListFragment)

    /**
     * Shows [filterData] in the filter sheet: the alphabet bar (progress 1-26 = A-Z, 0 = no
     * letter), one radio button per connection type (tag = its index, checked when selected,
     * handled by ContactFilterCheckListener), the account and group lists, and the Clear All state.
     * [appliedFilters] is the sheet's "reset to defaults" flag as it stands now.
     */
    @JvmStatic
    fun bindFilterViews(
        activity: Activity,
        filterData: ContactFilterData,
        skAlphabet: SeekBar?,
        horizontalScrollView: HorizontalScrollView?,
        rgBtnType: RadioGroup?,
        rvAccount: CustomRecyclerView?,
        tvSelectedData: AppCompatTextView?,
        rvGroup: CustomRecyclerView?,
        accountAdapter: FilterAccountAdapter?,
        groupAdapter: FilterAccountAdapter?,
        appliedFilters: Boolean,
        tvClearAll: AppCompatTextView?
    ) {
        // Clear All reads the sheet's filter from here (see updateClearAll).
        tvClearAll?.setTag(R.id.tvClearAll, filterData)

        val letter = filterData.startLetter
        skAlphabet?.max = 26
        skAlphabet?.progress = if (letter.isNullOrEmpty()) 0 else filterData.latterProgress
        tvSelectedData?.text = letter ?: ""

        if (rgBtnType != null) {
            rgBtnType.setOnCheckedChangeListener(null)
            var checked: RadioButton? = null
            filterData.typesData.forEachIndexed { index, type ->
                val button = rgBtnType.getChildAt(index) as? RadioButton
                    ?: RadioButton(activity).also {
                        it.id = View.generateViewId()
                        rgBtnType.addView(it)
                    }
                button.tag = index
                button.text = type.title
                button.isChecked = type.isSelected
                if (type.isSelected) checked = button
            }
            if (horizontalScrollView != null && tvClearAll != null) {
                val loadingFlag = Ref.BooleanRef()
                loadingFlag.element = appliedFilters
                rgBtnType.setOnCheckedChangeListener(
                    ContactFilterCheckListener(activity, filterData, horizontalScrollView, tvClearAll, loadingFlag)
                )
            }
            val selectedButton = checked
            horizontalScrollView?.post {
                val x = if (selectedButton == null) 0
                else selectedButton.left - screenWidth / 2 + selectedButton.width / 2
                horizontalScrollView.scrollTo(x, 0)
            }
        }

        if (accountAdapter != null) {
            if (rvAccount != null && rvAccount.adapter !== accountAdapter) rvAccount.adapter = accountAdapter
            accountAdapter.setItems(filterData.providerTypes)
        }
        if (groupAdapter != null) {
            if (rvGroup != null && rvGroup.adapter !== groupAdapter) rvGroup.adapter = groupAdapter
            groupAdapter.setItems(filterData.groupData)
        }

        if (tvClearAll != null) updateClearAll(activity, tvClearAll)
    }

    /** Shows [filterData] again after it was reset; the same as [bindFilterViews]. */
    @JvmStatic
    fun applyFilters(
        activity: Activity,
        filterData: ContactFilterData,
        skAlphabet: SeekBar?,
        horizontalScrollView: HorizontalScrollView?,
        rgBtnType: RadioGroup?,
        rvAccount: CustomRecyclerView?,
        tvSelectedData: AppCompatTextView?,
        rvGroup: CustomRecyclerView?,
        accountAdapter: FilterAccountAdapter?,
        groupAdapter: FilterAccountAdapter?,
        appliedFilters: Boolean,
        tvClearAll: AppCompatTextView?
    ) = bindFilterViews(
        activity, filterData, skAlphabet, horizontalScrollView, rgBtnType, rvAccount, tvSelectedData,
        rvGroup, accountAdapter, groupAdapter, appliedFilters, tvClearAll
    )

    /**
     * Enables the sheet's Clear All only while some filter differs from its default: a start
     * letter, a connection type other than the first, or any account or group row past the first.
     * The filter comes from [bindFilterViews]; without one, the change just made decides: a
     * [letter], a [typeIndex] above 0, or an account or group pick that did not reset its list.
     */
    @JvmStatic
    fun updateClearAll(
        context: Context,
        tvClearAll: AppCompatTextView,
        letter: String? = null,
        accountsReset: Boolean = false,
        groupsReset: Boolean = false,
        typeIndex: Int = 0
    ) {
        val filterData = tvClearAll.getTag(R.id.tvClearAll) as? ContactFilterData
        val active = if (filterData != null) {
            !filterData.startLetter.isNullOrEmpty() ||
                filterData.typesData.withIndex().any { it.index > 0 && it.value.isSelected } ||
                !isFirstOnlySelected(filterData.providerTypes) ||
                !isFirstOnlySelected(filterData.groupData)
        } else {
            !letter.isNullOrEmpty() || typeIndex > 0 || !(accountsReset || groupsReset)
        }
        tvClearAll.isEnabled = active
        tvClearAll.alpha = if (active) 1f else 0.5f
    }

    /**
     * Java shape of `updateClearAll(tv[, letter, accountsReset, groupsReset, typeIndex])`: mask
     * bits 1-4 mean the default for letter, accountsReset, groupsReset and typeIndex.
     */
    @JvmStatic
    fun updateClearAll(
        context: Context,
        tvClearAll: AppCompatTextView,
        letter: String?,
        accountsReset: Boolean,
        groupsReset: Boolean,
        typeIndex: Int,
        mask: Int
    ) = updateClearAll(
        context,
        tvClearAll,
        if ((mask and 2) != 0) null else letter,
        if ((mask and 4) != 0) false else accountsReset,
        if ((mask and 8) != 0) false else groupsReset,
        if ((mask and 16) != 0) 0 else typeIndex
    )

    /** Same as [updateClearAll] (ContactFilterCheckListener calls it after a connection type pick). */
    @JvmStatic
    fun updateLabel(
        context: Context,
        tvClearAll: AppCompatTextView,
        letter: String?,
        accountsReset: Boolean,
        groupsReset: Boolean,
        typeIndex: Int,
        mask: Int
    ) = updateClearAll(context, tvClearAll, letter, accountsReset, groupsReset, typeIndex, mask)
}
