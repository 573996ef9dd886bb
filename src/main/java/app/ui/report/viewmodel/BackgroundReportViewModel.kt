package app.ui.report.viewmodel

import androidx.lifecycle.MutableLiveData
import account.EventViewModel
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import retrofit2.Response
import io.reactivex.Observable

class BackgroundReportViewModel : EventViewModel() {

    @JvmField
    val reportLiveData: MutableLiveData<Response<BGReportResponse>> = MutableLiveData()

    fun fetchBackgroundReport(appPref: AppPref, token: String): Observable<Response<BGReportResponse>> {


        val headerMap = HashMap<String, Any?>()
        // The stored cookie goes out as the Cookie header; when none is stored, an empty string is
        // sent.
        headerMap["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String

        return apiInterface.getUserBackgroundReport(headerMap, token)
    }

    companion object {
        // Static form called by PermitsLoadMapper.
        @JvmStatic
        fun fetchBackgroundReport(viewModel: BackgroundReportViewModel, appPref: AppPref, token: String): Observable<Response<BGReportResponse>> =
            viewModel.fetchBackgroundReport(appPref, token)
    }

}
