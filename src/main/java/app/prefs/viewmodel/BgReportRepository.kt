/*
 * Wraps the background report and comment network calls, and carries their results to observers
 * through LiveData. The fetch methods and postOrUpdateComment each read the stored "Cookie"
 * preference and pass it to apiInterface, returning an Observable for the caller to subscribe to.
 * Callers then push results into flagResponse, statusResponse or, through publishCommentResult,
 * commentLiveData. The companion's static functions only forward to the instance methods, so Java
 * code can call them with the repository passed in.
 */
package app.prefs.viewmodel

import io.reactivex.Observable
import androidx.lifecycle.MutableLiveData
import account.EventViewModel
import com.tortevex.proximity.android.datalayer.model.BGReportIdResponse
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.model.BGReposttItemLiveData
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent
import com.tortevex.proximity.android.datalayer.storage.AppPref
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Extends EventViewModel, whose apiInterface makes every request issued here.
 */
class BgReportRepository : EventViewModel() {

    // flagResponse holds the background report (flagRequest), statusResponse its report id
    // (statusRequest); Java consumers write both fields directly.
    @JvmField
    val flagResponse = MutableLiveData<Response<BGReportResponse>>()
    @JvmField
    val statusResponse = MutableLiveData<Response<BGReportIdResponse>>()
    /**
     * Each value bundles the position, comment text, operation type and response of one comment
     * request, as built by publishCommentResult.
     */
    val commentLiveData =

        MutableLiveData<BGReposttItemLiveData<Boolean, Response<OwnerGeneratedContent>>>()

    fun fetchUserBackgroundReport(appPref: AppPref?, memberId: String?):
            Observable<Response<BGReportResponse>> {
        val map = HashMap<String, Any?>()
        // appPref must be non-null or the !! throws; a missing Cookie preference gives the default
        // empty string, which is still sent.
        map["Cookie"] = appPref!!.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getUserBackgroundReport(map, memberId)
    }

    fun fetchReportId(appPref: AppPref?, memberId: String?): Observable<Response<BGReportIdResponse>> {
        val map = HashMap<String, Any?>()
        map["Cookie"] = appPref!!.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getReportIdFromADL(map, memberId)
    }

    fun postOrUpdateComment(
        appPref: AppPref?,
        commentBody: RequestBody,
        memberId: String?,
        commentType: Int
    ): Observable<Response<OwnerGeneratedContent>> {
        // Type 1 sends only the cookie and body; any other type also passes memberId, which the
        // static offenseRequest fills with a comment id, e.g. type 2 with id "7" calls
        // updateBGReportComment with "7".
        return if (commentType == 1) {
            apiInterface.postBGComment(
                appPref!!.sharedPreferences.getString("Cookie", "") as String,
                commentBody
            )
        } else {
            apiInterface.updateBGReportComment(
                appPref!!.sharedPreferences.getString("Cookie", "") as String,
                commentBody,
                memberId
            )
        }
    }

    fun publishCommentResult(
        publicPersonsReport: Any?, oprationType: Int,
        type: Int, position: Int, comment: String?,
        response: Response<OwnerGeneratedContent>?
    ) {
        val list =
            BGReposttItemLiveData<Boolean, Response<OwnerGeneratedContent>>()
        list.position = position
        list.comment = comment
        list.oprationType = oprationType
        list.type = type
        list.response = response
        list.other = null
        // Assigning value rather than calling postValue requires the main thread; each call
        // replaces the previous item, so observers see only the latest result.
        commentLiveData.value = list
    }

    // Static forms called by the Java mappers and consumers of this package.
    companion object {
        @JvmStatic
        fun flagRequest(viewModel: BgReportRepository, appPref: AppPref?, memberId: String?): Observable<Response<BGReportResponse>> =
            viewModel.fetchUserBackgroundReport(appPref, memberId)

        @JvmStatic
        fun statusRequest(viewModel: BgReportRepository, appPref: AppPref?, memberId: String?): Observable<Response<BGReportIdResponse>> =
            viewModel.fetchReportId(appPref, memberId)

        // requestType 1 posts a new comment; any other value updates the comment with commentId.
        @JvmStatic
        fun offenseRequest(
            viewModel: BgReportRepository, appPref: AppPref?, commentBody: RequestBody,
            commentId: String?, requestType: Int
        ): Observable<Response<OwnerGeneratedContent>> =
            viewModel.postOrUpdateComment(appPref, commentBody, commentId, requestType)

        @JvmStatic
        fun handleOffenseResponse(
            viewModel: BgReportRepository, publicPersonsReport: Any?, oprationType: Int, type: Int,
            position: Int, comment: String?, response: Response<OwnerGeneratedContent>?
        ) = viewModel.publishCommentResult(publicPersonsReport, oprationType, type, position, comment, response)
    }

}
