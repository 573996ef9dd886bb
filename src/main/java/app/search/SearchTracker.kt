/*
 * Pairs a live-data holder for a void response with a static helper that posts search-tracking
 * data, attaching the stored session cookie as a header.
 */
package app.search

import account.EventViewModel
import com.tortevex.proximity.android.datalayer.storage.AppPref
import okhttp3.RequestBody
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable

class SearchTracker : EventViewModel() {
    @JvmField val resultLiveData : MutableLiveData<Response<Void>> = MutableLiveData()
    companion object{
        @JvmStatic
        fun trackSearch(viewModel: SearchTracker, appPref: AppPref, exportRequest: RequestBody): Observable<*> {
            val cookie = appPref.sharedPreferences.getString("Cookie", "") as String
            val header = HashMap<String, Any>()
            header["Cookie"] = cookie
            // Only returns the observable; the caller decides when to subscribe.
            return viewModel.apiInterface.postSearchTrackData(header, exportRequest)
        }
    }
}
