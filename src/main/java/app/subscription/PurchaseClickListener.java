package app.subscription;

import a0.t.c.j;

import android.view.View;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final q.b.a.a.h purchaseData;

    /**
     * The purchase is kept as given; its b() value is read later, on each click.
     */
    public PurchaseClickListener(SubscriptionActivity subscriptionActivity, q.b.a.a.h purchase) {
        this.activity = subscriptionActivity;
        this.purchaseData = purchase;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        // The value read here at click time is handed to openPlayStoreSubscriptions.
        String sku = this.purchaseData.b();
        j.d(sku, "purchaseData.sku");
        SubscriptionActivity.openPlayStoreSubscriptions(subscriptionActivity, sku);
    }
}
