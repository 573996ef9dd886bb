/*
 * LiveData observer that passes each emitted product list to sendProductsLoaded on the captured
 * SubscriptionActivity, with that activity also given as the first argument. The raw List cast
 * does not check element types.
 */
package app.subscription;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import java.util.List;

public final class SkuListObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public SkuListObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Forwards the list unchanged, null included, to sendProductsLoaded.
        List list = (List) obj;
        this.activity.sendProductsLoaded(this.activity, list);
    }
}
