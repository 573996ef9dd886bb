/*
 * Loads a filtered contact list from the server one page at a time for the Android Paging library.
 * loadInitial requests page 1 and loadAfter requests the page named by the load key; both go
 * through fetchContacts, which builds a Cookie header and a query map from the shared filter data.
 * Each request's disposable is added to the shared CompositeDisposable, and its progress is posted
 * as a NetworkState. After a failure, retryAction holds a Completable that reruns the same load.
 * Loading backwards does nothing.
 */
package app.contact.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.contacts.list.ContactListFragment
import app.network.state.NetworkState
import com.tortevex.proximity.android.datalayer.model.ContactFilterData
import com.tortevex.proximity.android.datalayer.model.ContactResponse
import com.tortevex.proximity.android.datalayer.model.ItemContact
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit2.Response
import timber.log.Timber

class ContactPageDataSource(
    @JvmField val compositeDisposable: CompositeDisposable,
    private var appPref: AppPref,
    private val apiInterface: ApiInterface
) : PageKeyedDataSource<Long, ItemContact>() {
    /**
     * Both loads post to networkState, but only loadInitial posts to initialLoadState.
     */
    @JvmField val networkState = MutableLiveData<NetworkState>()
    @JvmField val initialLoadState = MutableLiveData<NetworkState>()
    /**
     * Set to null after a success and to a wrapped rerun of the failed load after an error;
     * nothing in this class subscribes to it.
     */
    @JvmField var retryAction: Completable? = null

    /**
     * loadInitial resets this to 1 and each successful load adds one. loadAfter only logs it,
     * because request pages come from params.key.
     */
    private var currentPage: Long = 0

    private fun setRetryAction(action: Action?) {
        // Completable.fromAction runs the action only when subscribed, so storing it here does not
        // retry anything yet.
        retryAction = if (action != null) Completable.fromAction(action) else null
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, ItemContact>
    ) {
        networkState.postValue(NetworkState.running)
        initialLoadState.postValue(NetworkState.running)
        currentPage = 1

        compositeDisposable.add(fetchContacts(
            currentPage,
            params.requestedLoadSize,
            ContactListFragment.filterData
        )
            .subscribe(Consumer { response ->
                if (response == null || response.code() != 200) {
                    // A null or non-200 response counts as failure. The retry is rebuilt from the
                    // same params and callback, and both states get the response message.
                    setRetryAction(LoadInitialRunnable(this, params, callback))
                    val errorState = NetworkState.factory.failed(response?.message())
                    networkState.postValue(errorState)
                    initialLoadState.postValue(errorState)
                    return@Consumer
                }
                setRetryAction(null)
                networkState.postValue(NetworkState.success)
                initialLoadState.postValue(NetworkState.success)
                // After page 1 succeeds, currentPage becomes 2 and is passed as the next key, so
                // the first loadAfter requests page 2. The previous key of 0 is never used because
                // loadBefore is empty.
                currentPage += 1

                if (response != null) {
                    try {
                        if (response.code() == 200) {
                            // A missing body or item list is delivered as an empty page, and any
                            // exception thrown by onResult is swallowed.
                            callback.onResult(
                                response.body()?.items ?: listOf(),
                                0,
                                currentPage
                            )
                        }
                    } catch (ignored: Exception) {

                    }
                }
            }, Consumer { throwable ->
                setRetryAction(LoadInitialRunnable(this, params, callback))
                // Errors raised by the Single itself take the same retry path, using the
                // throwable's message instead of a response message.
                val errorState = NetworkState.factory.failed(
                    throwable.message
                )
                networkState.postValue(errorState)
                initialLoadState.postValue(errorState)
            })
        )
    }

    /**
     * Empty body, so no earlier pages are ever loaded and this callback is never invoked.
     */
    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, ItemContact>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, ItemContact>
    ) {
        networkState.postValue(NetworkState.running)
        Timber.d("loadAfter called %s", currentPage)

        // The page number sent is the key from the previous result, not currentPage.
        compositeDisposable.add(
            fetchContacts(
                params.key,
                params.requestedLoadSize,
                ContactListFragment.filterData
            )
            .subscribe(Consumer { response ->
                if (response == null || response.code() != 200) {
                    setRetryAction(LoadAfterRunnable(this, params, callback))
                    networkState.postValue(NetworkState.factory.failed(response?.message()))
                    return@Consumer
                }
                setRetryAction(null)
                networkState.postValue(NetworkState.success)
                currentPage += 1
                try {
                    // The next key is one past the loaded key; loading key 2 hands on key 3.
                    callback.onResult(
                        response?.body()?.items ?: listOf(),
                        params.key + 1
                    )
                } catch (ignored: Exception) {

                }
            }, Consumer { throwable ->
                setRetryAction(LoadAfterRunnable(this, params, callback))
                networkState.postValue(NetworkState.factory.failed(
                    throwable.message
                ))
            })
        )
    }

     private fun fetchContacts(
        pageNumber: Long,
        pageSize: Int,
        data: ContactFilterData
    ): Single<Response<ContactResponse>?> {
        // The cookie is read from shared preferences again on every request.
        val headers: HashMap<String, Any?> = HashMap()
        headers["Cookie"] =
            appPref.sharedPreferences.getString("Cookie", "")!!
        val queries: HashMap<String, Any?> = HashMap()
        queries["pageSize"] = pageSize
        queries["pageNumber"] = pageNumber
        // startLetter is sent only when non-empty, while endLetter is always "Z".
        if (!data.startLetter.isNullOrEmpty()) {
            queries["startLetter"] = data.startLetter
        }
        queries["endLetter"] = "Z"
        // Filter <Types>
        for (iterator in data.typesData!!) {
            // Only the first selected type is sent, and later selections are ignored. typesData,
            // providerTypes and groupData must be non-null, or the !! throws before any request is
            // made.
            if (iterator.isSelected) {
                queries["type"] = iterator.key
                break
            }
        }

        // Filter <ProviderTypes>
        var builderProvider = ""
        for (iterator in data.providerTypes!!) {
            // Selected provider keys are comma-joined, skipping entries whose title starts with
            // "All Accounts". Selected keys a and b give "a,b".
            if (iterator.isSelected && !iterator.title.startsWith("All Accounts")) {
                builderProvider = (
                        if (builderProvider.isEmpty())
                            StringBuilder(builderProvider)
                        else
                            StringBuilder(builderProvider + ",")
                        )
                    .append(iterator.key)
                    .toString()
            }
        }
        // If nothing remains selected, the providerType parameter is left out entirely.
        if (builderProvider.isNotEmpty()) {
            queries["providerType"] = builderProvider
        }

        // Filter <Groups>
        var builderGroup = ""
        for (iterator in data.groupData!!) {
            // Groups are joined the same way, skipping titles starting with "All Groups", and
            // groupId is omitted when the result is empty.
            if (iterator.isSelected && !iterator.title.startsWith("All Groups")) {
                builderGroup = (
                        if (builderGroup.isEmpty())
                            StringBuilder(builderGroup)
                        else
                            StringBuilder(builderGroup + ",")
                        )
                    .append(iterator.key)
                    .toString()
            }
        }
        if (builderGroup.isNotEmpty()) {
            queries["groupId"] = builderGroup
        }

        // Returns the Single without subscribing; the load methods subscribe and handle the
        // result.
        return apiInterface.getContact(headers, queries)
    }
}
