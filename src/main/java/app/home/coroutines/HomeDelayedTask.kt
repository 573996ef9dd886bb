/*
 * Waits half a second in a coroutine, then has the given HomeActivity open its search.
 */
package app.home.coroutines

import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import kotlinx.coroutines.delay

class HomeDelayedTask(private val activity: HomeActivity) {
    suspend fun run(){
        delay(500)
        activity.openSearch()
    }
}
