/*
 * After a 300 ms coroutine delay, selects the dashboard tab in the activity's bottom navigation,
 * then shows the activity's home fragment if it has one.
 */
package app.home.coroutines

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.androidapp.R
import kotlinx.coroutines.delay

class SelectDashboardTask(private val activity: HomeActivity) {

    suspend fun run() {
        try {
            delay(300)
            activity.findViewById<BottomNavigationView>(R.id.btmNavigation).selectedItemId =
                R.id.nav_dashboard
            var homeFragment = activity.homeFragment

            homeFragment?.let {
                HomeActivity.showFragment(activity, it)
            }
        } catch (e: Exception) {
            // Any exception from the view lookup, the tab change or the fragment display ends the
            // task without being rethrown.
            return
        }
    }
}
