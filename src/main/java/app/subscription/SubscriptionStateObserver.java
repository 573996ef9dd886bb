package app.subscription;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import g0.g0_2;

public final class SubscriptionStateObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionStateObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // The emitted resource goes to onSubscriptionsLoaded exactly as received, including null.
        g0_2 resource = (g0_2) obj;
        SubscriptionActivity.onSubscriptionsLoaded(this.activity, resource);
    }
}
