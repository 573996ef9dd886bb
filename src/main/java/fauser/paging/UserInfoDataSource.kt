/*
 * Loads users from the API for a paged list, filtered by an optional user. loadInitial reads a
 * cookie from preferences and builds a query map, then calls findOtherByName. On success it clears
 * any stored retry, posts success to both LiveData fields and passes the users to the paging
 * callback. On failure it posts the error and keeps a Completable that reruns the same load.
 * loadAfter and loadBefore return without requesting anything. Each request's subscription is
 * added to the shared compositeDisposable, so whoever owns that container decides when it is
 * cancelled.
 */
package fauser.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.state.NetworkState
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class UserInfoDataSource(@JvmField val compositeDisposable: CompositeDisposable, private val appPref: AppPref, private val apiInterface: ApiInterface, private val userFilter: UserGeneralInfo?) : PageKeyedDataSource<Long, UserGeneralInfo>() {
    /**
     * Both state fields receive identical values in loadInitial; postValue is used because the
     * subscriber callbacks may run off the main thread.
     */
    @JvmField val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    @JvmField val initialLoad: MutableLiveData<NetworkState> = MutableLiveData()
    @JvmField var retryCompletable: Completable? = null
    private var pageCounter: Long = 0L

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, UserGeneralInfo>) {
        networkState.postValue(NetworkState.running)

        initialLoad.postValue(NetworkState.running)
        // Each initial load restarts counting, so a retried or refreshed load does not inherit an
        // earlier key.
        pageCounter = 0L

        val pageSize = params.requestedLoadSize

        val mapHeader = HashMap<String, Any?>()
        mapHeader["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String

        val map = HashMap<String, Any?>()

        // The exclude filter is sent only when adl is set, and city and state only when non-empty,
        // but firstName and lastName are always put, possibly with null values.
        if (userFilter != null) {
            if (userFilter.adl != null) {
                map["exclude"] = userFilter.adl
            }
            map["firstName"] = userFilter.name?.firstname
            map["lastName"] = userFilter.name?.lastName
            if (!CommonUtils.isNullOrEmpty(userFilter.address?.city)) {
                map["city"] = userFilter.address?.city
            }
            if (!CommonUtils.isNullOrEmpty(userFilter.address?.state)) {
                map["state"] = userFilter.address?.state
            }
        }
        map["pageSize"] = pageSize
        // The initial request always asks for page 0, whatever pageCounter held before.
        map["pageNum"] = 0L

        compositeDisposable.add(apiInterface.findOtherByName(mapHeader, map)
            .map { response ->
                if (!response.isSuccessful) throw IllegalStateException(response.message())
                response
            }
            .subscribe(Consumer {
                retryCompletable = null
                networkState.postValue(NetworkState.success)
                initialLoad.postValue(NetworkState.success)
                pageCounter += if (pageCounter == 0L) 2 else 1
                try {
                    // A missing body yields an empty list, and the leading item position is
                    // reported as 0.
                    callback.onResult(it!!.body()?.data ?: emptyList(), 0, pageCounter)
                } catch (e: Exception) {
                }
            }, Consumer {
                // The retry wraps this source with the same params and callback, so running it
                // repeats this exact initial request.
                retryCompletable = Completable.fromAction(UserInitialLoadRunnable(this, params, callback))
                val error = NetworkState.factory.failed(it.message)
                networkState.postValue(error)
                initialLoad.postValue(error)
            }))
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, UserGeneralInfo>) {
        return
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, UserGeneralInfo>) {
    }
}
