/*
 * Click handler for a subscription row that reports to a Function3 handler. It passes the row's
 * InAppSubscriptionData, the SubscriptionViewHolder's adapter position and an action number that
 * the kind picks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.View;

import app.subscription.adapter.SubscriptionViewHolder;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;

public final class SubscriptionActionListener implements View.OnClickListener {
   public final int kind;
   public final Object viewHolder;
   public final Object actionHandler;
   public final Object subscriptionData;

   /**
    * The position is read only inside onClick, so it follows the row if the list has shifted since
    * this listener was built.
    */
   public SubscriptionActionListener(int kind, Object viewHolder, Object actionHandler, Object subscriptionData) {
      this.kind = kind;
      this.viewHolder = viewHolder;
      this.actionHandler = actionHandler;
      this.subscriptionData = subscriptionData;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      switch(kind) {
      // Kind 0 reports action 2 for the subscription.
      case 0:
         ((Function3)this.actionHandler).invoke((InAppSubscriptionData)this.subscriptionData, ((SubscriptionViewHolder)this.viewHolder).getAdapterPosition(), 2);
         return;
      // Kind 1 reports action 4 for the same subscription, and any other kind throws.
      case 1:
         ((Function3)this.actionHandler).invoke((InAppSubscriptionData)this.subscriptionData, ((SubscriptionViewHolder)this.viewHolder).getAdapterPosition(), 4);
         return;
      default:
         throw null;
      }
   }
}
