/*
 * Builds match lookups and "this is me" confirmations as API calls that carry the stored "Cookie"
 * preference, and ties the match lookup to network availability. matchUser subscribes to
 * AppUtils.observeNetworkAvailability and lets every emission through. It turns each emission into
 * a new requestMatch call and writes each response, or null on error, into matchUserLiveData on
 * the main thread. requestThisIsMe only returns its Observable, and statusLiveData is not written
 * here.
 */
package app.match

import account.EventViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import com.tortevex.proximity.android.datalayer.model.MatchUserResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import retrofit2.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class MatchUserViewModel : EventViewModel() {
    @JvmField val matchUserLiveData = MutableLiveData<Response<MatchUserResponse>>()

    @JvmField val statusLiveData = MutableLiveData<Response<Void>>()


    /**
     * The three fields go in the query string under the keys "firstName", "lastName" and "zip".
     * Unlike the header-map calls, the cookie is passed as a bare string.
     */
    fun requestMatch(pref: AppPref, firstName: String, lastName: String, zipCode: String): Observable<Response<MatchUserResponse>>? {
        val map = HashMap<String, Any>()
        map["firstName"] = firstName
        map["lastName"] = lastName
        map["zip"] = zipCode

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
        return apiInterface.getMatchedUserData(cookie, map)
    }

    /**
     * Sends id to getThisIsMeData with the bare cookie string; when no cookie is stored, getString
     * yields the empty default and that is what goes out.
     */
    fun requestThisIsMe(pref: AppPref, id: String): Observable<Response<Void>>? {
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
        return apiInterface.getThisIsMeData(cookie, id)
    }

    /**
     * Returns the subscription so the caller can dispose it. Work is subscribed on the io
     * scheduler and results are delivered on the main thread. Because flatMap is used, if
     * availability emits again while a request is still running, both responses reach
     * matchUserLiveData in whatever order they finish.
     */
    fun matchUser(context: Context, appPref: AppPref, firstName: String, lastName: String, zip: String): Disposable? = AppUtils
            .observeNetworkAvailability(context)
            .filter(AcceptAllPredicate.instance)
            .flatMap {
                requestMatch(appPref, firstName, lastName, zip)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ matchUserLiveData.value = it as Response<MatchUserResponse> }, { matchUserLiveData.value = null })

    /**
     * Returns true for every value, so the filter in matchUser drops nothing; the one instance
     * held in the companion object is reused by every matchUser call.
     */
    private class AcceptAllPredicate : Predicate<Boolean> {
        override fun test(present: Boolean): Boolean = true

        companion object {
            val instance = AcceptAllPredicate()
        }
    }
}
