/*
 * Suspends for three seconds, then asks the subscription activity to refresh its products.
 */
package app.subscription

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.delay

class PurchaseDelayCoroutine(val activity: SubscriptionActivity) {

    suspend fun run() {
        delay(3000)
        activity.refreshProducts(activity)
    }
}
