/*
 * Runs contact and provider requests for the signed-in user and publishes their outcomes through
 * LiveData. Each load method watches the network-availability stream from AppUtils and passes
 * every value through an always-true filter. On each value it issues an API call that carries the
 * stored cookie, and results arrive on the main thread. Contact, update and provider outcomes are
 * wrapped in ItemLiveData with the caller's row position and any error, while the whmi result is
 * published as the bare response or null. Each load returns its Disposable.
 */
package provider.rx.callbacks

import account.EventViewModel
import app.billing.DialogUtils
import app.util.AppUtils
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tortevex.proximity.android.datalayer.model.ContactInfoResponse
import com.tortevex.proximity.android.datalayer.model.ItemLiveData
import com.tortevex.proximity.android.datalayer.model.ProviderResult
import com.tortevex.proximity.android.datalayer.model.WhmiResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import java.net.UnknownHostException

class ContactViewModel : EventViewModel() {
    val whmiLiveData = MutableLiveData<Response<WhmiResponse?>>()
    /**
     * The ItemLiveData holders carry the caller's row position and an error in other along with
     * the response, so one observer can match a result to its row. In contactInfoLiveData, a null
     * response with the error in other marks a failed request.
     */
    val contactInfoLiveData = MutableLiveData<ItemLiveData<Boolean, Response<ContactInfoResponse?>?>>()
    val updateContactLiveData = MutableLiveData<ItemLiveData<Boolean, Response<Void?>?>>()
    val providerLiveData = MutableLiveData<ItemLiveData<Boolean, Response<ProviderResult?>?>>()

    fun fetchIsMe(pref: AppPref, id: String, ownerId: String): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        // Every fetch helper here sends the stored cookie as the Cookie header; the default
        // argument keeps getString from yielding null.
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!

        return apiInterface.isMe(authHeaders, id, ownerId)
    }

    fun fetchNotMe(pref: AppPref, id: String, ownerId: String): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!


        return apiInterface.notMe(authHeaders, id, ownerId)
    }

    private fun fetchContactInfoCheck(pref: AppPref): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!

        return apiInterface.checkUserContactInfo(authHeaders)
    }

    fun fetchWhmi(pref: AppPref): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!

        return apiInterface.getWhmi(authHeaders)
    }


    fun updateContactInfo2(pref: AppPref, map: HashMap<String, HashMap<String, String>>): Observable<*> {
        val authHeaders = HashMap<String, Any>()
        authHeaders["Cookie"] = pref.sharedPreferences.getString("Cookie", "")!!
        return apiInterface.updateContactInfo(authHeaders, map)
    }

    fun postUpdateResult(
        result: Boolean,
        voidResource: Response<Void?>?,
        error: Any?,
        position: Int
    ) {
        // Sets value directly, so it must be called on the main thread; the result flag travels in
        // data for the observer.
        val itemLiveData = ItemLiveData<Boolean, Response<Void?>?>()
        itemLiveData.data = result
        itemLiveData.response = voidResource
        itemLiveData.other = error
        itemLiveData.position = position
        updateContactLiveData.value = (itemLiveData)
    }

    fun postContactInfo(
        resource: Response<ContactInfoResponse?>?,
        error: Any?,
        position: Int,
        event: Boolean
    ) {
        // Here data carries the caller's event flag, passed through unchanged from
        // loadContactInfo.
        val itemLiveData = ItemLiveData<Boolean, Response<ContactInfoResponse?>?>()
        itemLiveData.response = resource
        itemLiveData.other = error
        itemLiveData.position = position
        itemLiveData.data = event
        contactInfoLiveData.value = (itemLiveData)
    }

    fun postProviderResult(
        resource: Response<ProviderResult?>?,
        obj: Any?,
        position: Int
    ) {
        // Unlike the other two posters, this one leaves data unset, so observers of
        // providerLiveData get only position, response and error.
        val itemLiveData = ItemLiveData<Boolean, Response<ProviderResult?>?>()
        itemLiveData.position = position
        itemLiveData.response = resource
        itemLiveData.other = obj
        providerLiveData.value = (itemLiveData)
    }

    fun loadContactInfo(
        appPref: AppPref,
        context: Context,
        position: Int,
        event: Boolean
    ): Disposable? {
        // Every availability value triggers a fresh contact-info check. A success posts the
        // response with no error, together with the given position and event.
        return AppUtils.observeNetworkAvailability(context)
            .filter(ContactTruePredicate.instance)
            .flatMap { fetchContactInfoCheck(appPref) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contactInfoResponseResource ->
                postContactInfo(
                    contactInfoResponseResource as Response<ContactInfoResponse?>, null, position, event
                )
            }) { throwable: Throwable? ->
                if (throwable is UnknownHostException) postContactInfo(
                    null,
                    throwable,
                    position,
                    event
                ) else {
                    // This branch runs for any error other than UnknownHostException, which only
                    // posts. Here the null response is posted and, when the error has a message, a
                    // dialog shows it too.
                    postContactInfo(null, throwable, position, event)
                    val message = throwable?.message
                    if (message != null)
                        DialogUtils.showMessage("Error", message, false, 4)
                }
            }
    }

    fun loadWhmi(appPref: AppPref, context: Context): Disposable? {
        // A failure sets null and logs the error; no dialog is shown for this request.
        return AppUtils.observeNetworkAvailability(context)
            .filter(ContactTruePredicateAlt.instance)
            .flatMap { fetchWhmi(appPref) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response is cast unchecked to Response<WhmiResponse?>.
                whmiLiveData.value = (it) as Response<WhmiResponse?>
            }) { error: Throwable? ->
                whmiLiveData.value = null
                error?.let<Throwable, Unit>{e->
                    Timber.e(e)
                }
            }
    }

    /**
     * Asks the provider to drop one record: notMe true marks it as not mine, false as mine (a
     * removal request). The updated ProviderResult reaches providerLiveData with the row position.
     */
    fun markRecord(appPref: AppPref, context: Context, notMe: Boolean, name: String, id: String, position: Int): Disposable? {
        // Result handling lives in separate consumer classes that receive this view model and the
        // row position. observeOn comes before subscribe, so those consumers run on the main
        // thread.
        return AppUtils.observeNetworkAvailability(context)
            .filter(TruePredicate.INSTANCE)
            .flatMap(PrefSelectFunction<Boolean, Any>(this, notMe, appPref, name, id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseConsumer<Any>(this, position), ErrorConsumer<Any>(this, position))
    }

    /**
     * Saves the user's contact info; the answer reaches updateContactLiveData with the flag and row
     * position passed through.
     */
    fun saveContactInfo(appPref: AppPref, context: Context, map: HashMap<String, HashMap<String, String>>, flag: Boolean, position: Int): Disposable? {
        // The flag and position given here go to both consumers, so a failed save still reports
        // the same row.
        return AppUtils.observeNetworkAvailability(context)
            .filter(AlwaysTrueFilter.INSTANCE)
            .flatMap(PrefMapFunction<Boolean, Any>(this, appPref, map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlaggedResponseConsumer<Any>(this, flag, position), FlaggedErrorConsumer<Any>(this, flag, position))
    }

    private class ContactTruePredicate : Predicate<Boolean> {
        /**
         * Accepts every value, so the filter drops nothing.
         */
        override fun test(t: Boolean): Boolean {
            return true
        }

        /**
         * One shared instance is reused by every call to loadContactInfo.
         */
        companion object {
            val instance: Predicate<Boolean> = ContactTruePredicate()
        }
    }

    private class ContactTruePredicateAlt : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return true
        }

        companion object {
            val instance: Predicate<Boolean> = ContactTruePredicateAlt()
        }
    }
}
