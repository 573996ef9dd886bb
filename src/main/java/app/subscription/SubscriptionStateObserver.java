/*
 * LiveData observer that forwards subscription Responses to sendSubscriptionsLoaded on the
 * captured SubscriptionActivity, passing the activity as the first argument too.
 */
package app.subscription;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import retrofit2.Response;

public final class SubscriptionStateObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionStateObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // The emitted resource goes to sendSubscriptionsLoaded exactly as received, including null.
        Response resource = (Response) obj;
        this.activity.sendSubscriptionsLoaded(this.activity, resource);
    }
}
