/*
 * Loads another user's profile or the signed-in user's own profile and publishes the Retrofit
 * response through LiveData. Each load method watches the network-availability stream from
 * AppUtils and, for every value it emits, calls a private helper that sends the stored cookie with
 * the API request. Results arrive on the main thread, and a failure sets the LiveData to null. The
 * returned Disposable ends the stream.
 */
package app.search.injection

import account.EventViewModel
import app.billing.DialogUtils
import app.util.AppUtils
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tortevex.proximity.android.datalayer.model.ReputationResponse
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

class ProfileViewModel : EventViewModel() {

    val userProfileLiveData = MutableLiveData<Response<UserProfileResponse>>()
    val userProfilesLiveData = MutableLiveData<Response<List<UserProfileResponse>>>()
    val reputationLiveData = MutableLiveData<Response<ReputationResponse>>()

    private fun fetchOwnProfile(pref: AppPref): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        // The cookie saved in preferences goes out as the Cookie header; the default argument
        // keeps the result non-null when nothing is saved.
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!
        return apiInterface.getUserOwnProfile(authHeaders)
    }

    private fun fetchUserProfile(pref: AppPref, uid: String, isByUid: Boolean): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!
        // A true isByUid uses the UID lookup; false sends the same value to the ADL endpoint
        // instead.
        return if (isByUid) {
            apiInterface.getUserProfileByUID(authHeaders, uid)
        } else {
            apiInterface.getUserProfileByADL(authHeaders, uid)
        }
    }




    fun loadUserProfile(
        context: Context,
        appPref: AppPref,
        uid: String,
        isByUid: Boolean
    ): Disposable? {
        // The filter passes every value, so each availability emission starts a new fetch; flatMap
        // lets earlier requests keep running alongside later ones.
        return AppUtils.observeNetworkAvailability(context)
            .filter(ProfileTruePredicate.instance)
            .flatMap { fetchUserProfile(appPref, uid, isByUid) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result goes to userProfilesLiveData, the list holder. The cast is checked
                // only against Response, because generic arguments are erased at runtime.
                userProfilesLiveData.value = it as Response<List<UserProfileResponse>>
            }, {
                userProfilesLiveData.value = null
                it?.let<Throwable, Unit> { Timber.e(it) }
            })
    }



    fun loadOwnProfile(context: Context, appPref: AppPref): Disposable? {
        return AppUtils.observeNetworkAvailability(context)
                .filter(ProfileTruePredicateAlt.instance)
            .flatMap { fetchOwnProfile(appPref) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userProfileLiveData.value = it as Response<UserProfileResponse>
            }, {
                // Null tells observers that the load failed; the error is also shown in a dialog
                // and logged.
                userProfileLiveData.value = null
                it?.let<Throwable, Unit>{e->
                    DialogUtils.showMessage("error::", e.message.toString(), false, 4)
                    Timber.e(e)
                }
            })
    }


    private class ProfileTruePredicate : Predicate<Boolean> {
        companion object {
            val instance: Predicate<Boolean> = ProfileTruePredicate()
        }

        /**
         * Returns true for every value, so filtering with it drops nothing.
         */
        override fun test(t: Boolean): Boolean {
            return true
        }
    }
    private class ProfileTruePredicateAlt : Predicate<Boolean> {
        companion object {
            val instance: Predicate<Boolean> = ProfileTruePredicateAlt()
        }

        override fun test(t: Boolean): Boolean {
            return true
        }
    }
}
