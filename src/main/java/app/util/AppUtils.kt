/*
 * Gathers top-level helpers for the app's screens. They cover number and name formatting, styled
 * labels built from spans, network checks, and launching the keyboard, settings, browser and
 * notifications. They also build fixed filter lists of SimpleData rows. setWindowDimensions writes
 * DialogUtils' screenWidth and screenHeight, and getProviderIcon reads the mutable providerIcons
 * map, so their results depend on what ran before. Every styled label is assembled piece by piece
 * through the private span wrappers at the end, which delegate to DialogUtils. The AppUtils object
 * then republishes these functions as static methods, often under several names for the same
 * function.
 */
package app.util

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.billing.DialogUtils
import app.billing.DialogUtils.screenHeight
import app.billing.DialogUtils.screenWidth

import com.tortevex.proximity.android.datalayer.model.Aliases
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.SimpleData
import com.tortevex.proximity.android.datalayer.model.YearsAttended
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.androidapp.R

import io.reactivex.Observable

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/** Logo drawable per provider name, used by [getProviderIcon]. */
@JvmField
var providerIcons: HashMap<String, Int> = HashMap()

/**
 * Divides by the system display density rather than this app's configuration, then truncates
 * toward zero. For example, 300 px at density 2.75 gives 109.09, returned as 109.
 */
fun pxToDp(px: Int): Int {
    val densityDpi = Resources.getSystem().displayMetrics.density
    return (px / densityDpi).toInt()
}

/**
 * DecimalFormat uses only the last grouping interval of its pattern, so this groups by threes
 * using the default locale's separator: "1234567" becomes "1,234,567". Text that toLong rejects,
 * such as "12.5" or "abc", is returned unchanged.
 */
fun formatNumberWithCommas(inputData: String): String {
    return try {
        val decimalFormat = DecimalFormat("#,##,###")
        decimalFormat.format(inputData.toLong())
    } catch (e: Exception) {
        inputData
    }
}

/**
 * Maps 0 to "A" through 25 to "Z". Any index outside 0..25 makes the array access throw
 * ArrayIndexOutOfBoundsException.
 */
fun indexToLetter(index: Int): String {
    val letters = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )
    return letters[index]
}

/**
 * Works through this view's window token, so a detached view, whose token is null, hides nothing.
 * Flag 0 hides the keyboard however it was shown.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Toggles the soft input instead of targeting this view, which only supplies its context. With
 * SHOW_IMPLICIT and HIDE_IMPLICIT_ONLY, the same call can hide a keyboard that was shown
 * implicitly.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

/**
 * Writes the default display's size in pixels into DialogUtils.screenWidth and screenHeight. Call
 * this before code that reads those values, and call it again if they must follow a change in
 * display size, because nothing updates them on its own.
 */
fun Context.setWindowDimensions() {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
    val size = Point()
    display.getSize(size)
    screenWidth = size.x
    screenHeight = size.y
}

/**
 * Reports whether the active network uses one of four transports. It does not test whether that
 * network actually reaches the internet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From API 23 the active network's capabilities are queried. A missing active network or
    // missing capabilities returns false from the whole function right away.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Wi-Fi, cellular, Bluetooth and Ethernet count as connected; any other transport gives
        // false.
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Before API 23 the NetworkInfo path is used, and a null activeNetworkInfo counts as not
        // connected.
        connectivityManager.activeNetworkInfo?.run {
            isConnected
        } ?: false
    }
}

/**
 * Skips null or empty parts and joins the rest with single spaces. When s1 is skipped the result
 * starts with a space, so (null, "b", "c") gives " b c".
 */
fun joinWithSpace(s1: String?, s2: String?, s3: String?): String {
    var temp = ""
    if (!s1.isNullOrEmpty())
        temp = "$s1"

    if (!s2.isNullOrEmpty())
        temp = "$temp $s2"

    if (!s3.isNullOrEmpty()) {
        temp = "$temp $s3"
    }
    return temp
}

/**
 * Builds new SimpleData objects, so changing isSelected on the copy leaves the original rows
 * untouched. Only isSelected, key, position, id and title are carried over to each new object.
 */
fun ArrayList<SimpleData>.copyAccounts(): ArrayList<SimpleData> {
    val updated: ArrayList<SimpleData> = ArrayList()
    for (simpleData in this) {
        val clonedData = SimpleData()
        clonedData.isSelected = simpleData.isSelected
        clonedData.key = simpleData.key
        clonedData.position = simpleData.position
        clonedData.id = simpleData.id
        clonedData.title = simpleData.title
        updated.add(clonedData)
    }

    return updated
}

/**
 * Capitalizes every space-separated word and lowercases the rest of its letters.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ", transform = WordCapitalizer)

/**
 * @formatRelatives
 * This function formats a list of relatives into a comma-separated String of capitalized names for displaying in list
 */
fun formatRelatives(lstRelatives: JSONArray): String {
    // An empty array returns at once. Every other entry must be a JSONObject, or the cast in the
    // loop throws ClassCastException.
    if (lstRelatives.length() == 0) return ""

    var strNames = ""
    val numNames = lstRelatives.length()
    (0 until numNames).forEach { i ->
        val obj = lstRelatives.get(i) as JSONObject
        // Each name part prefers the all-lowercase key and falls back to the camelCase key. A key
        // that is present but has an empty value is treated as missing.
        var fname = ""
        var lname = ""

        if (obj.has("firstname") && obj.getString("firstname").isNotEmpty()) {
            fname = obj.getString("firstname")
        } else if (obj.has("firstName") && obj.getString("firstName").isNotEmpty()) {
            fname = obj.getString("firstName")
        }

        if (obj.has("lastname") && obj.getString("lastname").isNotEmpty()) {
            lname = obj.getString("lastname")
        } else if (obj.has("lastName") && obj.getString("lastName").isNotEmpty()) {
            lname = obj.getString("lastName")
        }

        // For [{firstname:"jOHN", lastName:"doe"}, {firstName:"ann"}], the first entry builds
        // "John Doe, ". The second appends with one more space, giving "John Doe,  Ann, ".
        if (fname.isNotEmpty()) {
            strNames = if (strNames.isEmpty()) {
                fname.capitalizeWords()
            } else {
                "$strNames ${fname.capitalizeWords()}"
            }
        }
        // A last name is always preceded by a space, so a first entry with only a last name yields
        // " Doe".
        if (lname.isNotEmpty()) {
            strNames = "$strNames ${lname.capitalizeWords()}"
        }

        // Every entry adds ", ", even one with no name parts, so a result with two or more entries
        // ends with a comma and a space.
        strNames = "$strNames, "
    }
    return when {
        // With exactly one entry every comma is removed, so [{firstname:"ann"}] gives "Ann " with
        // its trailing space kept.
        lstRelatives.length() == 1 -> strNames.replace(",", "")
        else -> strNames
    }
}

/**
 * @formatAliases
 * This function formats a list of aliases into a comma-separated String of capitalized names for displaying in list
 */
fun formatAliases(lstAliases: JSONArray): String {
    // Returns at once for an empty array. Any other entry that is not a JSONObject makes the cast
    // throw.
    if (lstAliases.length() == 0) return ""

    var strNames = ""
    val numNames = lstAliases.length()
    (0 until numNames).forEach { i ->
        val obj = lstAliases.get(i) as JSONObject
        var temp = ""

        // fullName wins over firstname, which wins over firstName. lastName is appended afterwards
        // even after a fullName, and only the camelCase lastName key is read.
        if (obj.has("fullName") && obj.getString("fullName").isNotEmpty()) {
            temp = obj.getString("fullName")
        } else if (obj.has("firstname") && obj.getString("firstname").isNotEmpty()) {
            temp = obj.getString("firstname")
        } else if (obj.has("firstName") && obj.getString("firstName").isNotEmpty()) {
            temp = obj.getString("firstName")
        }

        if (obj.has("lastName") && obj.getString("lastName").isNotEmpty()) {
            temp += " ${obj.getString("lastName")}"
        }

        // An entry with no usable keys still adds an empty name followed by ", ". capitalizeWords
        // lowercases every letter after the first, so "McDonald" becomes "Mcdonald".
        strNames = if (strNames.isEmpty()) {
            "${temp.capitalizeWords()}"
        } else {
            "$strNames ${temp.capitalizeWords()}"
        }

        strNames = "$strNames, "

    }

    return when {
        // Same single-entry rule as formatRelatives: all commas are removed and the trailing space
        // stays.
        lstAliases.length() == 1 -> strNames.replace(",", "")
        else -> strNames
    }
}

/**
 * Treats 5 as 100 percent and truncates the product, so 2.5 gives 50 and 4.33 gives 86 (86.6
 * truncated).
 */
fun ratingToPercent(ratingSystem: Float): Int {
    val ratingValue = (ratingSystem / 5 * 100)
    return ratingValue.toInt()
}

fun formatAliasNames(lstAliases: List<Aliases>): String {
    var strNames = ""

    // firstname, middlename and lastname are asserted non-null with !!, so a null part throws
    // NullPointerException. Empty parts are skipped.
    if (lstAliases.isEmpty()) return strNames

    lstAliases.forEachIndexed { index, it ->

        if (it.firstname!!.isNotEmpty()) {
            strNames = if (strNames.isEmpty()) {
                it.firstname!!
            } else {
                "$strNames ${it.firstname}"
            }
        }

        if (it.middlename!!.isNotEmpty()) {
            strNames = "$strNames ${it.middlename}"
        }

        if (it.lastname!!.isNotEmpty()) {
            strNames = "$strNames ${it.lastname}"
        }

        // ", " goes only between entries, so there is no trailing comma. For [Ann Lee, Bo] the
        // text is "Ann Lee, " after the first entry and "Ann Lee,  Bo" after the second, the extra
        // space coming from the first-name branch.
        if (index < lstAliases.size - 1)
            strNames = "$strNames, "
    }
    return strNames
}

fun formatYearsAttended(yearsAttendedList: List<YearsAttended>): String {
    var yearsAttended = ""
    yearsAttendedList.forEach {
        // Each entry replaces the previous text, so only the last entry decides the output, and an
        // empty list gives an empty string. Start 2001 with end 2005 gives "2001 - 2005", a start
        // alone gives "2001", and otherwise the end year is used as it is. endYear is always
        // asserted non-null with !!.
        yearsAttended = when {
            it.startYear!!.isNotEmpty() -> if (it.endYear!!.isNotEmpty()) "${it.startYear} - ${it.endYear}" else it.startYear.toString()
            else -> it.endYear!!
        }
    }
    return yearsAttended
}

/**
 * Joins firstname and lastName with a space, which gives a leading space when only the last name
 * is set; a null name leaves the base empty. displayName follows with no separator, so first
 * "Ann", last "Lee" and displayName " (Jr)" give "Ann Lee (Jr)".
 */
fun formatFullName(name: Name?, displayName: String? = ""): String {
    var fullName = ""
    name?.let {
        if (!it.firstname.isNullOrEmpty()) {
            fullName = it.firstname!!
        }
        if (!it.lastName.isNullOrEmpty()) {
            fullName = "$fullName ${it.lastName}"
        }
    }
    return if (!displayName.isNullOrEmpty()) "$fullName$displayName" else fullName
}

fun formatDisplayName(
    firstName: String?,
    middleName: String?,
    lastName: String?
): String {
    // Follows the shape "first middle, last": "Ann", "B", "Lee" gives "Ann B, Lee", and a last
    // name alone gives ", Lee". When every part is null or empty the result is "Anonymous".
    var displayName = if (firstName.isNullOrEmpty()) "" else firstName
    if (!middleName.isNullOrEmpty()) {
        displayName = "$displayName $middleName"
    }
    if (!lastName.isNullOrEmpty()) {
        displayName = "$displayName, $lastName"
    }
    if (displayName.isEmpty()) {
        displayName = "Anonymous"
    }
    return displayName
}

/**
 * densityDpi and DENSITY_DEFAULT are both Int, so the ratio is an integer division done before the
 * multiply. 480 dpi gives 3, 420 dpi gives 2 (2.625 truncated), and a density below the default
 * gives 0.
 */
fun scaleForDensity(n: Float): Float {
    val densityRatio = Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    return n * densityRatio
}

/**
 * Null or empty gives 0f. Any other text that toFloat cannot parse throws NumberFormatException.
 */
fun parseFloatOrZero(s: String?): Float {
    return if (s.isNullOrEmpty()) 0f else s.toFloat()
}

/**
 * Integer-divides by 1,000,000 first, dropping the remainder, then divides by 12. For example,
 * 36,500,000 becomes 36 and then 3.0.
 */
fun toYears(data: Long): Double {
    return (data / 1000000).toDouble() / 12
}

/**
 * Divides by 3, reads the decimal digits of the quotient as an octal number, then integer-divides
 * by 10. 3000 gives 1000, read as octal 512, then 51; 30 gives 10, octal 8, then 0. A quotient
 * containing a digit 8 or 9 fails to parse, and the function returns 0.
 */
fun parseOctalScaled(data: Long): Long {
    var x: Long = 0
    try {
        x = (data / 3).toString().toLong(8) / 10
    } catch (e: Exception) {
    }
    return x
}

/**
 * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217.
 * getSymbol() follows the default locale, so "USD" can appear as "$" or "US$" depending on the
 * device.
 */
fun getCurrencySymbol(currencyCode: String): String {
    val currency = Currency.getInstance(currencyCode)
    return currency.getSymbol()
}

/**
 * Both values are integer-divided by 1,000,000, and the result is max relative to cur: cur
 * 2,000,000 and max 1,000,000 give 1 * 100 / 2 = 50. All the arithmetic is Long, so roundToInt
 * receives an already truncated value. A cur below 1,000,000 makes the divisor 0 and throws
 * ArithmeticException.
 */
fun calculatePercentage(cur: Long, max: Long): Int {
    return ((max / 1000000) * 100 / (cur / 1000000)).toDouble().roundToInt()
}

fun Context.getReputationScore(appPref: AppPref, score: String?): String? {
    // ENABLE_SCORE reads false when the key was never written, so the range string resource
    // replaces score until the flag is stored as true. Once it is true, score is returned as
    // passed, null included.
    val isEnableScore = appPref.sharedPreferences.getBoolean("ENABLE_SCORE", false)
    return if (!isEnableScore) {
        getString(R.string.range_reputation_score)
    } else {
        score
    }
}

/**
 * The lookup is exact and case-sensitive, and the sample logo drawable is returned for any name
 * not in providerIcons. Because that map is a mutable top-level var, the answer depends on what
 * was put into it before this call.
 */
fun getProviderIcon(providerName: String): Int {
    return if (providerIcons.containsKey(providerName)) providerIcons.getValue(providerName) else R.drawable.img_sample_logo
}

/**
 * The default argument is evaluated at each call, so a call without data uses the current time in
 * seconds. The minute value in timeStamp is only logged; the map's "ts" entry holds data itself,
 * in seconds.
 */
fun buildDeviceInfoMap(data: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())): HashMap<String, Any> {
    val timeStamp = TimeUnit.SECONDS.toMinutes(data)
    Timber.d("time stamp >>>>>>>>>>> %s", timeStamp)

    // osVersion, deviceManufacturer and deviceModel come from android.os.Build. appVersion and
    // deviceId are literals written here, not read from the package or the device.
    return hashMapOf("osType" to "Android",
        "osVersion" to Build.VERSION.RELEASE,
        "appVersion" to "1.0.1",
        "deviceManufacturer" to Build.MANUFACTURER,
        "deviceModel" to Build.MODEL,
        "deviceId" to "",
        "ts" to data)
}


/**
 * s2 is appended after ", " only when it is non-empty, and a missing s1 still leaves the comma:
 * (null, "30") gives ", 30", and ("Ann", null) gives "Ann".
 */
fun appendWithComma(s1: String?, s2: String?): String {
    var temp = if (s1.isNullOrEmpty()) "" else s1

    if (!s2.isNullOrEmpty()) {
        temp = "$temp, $s2"
    }
    return temp
}

/**
 * The underline span covers the whole of titleString.
 */
fun getUnderlinedText(titleString: String): SpannableString {
    return buildSpannable {
        applySpan(titleString, UnderlineSpan())
    }
}

fun Context.getSpannableText(
    titleString: String,
    valueString: String,
    specifiedColor: Int = R.color.blue_base
): SpannableString {
    // Produces the title in the specifiedColor resource, a space, then valueString without a span.
    // The color goes through ContextCompat.getColor, so specifiedColor must be a color resource
    // id, not a color int.
    var resultString = concatText(
        buildSpannable {
            colorSpan(ContextCompat.getColor(this, specifiedColor), titleString)
        },
        " "
    )
    resultString = concatText(
        resultString,
        valueString
    )
    return resultString
}

fun Context.buildTitleValueText(
    titleString: String,
    valueString: String,
    specifiedColor: Int = R.color.blue_base
): SpannableString {
    // buildSpannable's lambda has no receiver of its own, so `this` inside these blocks is still
    // the Context. The pieces, in order, are titleString as plain text, a space, valueString in
    // specifiedColor, a space, and a gray ")".
    val outString = buildSpannable {
        parenthesisSpan(Gravity.LEFT, titleString)
    }

    val outString1 = buildSpannable {
        coloredValueText(this, specifiedColor, valueString)
    }

    val outString2 = buildSpannable {
        // The Context must be passed here, because for Gravity.RIGHT parenthesisSpan casts its
        // value to Context and any other type throws ClassCastException.
        parenthesisSpan(Gravity.RIGHT, this)
    }
    return concatSpannable(
        concatText(
            concatSpannable(
                concatText(outString, " "),
                outString1
            ),
            " "
        ),
        outString2
    )
}

/**
 * Returns a new list on each call, with "All Groups" first, selected, and with a null key.
 * isFirstOnlySelected and markFirstAccountSelectedAgain treat index 0 as that catch-all row, so
 * new options belong after it.
 */
fun createGroupOptions(): ArrayList<SimpleData> {
    val groupOptions = arrayListOf<SimpleData>()
    groupOptions.add(
        SimpleData(
            title = "All Groups", key = null, isSelected = true
        )
    )
    groupOptions.add(
        SimpleData(
            title = "Family", key = "4", isSelected = false
        )
    )
    groupOptions.add(
        SimpleData(
            title = "Friends", key = "5", isSelected = false
        )
    )
    groupOptions.add(
        SimpleData(
            title = "Work", key = "3", isSelected = false
        )
    )
    groupOptions.add(
        SimpleData(
            title = "College", key = "2", isSelected = false
        )
    )
    groupOptions.add(
        SimpleData(
            title = "High School", key = "1", isSelected = false
        )
    )
    groupOptions.add(
        SimpleData(
            title = "Others", key = "100", isSelected = false
        )
    )
    return groupOptions
}

/**
 * Observable.just takes a value that already exists, so the network check runs when this function
 * is called, not when someone subscribes. The observable emits that single value and completes,
 * without following later changes.
 */
fun Context.observeNetworkAvailability(): Observable<Boolean> {
    return Observable.just(isNetworkAvailable())
}

/**
 * Same shape as createGroupOptions: a selected catch-all row with a null key at index 0, followed
 * by unselected rows with lowercase keys. markFirstAccountSelected depends on the catch-all row
 * staying first.
 */
fun createAccountTypes(): ArrayList<SimpleData> {
    val accountTypes = arrayListOf<SimpleData>()
    accountTypes.add(
        SimpleData(
            title = "All Accounts", key = null, isSelected = true
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Acmeco", key = "mylife", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Facebook", key = "facebook", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Gmail", key = "gmail", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Yahoo", key = "yahoo", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "LinkedIn", key = "linkedin", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "AOL", key = "aol", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Twitter", key = "twitter", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Msn", key = "msn", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "Android", key = "android", isSelected = false
        )
    )
    accountTypes.add(
        SimpleData(
            title = "iPhone", key = "iphone", isSelected = false
        )
    )
    return accountTypes
}

/**
 * Unlike the other two lists, the catch-all row here has the key "ALL" instead of null.
 */
fun createConnectionFilters(): ArrayList<SimpleData> {
    val connectionFilters = arrayListOf<SimpleData>()
    connectionFilters.add(
        SimpleData(
            title = "All Connection", key = "ALL", isSelected = true
        )
    )
    connectionFilters.add(
        SimpleData(
            title = "With Reputation Score", key = "MATCHED", isSelected = false
        )
    )
    connectionFilters.add(
        SimpleData(
            title = "With Court Records", key = "FLAGS", isSelected = false
        )
    )
    return connectionFilters
}

/**
 * string1 is bold, string2 gets a leading space and the given color int, and string3 follows in
 * gray with no space before it. "${" "}$string2" is the same text as " $string2".
 */
fun buildThreePartText(string1: String, string2: String, string3: String, color: Int = Color.BLACK): SpannableString {
    return concatSpannable(
        concatSpannable(
            buildSpannable {
                applySpan(string1, StyleSpan(Typeface.BOLD))
            }, buildSpannable {
                colorSpan(color, "${" "}$string2")
            }), buildSpannable {
            colorSpan(Color.GRAY, string3)
        })
}

/**
 * Bold string1, a single space, then string2 with no span.
 */
fun buildBoldTitleWithValue(string1: String, string2: String): SpannableString {
    return concatText(
        concatText(
            buildSpannable {
                applySpan(string1, StyleSpan(Typeface.BOLD))
            }, " "
        ), string2
    )
}

/**
 * string2 in black, a space, then string3 in gray.
 */
fun buildBoldGrayPair(string2: String, string3: String): SpannableString {
    val span1 = buildSpannable {
        colorSpan(Color.BLACK, string2)
    }

    val span2 = buildSpannable {
        colorSpan(Color.GRAY, string3)
    }

    return concatSpannable(concatText(span1, " "), span2)
}

/**
 * Same joining rule as joinWithSpace: null or empty parts are skipped, and a skipped first part
 * leaves a leading space.
 */
fun joinWithSpaces(s1: String?, s2: String?, s3: String?): String {
    var temp = if (s1.isNullOrEmpty()) "" else s1

    if (!s2.isNullOrEmpty()) {
        temp = "$temp $s2"
    }
    if (!s3.isNullOrEmpty()) {
        temp = "$temp $s3"
    }
    return temp
}

/**
 * Only null gives an empty result; an empty str2 still gives ", ".
 */
fun prefixWithComma(str2: String?): String {
    var temp = ""

    if (str2 != null) {
        temp = ", $str2"
    }
    return temp
}

/**
 * str1 is capitalized word by word and skipped when null. str2 is appended unchanged after ", "
 * when non-empty, so (null, "TX") gives ", TX".
 */
fun joinCapitalized(str1: String?, str2: String) = buildString {
    str1?.let {
        append(it.capitalizeWords())
    }

    if (str2.isNotEmpty()) {
        append(", $str2")
    }
}

/**
 * True when no row after index 0 is selected, whatever the state of row 0 itself. An empty list or
 * a single row always gives true.
 */
fun isFirstOnlySelected(accountData: ArrayList<SimpleData>): Boolean {
    var isFirstSelected = true
    accountData.forEachIndexed { index, it ->
        if (index > 0 && it.isSelected) isFirstSelected = false
    }
    return isFirstSelected
}

/**
 * Changes the given rows in place, selecting index 0 and clearing every other row, and returns the
 * same list instance rather than a copy.
 */
fun markFirstAccountSelected(accountData: ArrayList<SimpleData>): ArrayList<SimpleData> {
    accountData.forEachIndexed { index, simpleData ->
        simpleData.isSelected = index == 0
    }
    return accountData
}

/**
 * Builds text shaped like "a, b c": ("City", "ST", "12345") gives "City, ST 12345". A missing
 * first part keeps the comma, as in (null, "ST", "12345") giving ", ST 12345", and a third part
 * alone gives "12345" with no leading space.
 */
fun joinNameParts(str1: String?, str2: String?, str3: String?): String {
    var temp = if (str1.isNullOrEmpty()) "" else str1

    if (!str2.isNullOrEmpty()) {
        temp = "$temp, $str2"
    }

    temp = if (!str3.isNullOrEmpty() && temp.isEmpty()) {
        "$str3"
    } else if (!str3.isNullOrEmpty()) {
        "$temp $str3"
    } else {
        temp
    }
    return temp
}

/**
 * Applies the same row-by-row test as isFirstOnlySelected.
 */
fun isFirstOnlySelectedCheck(accountData: ArrayList<SimpleData>): Boolean {
    var isFirstSelected = true
    accountData.forEachIndexed { index, it ->
        if (index > 0 && it.isSelected) isFirstSelected = false
    }
    return isFirstSelected
}

/**
 * Performs the same in-place reset as markFirstAccountSelected and returns the caller's own list.
 */
fun markFirstAccountSelectedAgain(accountData: ArrayList<SimpleData>): ArrayList<SimpleData> {
    accountData.forEachIndexed { index, simpleData ->
        simpleData.isSelected = index == 0
    }
    return accountData
}

/**
 * Opens this app's details page in system settings, found through a "package" URI built from
 * packageName. A positive requestCode starts it for a result, so the activity's result callback
 * runs on return; zero or a negative code starts it without one.
 */
fun Activity.openAppSettings(requestCode: Int) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    if (requestCode > 0) startActivityForResult(intent, requestCode)
    else startActivity(intent)
}

fun Activity.openWebView(url: String?) {

    // A null or empty url does nothing. Any other URI is handed to ACTION_VIEW, and exceptions
    // from the launch, such as no app able to open it, are caught and ignored, so the caller gets
    // no signal.
    if (url.isNullOrEmpty()) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {

    }
}

/**
 * Shows the toast only when isDebug is true. With the default arguments nothing appears, so a
 * caller that wants a toast must pass true.
 */
fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT, isDebug: Boolean = false) {
    if (isDebug)
        Toast.makeText(this, text, duration).show()
}

/**
 * @showNotification
 * This function shows a notification to the user, creating its channel on Android O and above
 */
fun Context.showNotification(channelId: String, notificationID: Int, title: String, message: String, intent: Intent?) {

    // The content PendingIntent wraps intent with FLAG_ONE_SHOT, so it can be sent only once.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val color = ContextCompat.getColor(this, R.color.colorPrimary)

    // Notification channels exist from API 26, and the channel must exist before notify or the
    // notification is not shown. Creating an existing channel id again does not change its
    // importance, so edits to these settings do not reach devices that already have the channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelName = getString(R.string.app_notification)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.apply {
            description = getString(R.string.app_notification)
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    // NotificationCompat ignores channelId below API 26. setAutoCancel removes the notification
    // when the user taps it.
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
    notificationBuilder
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message)) // make message inside notification big
        .setAutoCancel(true)
        .setSound(soundUri)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(pendingIntent)
    // Posting with an id that is already showing replaces that notification instead of adding a
    // second one.
    notificationManager.notify(notificationID /* ID of notification */, notificationBuilder.build())
}

/** [Context.isNetworkAvailable] in the `isNetworkAvailable(context)` form. */
@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/** [showToast] with its show flag named isError: the toast is shown only when isError is true. */
fun Context.showToast(text: String, isError: Boolean) = showToast(text, Toast.LENGTH_SHORT, isError)

/**
 * SimpleData with named arguments, as the filter lists above are written: SimpleData is a Java
 * class, and Kotlin allows named arguments only on Kotlin functions.
 */
private fun SimpleData(title: String, key: String?, isSelected: Boolean): SimpleData =
    SimpleData(title, key, isSelected)

// The span helpers used above, built on DialogUtils' span builders.

private fun buildSpannable(builder: () -> SpannableString): SpannableString = DialogUtils.toSpannable(builder)

/**
 * Wraps text in a new SpannableString before DialogUtils.applySpan attaches span to it.
 */
private fun applySpan(text: String, span: Any): SpannableString = DialogUtils.applySpan(SpannableString(text), span)

private fun colorSpan(color: Int, text: String): SpannableString = DialogUtils.coloredText(color, text)

/**
 * Appends a plain-text suffix, which is how the single spaces between styled pieces are added.
 */
private fun concatText(text: SpannableString, suffix: String): SpannableString = DialogUtils.append(text, suffix)

/**
 * Joins two styled pieces, first text and then suffix, keeping the spans of each.
 */
private fun concatSpannable(text: SpannableString, suffix: SpannableString): SpannableString =
    DialogUtils.appendSpannable(text, suffix)

/**
 * Gravity.RIGHT: a gray ")" in the colors of [value], a Context. Otherwise [value], a String, as
 * plain text.
 */
private fun parenthesisSpan(gravity: Int, value: Any): SpannableString =
    if (gravity == Gravity.RIGHT) DialogUtils.coloredText(ContextCompat.getColor(value as Context, R.color.gray), ")")
    else DialogUtils.plainText(value as String)

/** [value] in the color resource [colorRes]. */
private fun coloredValueText(context: Context, colorRes: Int, value: String): SpannableString =
    DialogUtils.coloredText(ContextCompat.getColor(context, colorRes), value)

/**
 * The `AppUtils.x(...)` form of the functions above for Java and Kotlin callers: an extension's
 * receiver is passed first. Members with a trailing `mask` are the Java shapes of calls that leave
 * parameters at their defaults; a set bit means the default of that parameter (bit 0 = first
 * parameter after the receiver).
 */
object AppUtils {

    // Network

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

    // Another name for isNetworkAvailable, using the same transport-based check.
    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean = context.isNetworkAvailable()

    // This observable and the two below each emit one value computed when the method is called, as
    // observeNetworkAvailability does.
    @JvmStatic
    fun observeNetworkAvailability(context: Context): Observable<Boolean> = context.observeNetworkAvailability()

    @JvmStatic
    fun observeConnectivity(context: Context): Observable<Boolean> = context.observeNetworkAvailability()

    @JvmStatic
    fun checkInternetConnection(context: Context): Observable<Boolean> = context.observeNetworkAvailability()

    // Toasts, keyboard, screens, notifications

    /** Shows [text] only when [important] or [isCustom] is true. */
    @JvmStatic
    @JvmOverloads
    fun showToast(
        context: Context,
        text: String,
        duration: Int = Toast.LENGTH_SHORT,
        important: Boolean = false,
        isCustom: Boolean = false
    ) = context.showToast(text, duration, important || isCustom)

    /** Java shape of `showToast(context, text[, duration], important)`: mask bit 1 = default duration. */
    @JvmStatic
    fun showToast(context: Context, text: String, duration: Int, important: Boolean, mask: Int) =
        context.showToast(text, if ((mask and 2) != 0) Toast.LENGTH_SHORT else duration, important)

    /** Shows [text] only when [isError] is true. */
    @JvmStatic
    fun showToastDefault(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT, isError: Boolean = false) =
        context.showToast(text, duration, isError)

    /** Java shape of `showToastDefault(context, text[, duration], isError)`: mask bit 1 = default duration. */
    @JvmStatic
    fun showToastDefault(context: Context, text: String, duration: Int, isError: Boolean, mask: Int) =
        showToastDefault(context, text, if ((mask and 2) != 0) Toast.LENGTH_SHORT else duration, isError)

    // Publishes the mask form again to Java under the name showToastDefault$default. Mask 2 forces
    // LENGTH_SHORT whatever duration is passed, and mask 0 keeps the given duration.
    @JvmStatic
    @JvmName("showToastDefault\$default")
    fun showToastDefaultBridge(context: Context, text: String, duration: Int, isError: Boolean, mask: Int) =
        showToastDefault(context, text, duration, isError, mask)

    /** Hides the soft keyboard shown for [view]; a missing view does nothing. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view?.hideKeyboard()
    }

    // Toggles the keyboard rather than forcing it open; see View.showKeyboard.
    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    // A requestCode above zero starts the settings screen for a result.
    @JvmStatic
    fun openAppSettings(activity: Activity, requestCode: Int) = activity.openAppSettings(requestCode)

    /** The app's system settings screen, where the user can grant a denied permission. */
    @JvmStatic
    fun openPermissionSettings(activity: Activity, requestCode: Int) = activity.openAppSettings(requestCode)

    // A null or empty url is ignored, and launch failures are swallowed.
    @JvmStatic
    fun openWebView(activity: Activity, url: String?) = activity.openWebView(url)

    // On API 26 and above the channel is created before the notification is posted.
    @JvmStatic
    fun showNotification(context: Context, channelId: String, notificationID: Int, title: String, message: String, intent: Intent?) =
        context.showNotification(channelId, notificationID, title, message, intent)

    // The call is qualified because an unqualified scaleForDensity would resolve to this member
    // and call itself forever. The same reason applies to the other app.util-qualified calls in
    // this object.
    @JvmStatic
    fun scaleForDensity(n: Float): Float = app.util.scaleForDensity(n)

    // Names, addresses and numbers

    @JvmStatic
    fun capitalizeWords(text: String): String = text.capitalizeWords()

    /** A city name with each word capitalized. */
    @JvmStatic
    fun formatCity(city: String): String = city.capitalizeWords()

    // Returns the input text when it is not a whole number.
    @JvmStatic
    fun formatNumberWithCommas(inputData: String): String = app.util.formatNumberWithCommas(inputData)

    /** A price in micros (1,000,000 = one unit) with two decimals: 4990000 gives "4.99". */
    @JvmStatic
    fun formatPriceMicros(micros: Long): String = String.format(Locale.US, "%.2f", micros / 1_000_000.0)

    // Throws IllegalArgumentException for an unknown currency code.
    @JvmStatic
    fun getCurrencySymbol(currencyCode: String): String = app.util.getCurrencySymbol(currencyCode)

    // cur below 1,000,000 scales down to 0 and throws ArithmeticException.
    @JvmStatic
    fun calculatePercentage(cur: Long, max: Long): Int = app.util.calculatePercentage(cur, max)

    // Truncates rather than rounds: 4.33 gives 86.
    @JvmStatic
    fun ratingToPercent(ratingSystem: Float): Int = app.util.ratingToPercent(ratingSystem)

    // Text that is neither empty nor numeric throws NumberFormatException.
    @JvmStatic
    fun parseFloatOrZero(s: String?): Float = app.util.parseFloatOrZero(s)

    /** The profile id carried by a deep link, decoded from the digits of its last path segment. */
    @JvmStatic
    fun decodeProfileId(data: Long): Long = parseOctalScaled(data)

    // Names missing from providerIcons get the sample logo.
    @JvmStatic
    fun getProviderIcon(providerName: String): Int = app.util.getProviderIcon(providerName)

    // Returns the placeholder string until ENABLE_SCORE is stored as true.
    @JvmStatic
    fun getReputationScore(context: Context, appPref: AppPref, score: String?): String? =
        context.getReputationScore(appPref, score)

    // Valid only for indexes 0..25.
    @JvmStatic
    fun letterAt(index: Int): String = indexToLetter(index)

    // Starts with a space when s1 is missing.
    @JvmStatic
    fun joinWithSpace(s1: String?, s2: String?, s3: String?): String = app.util.joinWithSpace(s1, s2, s3)

    /** First, middle and last name separated by spaces. */
    @JvmStatic
    fun buildFullName(firstName: String?, middleName: String?, lastName: String?): String =
        joinWithSpaces(firstName, middleName, lastName)

    // Joins in the shape "a, b c".
    @JvmStatic
    fun joinNameParts(str1: String?, str2: String?, str3: String?): String = app.util.joinNameParts(str1, str2, str3)

    /** "city, state zip", as [joinNameParts]. */
    @JvmStatic
    fun joinLocation(city: String?, state: String?, zip: String?): String = app.util.joinNameParts(city, state, zip)

    @JvmStatic
    fun joinCapitalized(str1: String?, str2: String): String = app.util.joinCapitalized(str1, str2)

    // Null gives an empty string; anything else gets a ", " prefix.
    @JvmStatic
    fun prefixWithComma(str2: String?): String = app.util.prefixWithComma(str2)

    /** "First, age". */
    @JvmStatic
    fun formatNameAndAge(firstName: String?, age: String?): String = appendWithComma(firstName, age)

    /** "First Last, age". */
    @JvmStatic
    fun formatFullNameAndAge(firstName: String?, lastName: String?, age: String?): String =
        appendWithComma(joinWithSpaces(firstName, lastName, null), age)

    // Gives "Anonymous" when every part is missing.
    @JvmStatic
    fun formatDisplayName(firstName: String?, middleName: String?, lastName: String?): String =
        app.util.formatDisplayName(firstName, middleName, lastName)

    // displayName is appended directly, with no separator.
    @JvmStatic
    fun formatFullName(name: Name?, displayName: String? = ""): String = app.util.formatFullName(name, displayName)

    // Passes no displayName, so the result is first and last name only.
    @JvmStatic
    fun formatFullNameDefault(name: Name?): String = app.util.formatFullName(name)

    /** Java shape of `formatFullName(name[, displayName])`: mask bit 1 = default displayName. */
    @JvmStatic
    fun formatFullNameDefault(name: Name?, displayName: String?, mask: Int): String =
        if ((mask and 2) != 0) app.util.formatFullName(name) else app.util.formatFullName(name, displayName)

    // Published to Java as formatFullNameDefault$default. Mask 2 ignores displayName and returns
    // first and last name only.
    @JvmStatic
    @JvmName("formatFullNameDefault\$default")
    fun formatFullNameDefaultBridge(name: Name?, displayName: String?, mask: Int): String =
        formatFullNameDefault(name, displayName, mask)

    // A null name part throws NullPointerException.
    @JvmStatic
    fun formatAliasNames(lstAliases: List<Aliases>): String = app.util.formatAliasNames(lstAliases)

    @JvmStatic
    fun formatAliases(lstAliases: JSONArray): String = app.util.formatAliases(lstAliases)

    // Runs the same formatting as formatAliases.
    @JvmStatic
    fun joinAliasNames(lstAliases: JSONArray): String = app.util.formatAliases(lstAliases)

    @JvmStatic
    fun formatRelatives(lstRelatives: JSONArray): String = app.util.formatRelatives(lstRelatives)

    // Runs the same formatting as formatRelatives.
    @JvmStatic
    fun joinRelativeNames(lstRelatives: JSONArray): String = app.util.formatRelatives(lstRelatives)

    // Only the last entry decides the text.
    @JvmStatic
    fun formatYearsAttended(yearsAttendedList: List<YearsAttended>): String =
        app.util.formatYearsAttended(yearsAttendedList)

    // Uses the current time in seconds for "ts".
    @JvmStatic
    fun buildDeviceInfoMap(): HashMap<String, Any> = app.util.buildDeviceInfoMap()

    // Stores data under "ts" exactly as given.
    @JvmStatic
    fun buildDeviceInfoMap(data: Long): HashMap<String, Any> = app.util.buildDeviceInfoMap(data)

    // Spans

    @JvmStatic
    fun getUnderlinedText(titleString: String): SpannableString = app.util.getUnderlinedText(titleString)

    // specifiedColor here is a color resource id.
    @JvmStatic
    fun getSpannableText(context: Context, titleString: String, valueString: String, specifiedColor: Int): SpannableString =
        context.getSpannableText(titleString, valueString, specifiedColor)

    // Uses the blue_base color resource.
    @JvmStatic
    fun getSpannableTextWithDefaultColor(context: Context, titleString: String, valueString: String): SpannableString =
        context.getSpannableText(titleString, valueString)

    /** Java shape of `getSpannableText(context, title, value[, color])`: mask bit 2 = default color. */
    @JvmStatic
    fun getSpannableTextWithDefaultColor(
        context: Context,
        titleString: String,
        valueString: String,
        specifiedColor: Int,
        mask: Int
    ): SpannableString =
        if ((mask and 4) != 0) context.getSpannableText(titleString, valueString)
        else context.getSpannableText(titleString, valueString, specifiedColor)

    // Published to Java as getSpannableTextWithDefaultColor$default. Mask 4 ignores specifiedColor
    // in favor of blue_base.
    @JvmStatic
    @JvmName("getSpannableTextWithDefaultColor\$default")
    fun getSpannableTextWithDefaultColorBridge(
        context: Context,
        titleString: String,
        valueString: String,
        specifiedColor: Int,
        mask: Int
    ): SpannableString = getSpannableTextWithDefaultColor(context, titleString, valueString, specifiedColor, mask)

    /** Java shape of `buildTitleValueText(context, title, value[, color])`: mask bit 2 = default color. */
    @JvmStatic
    fun buildTitleValueText(
        context: Context,
        titleString: String,
        valueString: String,
        specifiedColor: Int,
        mask: Int
    ): SpannableString =
        if ((mask and 4) != 0) context.buildTitleValueText(titleString, valueString)
        else context.buildTitleValueText(titleString, valueString, specifiedColor)

    // Here color is a color int, not a resource id as in getSpannableText.
    @JvmStatic
    fun buildThreePartText(string1: String, string2: String, string3: String, color: Int): SpannableString =
        app.util.buildThreePartText(string1, string2, string3, color)

    // string2 is drawn in black.
    @JvmStatic
    fun buildThreePartTextDefault(string1: String, string2: String, string3: String): SpannableString =
        app.util.buildThreePartText(string1, string2, string3)

    /** Java shape of `buildThreePartText(s1, s2, s3[, color])`: mask bit 3 = default color. */
    @JvmStatic
    fun buildThreePartTextDefault(string1: String, string2: String, string3: String, color: Int, mask: Int): SpannableString =
        if ((mask and 8) != 0) app.util.buildThreePartText(string1, string2, string3)
        else app.util.buildThreePartText(string1, string2, string3, color)

    // Published to Java as buildThreePartTextDefault$default. Mask 8 replaces color with black.
    @JvmStatic
    @JvmName("buildThreePartTextDefault\$default")
    fun buildThreePartTextDefaultBridge(string1: String, string2: String, string3: String, color: Int, mask: Int): SpannableString =
        buildThreePartTextDefault(string1, string2, string3, color, mask)

    // Bold string1, a space, then plain string2.
    @JvmStatic
    fun buildBoldTitleWithValue(string1: String, string2: String): SpannableString =
        app.util.buildBoldTitleWithValue(string1, string2)

    /** A bold label followed by its value. */
    @JvmStatic
    fun buildLabeledText(label: String, value: String): SpannableString = app.util.buildBoldTitleWithValue(label, value)

    // Black string2 and gray string3, separated by a space.
    @JvmStatic
    fun buildBoldGrayPair(string2: String, string3: String): SpannableString = app.util.buildBoldGrayPair(string2, string3)

    // Contact filter lists

    @JvmStatic
    fun createGroupOptions(): ArrayList<SimpleData> = app.util.createGroupOptions()

    // Returns a new list on each call, with the catch-all row selected.
    @JvmStatic
    fun createAccountTypes(): ArrayList<SimpleData> = app.util.createAccountTypes()

    @JvmStatic
    fun createConnectionFilters(): ArrayList<SimpleData> = app.util.createConnectionFilters()

    // Returns the same list as createGroupOptions; the two methods below likewise mirror
    // createAccountTypes and createConnectionFilters.
    @JvmStatic
    fun defaultGroupData(): ArrayList<SimpleData> = app.util.createGroupOptions()

    @JvmStatic
    fun defaultProviderTypes(): ArrayList<SimpleData> = app.util.createAccountTypes()

    @JvmStatic
    fun defaultTypesData(): ArrayList<SimpleData> = app.util.createConnectionFilters()

    // Copies the rows into new objects, so edits to the copy leave accounts unchanged.
    @JvmStatic
    fun copyAccounts(accounts: ArrayList<SimpleData>): ArrayList<SimpleData> = accounts.copyAccounts()

    // True when nothing past index 0 is selected.
    @JvmStatic
    fun isFirstOnlySelected(accountData: ArrayList<SimpleData>): Boolean = app.util.isFirstOnlySelected(accountData)

    // Same result as isFirstOnlySelected for the same list.
    @JvmStatic
    fun isFirstOnlySelectedCheck(accountData: ArrayList<SimpleData>): Boolean =
        app.util.isFirstOnlySelectedCheck(accountData)

    /** Selects only the first ("All Accounts") row, in place. */
    @JvmStatic
    fun resetProviderTypes(accountData: ArrayList<SimpleData>): ArrayList<SimpleData> = markFirstAccountSelected(accountData)

    /** Selects only the first ("All Groups") row, in place. */
    @JvmStatic
    fun resetGroupData(groupData: ArrayList<SimpleData>): ArrayList<SimpleData> = markFirstAccountSelectedAgain(groupData)
}
