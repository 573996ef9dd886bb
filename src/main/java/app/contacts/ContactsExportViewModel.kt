/*
 * Holds LiveData for a contact list and an export result, and builds the export call.
 * exportContacts2 reads the stored "Cookie" preference, puts it in a header map and passes that
 * map with the caller's request body to apiInterface. The returned Observable is not subscribed
 * here, and neither LiveData is written here, so the caller does both.
 */
package app.contacts

import account.EventViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.billing.DialogUtils
import com.tortevex.proximity.android.datalayer.model.ContactDetail
import com.tortevex.proximity.android.datalayer.storage.AppPref
import okhttp3.RequestBody
import retrofit2.Response
import io.reactivex.Observable

class ContactsExportViewModel : EventViewModel(){

    @JvmField
    val contactsLiveData = MutableLiveData<List<ContactDetail>>()

    @JvmField
    val exportStatusLiveData = MutableLiveData<Response<Void>>()

    /**
     * Delegates straight to DialogUtils.loadContacts, and its return type is whatever that call
     * returns.
     */
    fun buildContactsExporter(context: Context, pref: AppPref) = DialogUtils.loadContacts(context, pref)


    fun exportContacts2(pref: AppPref, exportRequest: RequestBody): Observable<Response<Void>>? {
        var headerMap: Map<String, Any?> = HashMap()
        val sharedPreferences = pref.sharedPreferences
        // The cookie is stored as a String; the other branches never apply
        val cookie = when (String::class) {
            String::class -> sharedPreferences.getString("Cookie", "") as String
            Int::class -> sharedPreferences.getInt("Cookie", "" as? Int ?: 0) as String
            Boolean::class -> sharedPreferences.getBoolean("Cookie", "" as? Boolean ?: false) as String
            Float::class -> sharedPreferences.getFloat("Cookie", "" as? Float ?: 0.0f) as String
            Long::class -> sharedPreferences.getLong("Cookie", "" as? Long ?: 0L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // plus returns a new map rather than changing headerMap, hence the reassignment; the
        // result is then copied into a HashMap for exportContacts.
        headerMap = headerMap.plus(Pair("Cookie", cookie))
        return apiInterface.exportContacts(HashMap(headerMap), exportRequest)
    }
}
