/*
 * Click listener that passes the SKU of the purchase it was built with to the activity's
 * openPlayStoreSubscriptions, with the activity as its first argument.
 */
package app.subscription;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final Purchase purchaseData;

    /**
     * The purchase is kept as given; its getSku() value is read later, on each click.
     */
    public PurchaseClickListener(SubscriptionActivity subscriptionActivity, Purchase purchase) {
        this.activity = subscriptionActivity;
        this.purchaseData = purchase;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        // The SKU is read anew on every click.
        String sku = this.purchaseData.getSku();
        // A null SKU throws here, before the activity is called.
        Intrinsics.checkNotNullExpressionValue(sku, "purchaseData.sku");
        subscriptionActivity.openPlayStoreSubscriptions(subscriptionActivity, sku);
    }
}
