package app.prefs.viewmodel

import androidx.lifecycle.MutableLiveData
import account.EventViewModel
import com.tortevex.proximity.android.datalayer.model.BGReportIdResponse
import com.tortevex.proximity.android.datalayer.model.BGReportResponse
import com.tortevex.proximity.android.datalayer.model.BGReposttItemLiveData
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent
import com.tortevex.proximity.android.datalayer.storage.AppPref
import d0.h0_2
import g0.g0_2

class BgReportRepository : EventViewModel() {

    val backgroundReportLiveData = MutableLiveData<g0_2<BGReportResponse>>()
    val reportIdLiveData = MutableLiveData<g0_2<BGReportIdResponse>>()
    val commentLiveData =

        MutableLiveData<BGReposttItemLiveData<Boolean, g0_2<OwnerGeneratedContent>>>()

    fun fetchUserBackgroundReport(appPref: AppPref?, memberId: String?):
            z.a.e<g0_2<BGReportResponse>> {
        val map = HashMap<String, Any?>()
        // Throws on a null appPref. A missing cookie is sent as an empty string.
        map["Cookie"] = appPref!!.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getUserBackgroundReport(map, memberId)
    }

    fun fetchReportId(appPref: AppPref?, memberId: String?): z.a.e<g0_2<BGReportIdResponse>> {
        val map = HashMap<String, Any?>()
        // Same cookie handling as the report fetch.
        map["Cookie"] = appPref!!.sharedPreferences.getString("Cookie", "") as String
        return apiInterface.getReportIdFromADL(map, memberId)
    }

    fun postOrUpdateComment(
        appPref: AppPref?,
        commentBody: h0_2,
        memberId: String?,
        commentType: Int
    ): z.a.e<g0_2<OwnerGeneratedContent>> {
        // Type 1 posts a new comment without memberId; any other value updates the comment for
        // memberId.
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

    /**
     * Must run on the main thread, since setValue is used. Each call replaces the previous value,
     * so observers see only the latest result.
     */
    fun publishCommentResult(
        publicPersonsReport: Any?, oprationType: Int,
        type: Int, position: Int, comment: String?,
        response: g0_2<OwnerGeneratedContent>?
    ) {
        val list =
            BGReposttItemLiveData<Boolean, g0_2<OwnerGeneratedContent>>()
        list.position = position
        list.comment = comment
        list.oprationType = oprationType
        list.type = type
        list.response = response
        // Always cleared, so a published result never carries an earlier value here.
        list.other = null
        commentLiveData.value = list
    }

}
