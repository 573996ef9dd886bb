/*
 * Handles the Buy button when no SKU row matched the stored selection, including activated plans.
 * It sends the subscription with position -1 and action code 1 to the callback.
 */
package app.subscription.adapter;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;

public final class PlanBuyClickListener implements View.OnClickListener {
    public final InAppSubscriptionData subscription;
    public final Function3 listener;

    public PlanBuyClickListener(final SubscriptionViewHolder viewHolder, final InAppSubscriptionData subscription, final long monthPrice, final Function3 listener) {
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        this.listener.invoke(this.subscription, -1, 1);
    }
}
