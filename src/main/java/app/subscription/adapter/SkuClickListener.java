/*
 * Handles a tap on one SKU row. It records that SKU's id as the subscription's selected product,
 * then reports the subscription, the row's current position and action code 3 to the shared
 * callback.
 */
package app.subscription.adapter;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;

import com.android.billingclient.api.SkuDetails;

public final class SkuClickListener implements View.OnClickListener {
    public final SubscriptionViewHolder holder;
    public final Function3 listener;
    public final InAppSubscriptionData subscription;
    public final SkuDetails sku;

    public SkuClickListener(final SubscriptionViewHolder viewHolder, final InAppSubscriptionData subscription, final SkuDetails sKUDetails, final Function3 listener) {
        this.holder = viewHolder;
        this.subscription = subscription;
        this.sku = sKUDetails;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        // This runs before the callback so the callback already sees the new selection, which the
        // adapter compares ignoring case on its next bind.
        this.subscription.setSelectedPId(this.sku.getSku());
        this.listener.invoke(this.subscription, holder.getAdapterPosition(), 3);
    }
}
