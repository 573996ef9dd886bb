/*
 * Loads a user's reviews page by page for the paging library, from either a user-id endpoint or an
 * ADL-code endpoint. loadInitial and loadAfter both call fetchReviews, turn unsuccessful responses
 * into errors, and publish progress through the LiveData fields. On failure, each stores a runner
 * in pendingAction so the same load can be run again, and a later success clears it.
 */
package app.review.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.state.NetworkState
import com.tortevex.proximity.android.datalayer.model.GroupReviewHead
import com.tortevex.proximity.android.datalayer.model.UserReviewResponse
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import retrofit2.Response

class UserReviewDataSource(
    val disposables: CompositeDisposable,
    private val appPref: AppPref,
    private val apiInterface: ApiInterface,
    private val adlCode: String?,
    private val userId: String?
) : PageKeyedDataSource<Long, GroupReviewHead>() {
    val liveData_user_updateAdapter = MutableLiveData<GroupReviewHead>()
    /**
     * loadInitial resets this to 0. The first success raises it to 2, and each later success adds
     * 1.
     */
    var pageIndex: Long = 0
    /**
     * Holds the retry for the last failed load, and is null once a load succeeds.
     */
    var pendingAction: Completable? = null
    /**
     * Reports only the first load, while networkState reports every load.
     */
    val initialState = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    val totalReviewsText = MutableLiveData<String>()

    private fun setPendingAction(action: Action?) {
        pendingAction = if (action != null) Completable.fromAction(action) else null
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, GroupReviewHead>
    ) {
        networkState.postValue(NetworkState.running)
        // The map throws on a non-2xx response, so that response reaches the error branch instead
        // of the success branch.
        disposables.add(fetchReviews(params.key, params.requestedLoadSize).map { response ->
            if (!response.isSuccessful) throw IllegalStateException(response.message())
            response
        }.subscribe({ response ->
            setPendingAction(null)
            networkState.postValue(NetworkState.success)
            pageIndex = if (pageIndex == 0L) 2 else pageIndex + 1
            try {
                val list_user_groupByADL_temp = response?.body()?.groupReviewHeads ?: emptyList()
                // The next key is the requested key plus one; for example, key 2 gives next key 3.
                callback.onResult(list_user_groupByADL_temp, params.key + 1)
            } catch (e: Exception) {
            }
        }, { throwable ->
            setPendingAction(LoadAfterRunner(this, params, callback))
            // The runner saved just above keeps these params and this callback so the load can be
            // retried.
            networkState.postValue(NetworkState.factory.failed(throwable.message))
        }))
    }

    /**
     * Left empty, so pages are only appended after the first one.
     */
    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, GroupReviewHead>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, GroupReviewHead>
    ) {

        networkState.postValue(NetworkState.running)
        initialState.postValue(NetworkState.running)

        // The initial load always requests page 0 with the initial load size.
        pageIndex = 0
        disposables.add(fetchReviews(pageIndex, params.requestedLoadSize).map { response ->
            if (!response.isSuccessful) throw IllegalStateException(response.message())
            response
        }.subscribe({ response ->
            setPendingAction(null)
            networkState.postValue(NetworkState.success)
            initialState.postValue(NetworkState.success)
            totalReviewsText.postValue(response?.body()?.reviewCount?.totalReviews.toString())
            // pageIndex is 0 here, so it becomes 2 and is passed as the next key. A loadAfter with
            // key 2 therefore follows page 0.
            pageIndex = if (pageIndex == 0L) 2 else pageIndex + 1
            try {
                val list_user_groupByADL_temp = response?.body()?.groupReviewHeads ?: emptyList()
                callback.onResult(list_user_groupByADL_temp, 0L, pageIndex)
            } catch (e: Exception) {
            }
        }, { throwable ->
            setPendingAction(LoadInitialRunner(this, params, callback))
            // The same failed state goes to both LiveData fields, and the total text is set to
            // null.
            val error = NetworkState.factory.failed(throwable.message)
            networkState.postValue(error)
            initialState.postValue(error)
            totalReviewsText.postValue(null)
        }))
    }

    /**
     * Picks the endpoint by userId: a non-empty id uses getUserReviewByUid, and otherwise the
     * request goes by adlCode.
     */
    fun fetchReviews(
        pageNum: Long,
        pageSize: Int,
    ): Single<Response<UserReviewResponse>> {
        val headers = java.util.HashMap<String, Any?>()
        // Sends the cookie saved in preferences under "Cookie" with each request.
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "")
        val queryOptions = HashMap<String,Any>()
        queryOptions["pageSize"] = pageSize
        queryOptions["pageNum"] = pageNum
        return if (userId.isNullOrEmpty()) {
            apiInterface.getUserReviewByAdl(headers, adlCode, queryOptions)
        } else {
            apiInterface.getUserReviewByUid(headers, userId, queryOptions)
        }
    }
}
