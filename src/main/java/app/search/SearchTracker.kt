package app.search

import account.EventViewModel
import com.tortevex.proximity.android.datalayer.storage.AppPref
import d0.h0_2
import g0.g0_2
import androidx.lifecycle.MutableLiveData
import z.a.e

class SearchTracker : EventViewModel() {
    val resultLiveData : MutableLiveData<g0_2<Void>> = MutableLiveData()
    companion object{
        // JvmStatic lets Java callers invoke this directly on the class.
        @JvmStatic
        fun trackSearch(viewModel: SearchTracker, appPref: AppPref, exportRequest: h0_2): e<*> {
            // A missing Cookie preference becomes an empty string, which is still put in the
            // header map.
            val cookie = appPref.sharedPreferences.getString("Cookie", "") as String
            val header = HashMap<String, Any>()
            header["Cookie"] = cookie
            return viewModel.apiInterface.postSearchTrackData(header, exportRequest)
        }
    }
}
