/*
 * Waits 300 ms, then focuses the search activity's search box and shows the soft keyboard on it;
 * if the view isn't found, both steps are skipped.
 */
package app.search

import app.resources.ViewIds
import app.util.AppUtils
import com.algolia.instantsearch.ui.views.SearchBox
import com.tortevex.proximity.android.ui.search.SearchActivity
import kotlinx.coroutines.delay

class ShowKeyboardCoroutine(val activity: SearchActivity) {

    suspend fun run() {
        delay(300)

        (activity.findCachedViewById(ViewIds.searchBox) as SearchBox?)?.requestFocus()

        (activity.findCachedViewById(ViewIds.searchBox) as SearchBox?)?.apply {
            AppUtils.showKeyboard(this)
        }
    }
}
