/*
 * Runs a people search screen backed by an Algolia index, with state, city and age filters shown
 * in a side drawer. Startup either builds the searcher straight away from stored Algolia settings
 * or first fetches the settings through the view model, and the companion's applySettingsResponse
 * finishes that path. Each result arrives in onResults, which refills the city and state facet
 * lists and the age lists, toggles the empty, no-result and hit views, and restarts a three-second
 * timer. When that timer ends, sendSearchAnalytics posts the last query, filters, hit count and a
 * capped list of hit IDs. Filter taps add or remove refinements on the shared searcher and re-run
 * the search, and the chosen city and state live in companion fields shared across instances.
 */
package com.tortevex.proximity.android.ui.search

import account.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.billing.DialogUtils
import app.resources.ViewIds
import app.search.FacetFilterListener
import app.search.FacetValueComparator
import app.search.FacetValueListener
import app.search.FacetValueOrderComparator
import app.search.MaxAgeSelectListener
import app.search.MinAgeSelectListener
import app.search.SearchFacetsObserver
import app.search.SearchHitsObserver
import app.search.SearchTracker
import app.search.ShowKeyboardCoroutine
import app.search.SubmitErrorConsumer
import app.search.SubmitResultConsumer
import app.search.SubmitReviewMapper
import app.search.TrueFilterSearch
import app.search.filter.AgeAdapter
import app.search.filter.FilterListAdapter
import app.search.filter.SecondFilterListAdapter
import app.util.AppUtils
import app.util.ContactSearchType
import com.algolia.instantsearch.core.helpers.Searcher
import com.algolia.instantsearch.core.model.AlgoliaErrorListener
import com.algolia.instantsearch.core.model.AlgoliaResultsListener
import com.algolia.instantsearch.core.model.FacetValue
import com.algolia.instantsearch.core.model.NumericRefinement
import com.algolia.instantsearch.core.model.SearchResults
import com.algolia.instantsearch.ui.helpers.InstantSearch
import com.algolia.instantsearch.ui.utils.ItemClickSupport
import com.algolia.instantsearch.ui.views.Hits
import com.algolia.instantsearch.ui.views.SearchBox
import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import com.tortevex.proximity.android.datalayer.model.Name
import com.tortevex.proximity.android.datalayer.model.OtherAppSettingResponse
import com.tortevex.proximity.android.datalayer.model.SearchAge
import com.tortevex.proximity.android.datalayer.model.UserAddress
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Activity that owns the Algolia searcher and acts as its result and error listener, so every
 * search issued here, by the SearchBox or by filter code, lands in onResults or onError.
 */
class SearchActivity: BaseActivity(),View.OnClickListener, AlgoliaResultsListener, AlgoliaErrorListener{
    lateinit var viewModel: SearchTracker
    lateinit var searcher: Searcher
    /**
     * Hit count of the latest result, kept so that the delayed analytics call reports the count
     * that was on screen when the timer fired.
     */
    var searchResultCount = 0
    /**
     * One-shot flag set by clearFilterState. updateAgeRanges reads it to rebuild both age lists,
     * and updateResultsVisibility reads it and then resets it to false after hiding the filter
     * chips.
     */
    var filtersCleared = false
    lateinit var minAgeAdapter:AgeAdapter
    lateinit var maxAgeAdapter:AgeAdapter
    lateinit var cityFilterListAdapter: FilterListAdapter
    lateinit var stateFilterListAdapter: SecondFilterListAdapter
    /**
     * Chosen lower age bound in years, where 0 means no bound. applyAgeFilter turns it into a
     * date-of-birth refinement, and buildAgeList uses it to mark the matching row as selected.
     */
    @JvmField var selectedMinAge:Long = 0
    /**
     * Chosen upper age bound in years, where 0 means no bound; it is used the same way as
     * selectedMinAge.
     */
    @JvmField var selectedMaxAge:Long = 0
    /**
     * IDs of the first hits of the latest result, sent as searcheeAdl in the analytics body. It is
     * replaced by an empty array on an empty query or when there are no hits.
     */
    var objectIds:JSONArray? = null
    var searchQuery = ""
    /**
     * Adapter index of the selected minimum-age row, where -1 means none. clearFilterSelection
     * uses it to clear that row's selected flag.
     */
    @JvmField var selectedMinAgePosition = -1
    @JvmField var selectedMaxAgePosition = -1
    /**
     * URL-decoded query parameters of the latest result. sendSearchAnalytics splits them on '&' to
     * recover the facet and numeric filters.
     */
    var searchParams = ""

    /**
     * Debounces analytics by three seconds. onResults cancels and restarts it on every non-empty
     * result, so only a result left unchanged for three seconds is reported, and an empty query or
     * onDestroy cancels it so nothing is sent.
     */
    private val resultsTimer:CountDownTimer = object:CountDownTimer(TimeUnit.SECONDS.toMillis(3), 1000){
        override fun onFinish() {
            sendSearchAnalytics()
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }
    /**
     * Tells BaseActivity which layout to inflate. The findViewById calls below rely on it being in
     * place by the time super.onCreate returns.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.activity_search
    }

    /**
     * Wires the click listeners and the four filter adapters, then starts the search right away or
     * loads the Algolia settings first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        viewModel = ViewModelProvider(this).get(SearchTracker::class.java)
        findViewById<ImageButton>(ViewIds.imgBtnBack)?.setOnClickListener(this)
        findViewById<ImageView>(ViewIds.ivClose)?.setOnClickListener(this)
        findViewById<Button>(ViewIds.btnState)?.setOnClickListener(this)
        findViewById<Button>(ViewIds.btnCity)?.setOnClickListener(this)
        findViewById<Button>(ViewIds.btnAge)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tvAgeFrom)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tvAgeTo)?.setOnClickListener(this)
        findViewById<Button>(ViewIds.btnResetFilter)?.setOnClickListener(this)
        findViewById<ImageView>(ViewIds.ivCityCancel)?.setOnClickListener(this)
        findViewById<ImageView>(ViewIds.ivAgeClose)?.setOnClickListener(this)
        findViewById<ImageView>(ViewIds.ivStateCancel)?.setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.imgBtnFilter)?.setOnClickListener(this)
        minAgeAdapter = AgeAdapter(MinAgeSelectListener(this))
        findViewById<CustomRecyclerView>(ViewIds.rvMinAge)?.setAdapter(minAgeAdapter)
        maxAgeAdapter = AgeAdapter(MaxAgeSelectListener(this))
        findViewById<CustomRecyclerView>(ViewIds.rvMaxAge)?.setAdapter(maxAgeAdapter)
        stateFilterListAdapter = SecondFilterListAdapter(FacetValueListener(this))
        findViewById<CustomRecyclerView>(ViewIds.rvState)?.setAdapter(stateFilterListAdapter)
        cityFilterListAdapter = FilterListAdapter(FacetFilterListener(this))
        findViewById<CustomRecyclerView>(ViewIds.rvCity)?.setAdapter(cityFilterListAdapter)
        // The observers are registered before loadOtherAppSettings runs, so the settings response
        // and the hits response cannot arrive with no one listening.
        viewModel.otherAppSettingsLiveData.observe(this, SearchFacetsObserver<Any>(this))
        viewModel.resultLiveData.observe(this, SearchHitsObserver<Any>(this))
        // The fallback default is non-empty, so the settings load below runs only when an empty
        // app id has actually been stored. Any other value goes straight to initSearch.
        val appId = appPref.sharedPreferences.getString("algoliaAppId", "YOUR_ALGOLIA_APP_ID") as String
        if(appId.length == 0){
            showProgress()
            viewModel.loadOtherAppSettings(this)
        }else{
            initSearch()
        }

        // Locking the drawer closed stops swipe gestures from opening it. It still opens from code
        // when the filter button calls openDrawer.
        findViewById<DrawerLayout>(ViewIds.dlSideMenu).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        updateResetButtonState()
    }

    /**
     * Builds the Algolia client and searcher from the stored settings, binds the SearchBox and hit
     * list through InstantSearch, and registers this activity for results and errors. It must run
     * before any method that touches the lateinit searcher.
     */
    fun initSearch(){
        val appID = appPref.sharedPreferences.getString("algoliaAppId", "YOUR_ALGOLIA_APP_ID") as String
        val apiKey = appPref.sharedPreferences.getString("algoliaApiKey", "YOUR_ALGOLIA_API_KEY") as String
        val indexName = appPref.sharedPreferences.getString("algoliaIndexName", "searchprofile") as String
        val client = Client(appID, apiKey)
        client.connectTimeout = 4000
        client.readTimeout = 30000 //read timeout : 30 seconds
        client.searchTimeout = 5000 //search timeout : 5 seconds
        client.setHostDownDelay(5000) //hosts retry timeout : 5 seconds
        // searcher is assigned here and nowhere else. If the activity finishes before this runs,
        // later uses of the lateinit property throw, which is why onDestroy catches exceptions.
        searcher = Searcher.create(client.getIndex(indexName))
        val query: Query = searcher.getQuery()
        // Each page of hits holds up to 20 records.
        query.hitsPerPage = 20
        InstantSearch(this, searcher)
        // Runs the first search from the launching intent, before the listeners are registered on
        // the next lines.
        searcher.search(getIntent())
        searcher.registerResultListener(this)
        searcher.registerErrorListener(this)
        updateFilterButtons(true,
            false, false)
        // Requesting these facets is what fills results.facets with city and state counts and
        // results.content with the facets_stats.dob range that onResults reads.
        searcher.addFacet("dob", "city", "state")
        // The screen starts in the idle empty-search state, with the filter button disabled.
        updateResultsVisibility(isEmpty = true, filterText = "",
            isReady = false, isNoResult = false)
        // Errors from reading a hit's JSON are caught and printed, so a malformed hit does not
        // crash the tap.
        findViewById<Hits>(ViewIds.hitSearch).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                try {
                    onHitSelected(position)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })


        // Reaches into the SearchBox's own child views through the library's ids to restyle the
        // text and to take over its clear button.
        val ivClear: ImageView? = findViewById<SearchBox>(ViewIds.searchBox).findViewById(com.algolia.instantsearch.R.id.search_close_btn)
        val searchEditText = findViewById<SearchBox>(ViewIds.searchBox).findViewById<TextView>(com.algolia.instantsearch.R.id.search_src_text)
        searchEditText?.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText?.setHintTextColor(ContextCompat.getColor(this, R.color.gary_search))
        GlobalScope.launch(Dispatchers.Main) { ShowKeyboardCoroutine(this@SearchActivity).run() }
        ivClear?.setOnClickListener(object:View.OnClickListener {
            override fun onClick(view: View) {
                // Clearing the search text also sets filtersCleared and drops the age refinements
                // before the searcher is reset and an empty query is run.
                clearFilterState()
                searcher.reset().search("")
            }

        })

        // A name searched on the home screen is replayed once after a one-second delay, then
        // cleared so the next launch does not repeat it.
        if(HomeActivity.searchedName.length>0){
            GlobalScope.launch(Dispatchers.IO) {
                delay(1 * 1000) // wait for 1 second
                val searcher1 = searcher.reset()
                searcher1.search(HomeActivity.searchedName)
                HomeActivity.searchedName = ""
            }

        }

    }

    /**
     * Converts the date-of-birth range of the current results into the age lists of both pickers.
     * A list is filled only when it is empty or when filters were just cleared, so a user's
     * selection survives later results.
     */
    fun updateAgeRanges(minDob:Long, maxDob:Long) {
        // The earliest date of birth gives the highest age
        val oldestAge = DialogUtils.calculateAge(minDob)
        // The latest date of birth gives the youngest age. For example, stats with min and max
        // dates of birth giving ages 65 and 18 produce lists running from 18 to 65.
        val youngestAge = DialogUtils.calculateAge(maxDob)
        if (minAgeAdapter.ages.isEmpty()) {
            minAgeAdapter.setAges(buildAgeList(true, oldestAge, youngestAge))
        }
        if (maxAgeAdapter.ages.isEmpty()) {
            maxAgeAdapter.setAges(buildAgeList(false, oldestAge, youngestAge))
        }
        if (filtersCleared) {
            minAgeAdapter.setAges(buildAgeList(true, oldestAge, youngestAge))
            maxAgeAdapter.setAges(buildAgeList(false, oldestAge, youngestAge))
        }
    }

    /**
     * Dispatches every click registered in onCreate by view id. The non-null assertion throws if a
     * null view is passed.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.btnAge -> {
                updateFilterButtons(false, false, true)
            }
            R.id.btnCity -> {
                updateFilterButtons(false, true, false)
            }
            R.id.btnResetFilter -> {
                resetAllFilters()
            }
            R.id.btnState -> {
                updateFilterButtons(isState = true, isCity = false, isAge = false)
            }
            R.id.imgBtnBack ->{
                onBackPressed()
            }
            R.id.imgBtnFilter -> {
                // The soft keyboard is hidden before the filter drawer opens, so it does not cover
                // the drawer.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(p0.windowToken, 0)
                findViewById<DrawerLayout>(ViewIds.dlSideMenu).openDrawer(Gravity.END)
            }
            R.id.ivAgeClose -> {
                // Each close icon clears only its own filter. clearFilterSelection handles a
                // single flag per call.
                clearFilterSelection(isCityRemoved = false, isStateRemoved = false, isAgeRemoved = true)
            }
            R.id.ivCityCancel -> {
                clearFilterSelection(isCityRemoved = true, isStateRemoved = false, isAgeRemoved = false)
            }
            R.id.ivClose -> {
                findViewById<DrawerLayout>(ViewIds.dlSideMenu).closeDrawers()
            }
            R.id.ivStateCancel -> {
                clearFilterSelection(isCityRemoved = false, isStateRemoved = true, isAgeRemoved = false)
            }
        }
    }

    /**
     * Enables the reset button in green when any of the state, city or age chips is visible, and
     * disables it in gray otherwise. A missing chip layout counts as not visible.
     */
    fun updateResetButtonState(){
        val llStateSearch = findViewById<LinearLayout>(ViewIds.llStateSearch)
        val llCitySearch = findViewById<LinearLayout>(ViewIds.llCitySearch)
        val llAgeSearch = findViewById<LinearLayout>(ViewIds.llAgeSearch)
        if ((llStateSearch != null && llStateSearch.visibility == View.VISIBLE) || (llCitySearch != null && llCitySearch.visibility == View.VISIBLE) || (llAgeSearch != null && llAgeSearch.visibility == View.VISIBLE)) {
            findViewById<AppCompatButton>(ViewIds.btnResetFilter)?.isEnabled = true
            findViewById<AppCompatButton>(ViewIds.btnResetFilter)?.setTextColor(ContextCompat.getColor(this,R.color.green))
        } else {
            findViewById<AppCompatButton>(ViewIds.btnResetFilter)?.isEnabled = false
            findViewById<AppCompatButton>(ViewIds.btnResetFilter)?.setTextColor(ContextCompat.getColor(this,R.color.gray_text_light))
        }
    }

    /**
     * Returns one SearchAge per whole year from youngestAge to oldestAge inclusive. For example,
     * 18 to 65 yields 48 rows, and the row equal to the current min or max selection comes back
     * selected. If youngestAge is greater than oldestAge, the list is empty.
     */
    fun buildAgeList(isMinAge: Boolean, oldestAge: Int, youngestAge: Int): MutableList<SearchAge> {
        val searchAges: MutableList<SearchAge> = ArrayList()
        if (isMinAge) {
            for (i in youngestAge..oldestAge) {
                val searchAge = SearchAge()
                searchAge.age = i.toLong()
                if (i.toLong() == selectedMinAge) {
                    searchAge.isSelected = true
                }
                searchAges.add(searchAge)
            }
        } else {
            for (i in youngestAge..oldestAge) {
                val searchAge = SearchAge()
                searchAge.age = i.toLong()
                if (i.toLong() == selectedMaxAge) {
                    searchAge.isSelected = true
                }
                searchAges.add(searchAge)
            }
        }
        return searchAges
    }

    /**
     * A new intent sent to the running activity puts the screen back in its initial idle state:
     * hits hidden, filter button grayed and disabled, keyboard shown, all filters reset and an
     * empty query run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        findViewById<TextView>(ViewIds.tvResultCount)?.visibility = View.GONE
        findViewById<Hits>(ViewIds.hitSearch)?.visibility = View.GONE
        findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
        findViewById<View>(ViewIds.llEmptySearchView)?.visibility = View.VISIBLE
        findViewById<ImageButton>(ViewIds.imgBtnFilter)?.isClickable = false
        findViewById<AppCompatImageButton>(ViewIds.imgBtnFilter)?.setImageResource(R.drawable.ic_filter_gray)
        GlobalScope.launch(Dispatchers.Main) { ShowKeyboardCoroutine(this@SearchActivity).run() }
        resetAllFilters()
        searcher.reset().search("")
    }

    /**
     * Central handler for every search response. It stores the count, query and params used by
     * analytics, then either clears the screen for an empty query or rebuilds the facet lists, age
     * ranges, count text and hit views.
     */
    override fun onResults(results: SearchResults, isLoading: Boolean) {
        searchResultCount = results.nbHits
        searchQuery = results.query
        searchParams= URLDecoder.decode(results.params, "UTF-8")
        // An empty query shows the idle empty view instead of results, cancels any pending
        // analytics and clears the collected IDs.
        if (results.query.isEmpty()) {
            resultsTimer.cancel()
            findViewById<TextView>(ViewIds.tvResultCount)?.text = ""
            objectIds = JSONArray()
            updateResultsVisibility(isEmpty = true, filterText = "",
                isReady = false, isNoResult = false)
            // With filtersCleared false, updateResultsVisibility has just made llSelectedView
            // visible, so in that case this clears the filter state and hides it again.
            if (findViewById<LinearLayout>(ViewIds.llSelectedView)?.visibility == View.VISIBLE) {
                clearFilterState()
                findViewById<LinearLayout>(ViewIds.llSelectedView)?.setVisibility(View.GONE)
            }
        } else {
            val facetsFrom = results.facets
            // Both facet lists are emptied first, so a facet missing from this response leaves its
            // list empty instead of stale.
            cityFilterListAdapter.selectionPending = false
            cityFilterListAdapter.items = ArrayList()
            cityFilterListAdapter.notifyDataSetChanged()
            stateFilterListAdapter.selectionPending = false
            stateFilterListAdapter.items = ArrayList()
            stateFilterListAdapter.notifyDataSetChanged()
            for ((key, value) in facetsFrom) {
                if (key.equals("city", ignoreCase = true)) {
                    // Cities and states use different comparators from the search package, so
                    // their orders can differ.
                    val citiesListSorted = value.sortedWith(FacetValueComparator())
                    cityFilterListAdapter.selectionPending = false
                    cityFilterListAdapter.items = citiesListSorted
                    cityFilterListAdapter.notifyDataSetChanged()
                }
                if (key.equals("state", ignoreCase = true)) {
                    val stateListSorted = value.sortedWith(FacetValueOrderComparator())
                    stateFilterListAdapter.selectionPending = false
                    stateFilterListAdapter.items = stateListSorted
                    stateFilterListAdapter.notifyDataSetChanged()
                }
            }
            // The dob stats come in only when the response carries facets_stats. A missing dob
            // entry or min/max key throws JSONException, which is logged, and the age lists are
            // left as they were.
            if (results.content.has("facets_stats")) {
                try {
                    val nestedJson = results.content.getJSONObject("facets_stats").getJSONObject("dob")
                    updateAgeRanges(nestedJson.getLong("min"), nestedJson.getLong("max"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (searchResultCount > 0) {
                findViewById<TextView>(ViewIds.tvResultCount)?.text = getString(R.string.results_found, searchResultCount)
            } else {
                findViewById<TextView>(ViewIds.tvResultCount)?.text = ""
            }
            // Cancel then start restarts the three-second countdown, so only the last of several
            // quick results triggers sendSearchAnalytics.
            resultsTimer.cancel()
            resultsTimer.start()

            // Zero hits still counts as a ready result. The empty view shows the no-result title
            // and the filter button is disabled.
            if (results.hits.length() == 0) {
                val searchTitle = getString(R.string.no_serch_found)
                updateResultsVisibility(true, searchTitle, true, true)
                objectIds = JSONArray()
            } else {
                updateResultsVisibility(isEmpty = false, filterText = "",
                    isReady = true, isNoResult = false)
                val jsonArray = results.hits
                objectIds = JSONArray()
                // Collects objectID values for analytics from the first twelve hits at most. The
                // break runs after index 11 is handled, and hits without objectID are skipped, so
                // the array can be shorter.
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray[i] as JSONObject
                    try {
                        if (jsonObject.has("objectID")) {
                            objectIds!!.put(jsonObject.getString("objectID"))
                        }
                        if (i == 11) {
                            break
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        }
        // Runs on both branches, because clearing filters above can hide chips that enabled the
        // reset button.
        updateResetButtonState()
    }

    /**
     * Shows a toast only for a non-empty query that failed because the host could not be resolved.
     * The text depends on whether the network is available, and all other errors are ignored here.
     */
    override fun onError(query: Query, error: AlgoliaException) {
        val searchText = query.query
        if (searchText != null && error.cause is UnknownHostException) {
            if (searchText.length > 0) {
                AppUtils.showToast(this,if(AppUtils.isNetworkAvailable(this)) getString(R.string.error_message) else getString(
                    R.string.no_internet_found), Toast.LENGTH_SHORT, true)
            }
        }
    }

    /**
     * Cancelling the timer stops a pending analytics post after the screen is gone. Exceptions are
     * swallowed, for example when searcher was never initialized because the settings load failed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultsTimer.cancel()
        try {
            searcher.destroy()
            searcher.unregisterErrorListener(this)
            searcher.unregisterResultListener(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the visibility of the chip row, the hit list, the count text and the two empty views.
     * isEmpty hides the hits, isReady picks the result-empty view over the idle view, and
     * isNoResult forces the filter button off.
     */
    fun updateResultsVisibility(isEmpty:Boolean, filterText:String = "", isReady:Boolean = true, isNoResult:Boolean = false) {
        // Consumes the flag set by clearFilterState. onResults calls updateAgeRanges before this
        // point, so the age lists are rebuilt before the flag is reset to false.
        if (filtersCleared) {
            filtersCleared = false
            findViewById<LinearLayout>(ViewIds.llStateSearch)?.visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.llCitySearch)?.visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.llSelectedView)?.visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.llAgeSearch)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(ViewIds.llSelectedView).visibility = View.VISIBLE
        }
        if (isEmpty) {
            findViewById<Hits>(ViewIds.hitSearch).visibility = View.GONE
            if (isReady) {
                // With a ready empty result, filtering stays available only if some filter chip
                // row is showing and the result is not a no-hit response.
                if (findViewById<LinearLayout>(ViewIds.llSelectedView)?.visibility == View.GONE || isNoResult) {
                    setFilterEnabled(false)
                } else {
                    setFilterEnabled(true)
                }
                findViewById<DrawerLayout>(ViewIds.dlSideMenu)?.closeDrawers()
                findViewById<TextView>(ViewIds.tvResultCount)?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.llEmptySearchView)?.visibility = View.GONE
                findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.tvEmptyTitle)?.text = filterText
            } else {
                setFilterEnabled(false)
                findViewById<DrawerLayout>(ViewIds.dlSideMenu).closeDrawers()
                findViewById<TextView>(ViewIds.tvResultCount)?.visibility = View.GONE
                findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
                findViewById<View>(ViewIds.llEmptySearchView)?.visibility = View.VISIBLE
            }
        } else {
            findViewById<Hits>(ViewIds.hitSearch)?.visibility = View.VISIBLE
            findViewById<View>(ViewIds.llEmptyViewMain)?.visibility = View.GONE
            setFilterEnabled(true)
            findViewById<TextView>(ViewIds.tvResultCount)?.visibility = View.VISIBLE
            findViewById<View>(ViewIds.llEmptySearchView)?.visibility = View.GONE
        }
    }

    /**
     * Toggles the filter button's clickability and swaps its icon between the normal and gray
     * versions. Both view lookups assume the button exists.
     */
    fun setFilterEnabled(enabled: Boolean) {
        if (enabled) {
            (findViewById<View>(ViewIds.imgBtnFilter) as ImageButton).isClickable = true
            findViewById<AppCompatImageButton>(ViewIds.imgBtnFilter).setImageResource(R.drawable.ic_filter)
        } else {
            (findViewById<View>(ViewIds.imgBtnFilter) as ImageButton).isClickable = false
            findViewById<AppCompatImageButton>(ViewIds.imgBtnFilter).setImageResource(R.drawable.ic_filter_gray)
        }
    }

    /**
     * Replaces the date-of-birth refinements with the current min and max selections and runs a
     * search. Ages are converted through DialogUtils.ageToDob, and a value of 0 adds no refinement
     * on that side.
     */
    fun applyAgeFilter() {
        findViewById<LinearLayout>(ViewIds.llAgeSearch).visibility = View.VISIBLE
        applyAgeRefinements()
        if (selectedMinAge != 0L) {
            // Chip text for a lower bound alone, for example "=>25". The lines below overwrite it
            // with "<=40" for an upper bound alone, or "25-40" when both are set.
            findViewById<AppCompatTextView>(ViewIds.tvAgeSearch)?.text = "=>" + selectedMinAge.toString()
            searcher.addNumericRefinement(NumericRefinement("dob", 1, DialogUtils.ageToDob(selectedMinAge)))
        }
        if (selectedMaxAge != 0L) {
            findViewById<AppCompatTextView>(ViewIds.tvAgeSearch)?.text = "<=" + selectedMaxAge.toString()
            searcher.addNumericRefinement(NumericRefinement("dob", 4, DialogUtils.ageToDob(selectedMaxAge)))
        }
        if (selectedMinAge != 0L && selectedMaxAge != 0L) {
            findViewById<AppCompatTextView>(ViewIds.tvAgeSearch)?.text = selectedMinAge.toString() + "-" + selectedMaxAge.toString()
        }
        // With neither bound set, the chip is hidden, but the search below still runs so the
        // removed refinements take effect.
        if (selectedMinAge == 0L && selectedMaxAge == 0L) {
            findViewById<LinearLayout>(ViewIds.llAgeSearch)?.visibility = View.GONE
        }

        searcher.search()
    }

    /**
     * Removes the operator-4 and operator-1 numeric refinements on dob when they are present.
     * applyAgeFilter calls this so that old bounds never stack with new ones.
     */
    fun applyAgeRefinements() {
        // Drop both date-of-birth bounds before new ones are applied
        if (searcher.getNumericRefinement("dob", 4) != null) {
            searcher.removeNumericRefinement("dob", 4)
        }
        if (searcher.getNumericRefinement("dob", 1) != null) {
            searcher.removeNumericRefinement("dob", 1)
        }
        if (searcher.getNumericRefinement("dob", 4) != null ||
            searcher.getNumericRefinement("dob", 1) != null) {
            searcher.search()
        }
    }

    /**
     * Clears one filter per call, checking city first, then state, then age, and re-runs the
     * search for it. The chip is hidden and the adapter is refreshed so that its selected row is
     * redrawn.
     */
    fun clearFilterSelection(isCityRemoved:Boolean,
                             isStateRemoved:Boolean, isAgeRemoved:Boolean){
        if (isCityRemoved) {
            findViewById<LinearLayout>(ViewIds.llCitySearch)?.visibility = View.GONE
            // The refinement is removed by the stored selectedCity value before that field is
            // emptied, so the order of these two lines matters.
            searcher.removeFacetRefinement("city", selectedCity).search()
            selectedCity = ""
            cityFilterListAdapter.notifyDataSetChanged()
        } else if (isStateRemoved) {
            findViewById<LinearLayout>(ViewIds.llStateSearch)?.visibility = View.GONE
            searcher.removeFacetRefinement("state", selectedState).search()
            selectedState = ""
            stateFilterListAdapter.notifyDataSetChanged()
        } else if (isAgeRemoved) {
            // -1 marks no selection, so an index is used only when a row was actually picked.
            if(selectedMaxAgePosition > -1 && selectedMaxAgePosition != -1){
                maxAgeAdapter.ages[selectedMaxAgePosition].isSelected = false
            }
            if (selectedMinAgePosition > -1&& selectedMinAgePosition != -1){
                minAgeAdapter.ages[selectedMinAgePosition].isSelected = false
            }
            selectedMinAgePosition = -1
            selectedMaxAgePosition = -1
            selectedMinAge = 0
            selectedMaxAge = 0
            // Both pickers have their min and max reset to the first and last ages of their own
            // lists. The guards skip this while the lists are still empty.
            if(minAgeAdapter.ages.isNotEmpty()) {
                minAgeAdapter.setMinAge(minAgeAdapter.ages[0].age)
                minAgeAdapter.setMaxAge(minAgeAdapter.ages.last().age)
                minAgeAdapter.notifyDataSetChanged()
            }

            if(maxAgeAdapter.ages.isNotEmpty()) {
                maxAgeAdapter.setMinAge(maxAgeAdapter.ages[0].age)
                maxAgeAdapter.setMaxAge(maxAgeAdapter.ages.last().age)
                maxAgeAdapter.notifyDataSetChanged()
            }
            // With both ages now 0, applyAgeFilter only removes the dob refinements, runs a search
            // and hides the chip.
            applyAgeFilter()
            findViewById<LinearLayout>(ViewIds.llAgeSearch)?.visibility = View.GONE
        }
    }

    /**
     * Clears every stored selection, hides the chip row and resets the searcher before running a
     * search. The next result then rebuilds the age lists from scratch.
     */
    fun resetAllFilters() {
        clearFilterState()
        findViewById<LinearLayout>(ViewIds.llSelectedView)?.visibility = View.GONE
        searcher.reset().search()
    }

    /**
     * Resets the city, state and age selections and drops only the dob refinements. City and state
     * refinements remain on the searcher, so the callers that reset the searcher (resetAllFilters
     * and the clear button) do so afterwards.
     */
    fun clearFilterState() {
        filtersCleared = true
        selectedMinAgePosition = -1
        selectedMaxAgePosition = -1
        selectedMinAge = 0
        selectedMaxAge = 0
        selectedCity = ""
        selectedState = ""
        applyAgeRefinements()
    }

    /**
     * Highlights the chosen filter tab in green with white text and the others in gray with black
     * text, then shows its page: child 0 for state, 1 for city and 2 for age. If more than one
     * flag is true, state wins over age, and age over city.
     */
    fun updateFilterButtons(isState: Boolean, isCity: Boolean,
                            isAge: Boolean) {
        val stateBtn = findViewById<AppCompatButton>(ViewIds.btnState)
        if (isState) stateBtn.setBackgroundResource(R.drawable.btn_bg_green_corner_search)
        else stateBtn.setBackgroundResource(R.drawable.btn_bg_gray_corner_search)
        findViewById<AppCompatButton>(ViewIds.btnState).setTextColor(if (isState) Color.WHITE else Color.BLACK)

        findViewById<AppCompatButton>(ViewIds.btnCity).apply {
            if (isCity) setBackgroundResource(R.drawable.btn_bg_green_corner_search)
            else setBackgroundResource(R.drawable.btn_bg_gray_corner_search)
        }
        findViewById<AppCompatButton>(ViewIds.btnCity).setTextColor(if (isCity) Color.WHITE else Color.BLACK)

        if (isAge) {
            findViewById<AppCompatButton>(ViewIds.btnAge).setBackgroundResource(R.drawable.btn_bg_green_corner_search)
        } else {
            findViewById<AppCompatButton>(ViewIds.btnAge).setBackgroundResource(R.drawable.btn_bg_gray_corner_search)
        }
        findViewById<AppCompatButton>(ViewIds.btnAge).setTextColor(if (isAge) Color.WHITE else Color.BLACK)

        if (isState) {
            findViewById<ViewFlipper>(ViewIds.vfSearch)?.setDisplayedChild(0)
        } else if (isAge) {
            findViewById<ViewFlipper>(ViewIds.vfSearch)?.setDisplayedChild(2)
        } else if (isCity) {
            findViewById<ViewFlipper>(ViewIds.vfSearch)?.setDisplayedChild(1)
        }
    }

    /**
     * Opens the profile for a tapped hit. The user model is built from its objectID, firstname,
     * city and state, and a missing field becomes an empty string. A negative position is ignored,
     * and a hit without objectID does nothing.
     */
    fun onHitSelected(position: Int) {
        if (position > -1) {
            val searchBox = findViewById<SearchBox>(ViewIds.searchBox)
            searchBox?.let { AppUtils.hideKeyboard(it) }
            val searchResultData = findViewById<Hits>(ViewIds.hitSearch)
            if (searchResultData.get(position).has("objectID")) {
                val objectID = searchResultData.get(position).getString("objectID")
                val userGeneralInfo = UserGeneralInfo()
                val userAddress = UserAddress()
                val name = Name()
                name.firstname = (if (searchResultData.get(position).has("firstname")) searchResultData.get(position)
                    .getString("firstname") else "")
                userGeneralInfo.name = name
                userGeneralInfo.setAddress(userAddress)
                userGeneralInfo.address?.city = (if (searchResultData.get(position).has("city")) searchResultData.get(position)
                    .getString("city") else "")
                userGeneralInfo.address?.state = (if (searchResultData.get(position).has("state")) searchResultData.get(position)
                    .getString("state") else "")
                // The hit's objectID is carried as the profile's adl, the same value collected
                // into objectIds for analytics.
                userGeneralInfo.adl = objectID
                openUserProfile(userGeneralInfo)
            }
        }
    }

    /**
     * Toggles a state facet. Tapping the selected state removes its refinement and clears the
     * selection, while tapping another value turns that value's refinement on, shows the chip and
     * stores it. Either way a search runs and the list is redrawn.
     */
    fun onStateFacetClick(value: FacetValue, position: Int) {
        selectedState = if (selectedState == value.value) {
            findViewById<LinearLayout>(ViewIds.llStateSearch)?.visibility = View.GONE
            searcher.removeFacetRefinement("state", selectedState).search()
            ""
        } else {
            findViewById<LinearLayout>(ViewIds.llStateSearch)?.visibility = View.VISIBLE
            searcher.updateFacetRefinement("state", value.value, true).search()
            value.value
        }
        findViewById<AppCompatTextView>(ViewIds.tvSelectedState)?.text = selectedState
        stateFilterListAdapter.notifyDataSetChanged()
    }

    /**
     * Same toggle as onStateFacetClick, applied to the city facet and the city chip.
     */
    fun onCityFacetClick(value: FacetValue) {
        selectedCity = if (selectedCity == value.value) {
            findViewById<LinearLayout>(ViewIds.llCitySearch)?.visibility = View.GONE
            searcher.removeFacetRefinement("city", selectedCity).search()
            ""
        } else {
            findViewById<LinearLayout>(ViewIds.llCitySearch)?.visibility = View.VISIBLE
            searcher.updateFacetRefinement("city", value.value, true).search()
            value.value
        }
        findViewById<AppCompatTextView>(ViewIds.tvSelectedCity)?.text = selectedCity
        cityFilterListAdapter.notifyDataSetChanged()
    }

    /**
     * Back first closes an open filter drawer and finishes the activity only when the drawer is
     * already closed. The keyboard is hidden in both cases.
     */
    override fun onBackPressed() {
        val searchBox = findViewById<SearchBox>(ViewIds.searchBox)
        searchBox?.let { AppUtils.hideKeyboard(it) }
        if (findViewById<DrawerLayout>(ViewIds.dlSideMenu).isDrawerOpen(findViewById<FrameLayout>(
                ViewIds.drawerContainer))) {
            findViewById<DrawerLayout>(ViewIds.dlSideMenu).closeDrawers()
        } else {
            finish()
        }
    }

    /**
     * Builds the analytics body from the last result and posts it through the view model once the
     * network reports as available. It is called only by resultsTimer.
     */
    fun sendSearchAnalytics(){
        val filters = JSONObject()
        val params = searchParams.split("&")
        for (x in params.indices) {
            if(params[x].contains("facetFilters")){
                // Parses the text after "facetFilters=" as a JSON array. For example,
                // ["city:Austin"] gives the element city:Austin, which splits into city and
                // Austin, and filters.city becomes "Austin".
                val facetFilters = JSONArray(params[x].split("facetFilters=")[1])
                if(facetFilters.length()>0){
                    for (y in 0 until facetFilters.length()) {
                        val facetValues = facetFilters.get(y).toString().split(":")
                        if(!facetValues.isNullOrEmpty()){
                            for (z in facetValues.indices) {
                                if(facetValues[z].contains("state", true) || facetValues[z].contains("city", true)){
                                    if(facetValues[z].equals("state",true)){
                                        // Only the part after the first colon is stored, so a
                                        // value that itself holds a colon is cut at that point.
                                        filters.put("state",facetValues[1])
                                    }else if(facetValues[z].equals("city",true)){
                                        filters.put("city",facetValues[1])
                                    }
                                }
                            }
                        }
                    }
                }
            }else if(params[x].contains("numericFilters")){
                // Numeric filters are not split further. The whole array is sent under the dob
                // key.
                val ageFilters = JSONArray(params[x].split("numericFilters=")[1])
                if(ageFilters.length()>0){
                    filters.put("dob",ageFilters)
                }
            }
        }
        val jsonObject = JSONObject()
        jsonObject.put("reExecuted","false")
        jsonObject.put("searchQuery", searchQuery)
        jsonObject.put("filters", filters)
        jsonObject.put("searchResultsCount", searchResultCount)
        jsonObject.put("searchType", ContactSearchType.UNDEFINED.toString())
        jsonObject.put("searcheeAdl", objectIds)
        val requestFeedback = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The chain waits for a true network-availability emission, then maps it to the submit
        // request on an IO thread, and the success and error consumers receive the outcome on the
        // main thread.
        viewModel.let {
            AppUtils.observeNetworkAvailability(this)
                .filter(TrueFilterSearch.INSTANCE)
                .flatMap(SubmitReviewMapper<Boolean, Any>(it,this.appPref, requestFeedback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { observable ->
                    observable?.subscribe(SubmitResultConsumer<Any>(it),
                        SubmitErrorConsumer<Any>(it)
                    )
                }
        }
    }

    /**
     * The selections are kept in companion fields, so they are shared by every instance and
     * outlive a single activity.
     */
    companion object{
        /**
         * Info:
         * SelectedState
         * Save the state selection
         */
        @JvmField var selectedState = ""
        /**
         * Info:
         * SelectedCity
         * Save the city selection
         */
        @JvmField var selectedCity = ""

        /**
         * Completes the settings path started in onCreate. The progress indicator is hidden, and
         * on success the settings are saved before initSearch reads them back from preferences,
         * while a null or failed response finishes the activity. A successful response with a null
         * body throws.
         */
        @JvmStatic
        fun applySettingsResponse(ctx:SearchActivity,result: Response<OtherAppSettingResponse>?) {
            ctx.hideProgress()
            if(result !=null && result.isSuccessful){
                ctx.saveAlgoliaSettings(result.body()!!)
                ctx.initSearch()
            }else{
                ctx.finish()
            }
        }

        @JvmStatic
        fun handleFailure(ctx:SearchActivity,it: Response<*>?) {
            // Intentionally left empty
        }
    }
}
