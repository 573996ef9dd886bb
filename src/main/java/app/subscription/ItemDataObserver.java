package app.subscription;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.datalayer.model.ItemLiveData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class ItemDataObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public ItemDataObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Each purchase result is forwarded unchanged to sendPurchaseResult; a null value is passed
        // through as null.
        ItemLiveData itemLiveData = (ItemLiveData) obj;
        this.activity.sendPurchaseResult(this.activity, itemLiveData);
    }
}
