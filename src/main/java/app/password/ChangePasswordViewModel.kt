/*
 * Builds the password change request. The old and new passwords go in a body map under
 * "oldPassword" and "newPassword", and the stored "Cookie" preference goes in a header map; both
 * maps are passed to apiInterface.changePassword. The returned Observable is not subscribed here
 * and passwordLiveData is not written here, so the caller does both.
 */
package app.password

import account.EventViewModel
import androidx.lifecycle.MutableLiveData
import com.tortevex.proximity.android.datalayer.model.SimpleResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import retrofit2.Response
import io.reactivex.Observable

class ChangePasswordViewModel : EventViewModel(){

    @JvmField
    val passwordLiveData = MutableLiveData<Response<SimpleResponse>>()

    fun changePassword2(pref: AppPref, oldPassword: String, newPassword: String): Observable<Response<SimpleResponse>>? {

        val passwords = HashMap<String, Any>()
        passwords["oldPassword"] = oldPassword
        passwords["newPassword"] = newPassword

        val headerMap = HashMap<String, Any>()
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
        // Unlike the contacts and report calls, this header map is mutable and filled in place, so
        // it is passed on without a copy.
        headerMap["Cookie"] = cookie

        return apiInterface.changePassword(headerMap, passwords)
    }
}
