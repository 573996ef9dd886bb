/*
 * Builds the background report request for an account. The cookie is read from the AppPref given
 * to the constructor, not from a method argument, and is sent as the "Cookie" header together with
 * the account id. The companion exposes the same call as a static method for Java callers, and
 * that method only forwards to the given instance.
 */
package app.report

import account.EventViewModel
import androidx.lifecycle.MutableLiveData
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import retrofit2.Response
import io.reactivex.Observable

class BackgroundReportViewModel(private val appPref: AppPref) : EventViewModel(){

    @JvmField
    val reportLiveData = MutableLiveData<Response<BGReportResponse>>()


    fun fetchBackgroundReport(accountId: String): Observable<Response<BGReportResponse>> {

        var headerMap: Map<String, Any?> = HashMap()
        val sharedPreferences = appPref.sharedPreferences
        // The cookie is stored as a String; the other branches never apply
        val cookie = when (String::class) {
            String::class -> sharedPreferences.getString("Cookie", "") as String
            Int::class -> sharedPreferences.getInt("Cookie", "" as? Int ?: 0) as String
            Boolean::class -> sharedPreferences.getBoolean("Cookie", "" as? Boolean ?: false) as String
            Float::class -> sharedPreferences.getFloat("Cookie", "" as? Float ?: 0.0f) as String
            Long::class -> sharedPreferences.getLong("Cookie", "" as? Long ?: 0L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // headerMap is read-only, so plus builds a new map holding the cookie and the reassignment
        // keeps it; that map is then copied into a HashMap for getUserBackgroundReport.
        headerMap = headerMap.plus(Pair("Cookie", cookie))
        return apiInterface.getUserBackgroundReport(HashMap(headerMap), accountId)
    }

    companion object {
        // Static form called by ContactLoader.
        @JvmStatic
        fun fetchBackgroundReport(viewModel: BackgroundReportViewModel, accountId: String): Observable<Response<BGReportResponse>> =
            viewModel.fetchBackgroundReport(accountId)
    }
}
