/*
 * Feeds WSFUData pages to the paging library, loading forward only. loadInitial fetches page 1,
 * and loadAfter fetches the page named by its key. Both post running, then success or failure, to
 * networkState; loadInitial also posts them to initialState. Each request goes through
 * fetchWsfuData, and each subscription joins the shared compositeDisposable, so disposing that
 * container cancels requests still in flight.
 */
package app.userlist.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.state.NetworkState
import com.tortevex.proximity.android.datalayer.model.WSFUData
import com.tortevex.proximity.android.datalayer.model.WsfuResponse
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import timber.log.Timber

class WsfuPageDataSource(
    @JvmField val compositeDisposable: CompositeDisposable,
    private val appPref: AppPref,
    private val apiInterface: ApiInterface
) : PageKeyedDataSource<Long, WSFUData>() {


    /**
     * Set to 1 by loadInitial and raised by each success. Only the initial next key and a log line
     * read it, because loadAfter requests params.key.
     */
    private var currentPage: Long = 0

    @JvmField val networkState = MutableLiveData<NetworkState>()
    /**
     * Mirrors networkState for the first page only, because loadAfter never posts here.
     */
    @JvmField val initialState = MutableLiveData<NetworkState>()

    // Repeats the last failed load; cleared after a successful one
    @JvmField var retryAction: Completable? = null

    /**
     * The action runs only when the Completable is subscribed, and passing null clears any pending
     * retry.
     */
    fun setRetryAction(action: Action?) {
        retryAction = if (action != null) {
            Completable.fromAction(action)
        } else {
            null
        }
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, WSFUData>
    ) {
        networkState.postValue(NetworkState.running)

        Timber.d("loadAfter called %s", currentPage)
        compositeDisposable.add(
            fetchWsfuData(params.key, params.requestedLoadSize)
                .subscribe(
                    {
                        setRetryAction(null)

                        networkState.postValue(NetworkState.success)
                        currentPage++
                        try {
                            val items = it?.body()?.wsfuData ?: emptyList()
                            // The next key comes from the request key, not currentPage, so key 2
                            // yields next key 3.
                            callback.onResult(items, params.key + 1)
                        } catch (e: Exception) {
                        }

                    },
                    {
                        // Keeps the same params and callback, so a retry reloads this exact page
                        // into the same list.
                        setRetryAction(LoadAfterRunnable(this, params, callback))
                        networkState.postValue(NetworkState.factory.failed(it.message))
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, WSFUData>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, WSFUData>
    ) {
        networkState.postValue(NetworkState.running)
        initialState.postValue(NetworkState.running)
        // The first page is always page 1, whatever params holds.
        currentPage = 1

        compositeDisposable.add(
            fetchWsfuData(currentPage, params.requestedLoadSize)
                .subscribe(
                    {
                        setRetryAction(null)
                        networkState.postValue(NetworkState.success)
                        initialState.postValue(NetworkState.success)
                        currentPage++
                        try {

                            val items = it?.body()?.wsfuData ?: emptyList()
                            // Position 0 puts these items at the top of the list, and after the
                            // increment currentPage is 2, so the first loadAfter asks for page 2.
                            callback.onResult(items, 0, currentPage)
                        } catch (e: Exception) {
                        }


                    },
                    {
                        setRetryAction(LoadInitialRunnable(this, params, callback))
                        val error = NetworkState.factory.failed(it.message)
                        networkState.postValue(error)
                        initialState.postValue(error)
                    }
                )
        )
    }

    fun fetchWsfuData(pageNo: Long, pageSize: Int): Single<Response<WsfuResponse>> {
        var headers = HashMap<String, Any?>()
        headers["Cookie"] = appPref.sharedPreferences.getString("Cookie","") as String
        var bodyparam = HashMap<String, Any>()
        bodyparam["pagesize"] = pageSize
        bodyparam["pageNo"] = pageNo
        // A Retrofit Response still arrives for non-2xx codes, so this map throws to send such
        // replies to the failure callbacks.
        return apiInterface.getWSFUData(headers, bodyparam).map { response ->
            if (!response.isSuccessful) throw IllegalStateException(response.message())
            response
        }
    }
}
