/*
 * Handles a tap on a row's Buy button once that row's stored selection matches one of its SKUs. It
 * reports the subscription, the row's position and action code 1 to the shared callback.
 */
package app.subscription.adapter;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;

public final class BuyClickListener implements View.OnClickListener {
    public final SubscriptionViewHolder holder;
    public final Function3 listener;
    public final InAppSubscriptionData subscription;

    public BuyClickListener(final SubscriptionViewHolder viewHolder, final Function3 listener, final InAppSubscriptionData subscription) {
        this.holder = viewHolder;
        this.listener = listener;
        this.subscription = subscription;
    }

    @Override
    public final void onClick(final View view) {
        // The adapter position is read at click time, not at bind time.
        this.listener.invoke(this.subscription, holder.getAdapterPosition(), 1);
    }
}
