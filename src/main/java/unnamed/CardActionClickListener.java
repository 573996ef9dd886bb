/*
 * Click handler for a ContactListFragment in which the kind picks one of two filter actions. Both
 * actions end by redrawing the filter views and asking the fragment's view model to apply the
 * filters.
 */
package unnamed;

import android.view.View;

import app.contacts.list.ContactListFragment;

public final class CardActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object cardActivity;

   public CardActionClickListener(int kind, Object cardActivity) {
      this.kind = kind;
      this.cardActivity = cardActivity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Kind 1 first resets the fragment's filter data, so the redraw and applyFilters that follow
      // work on the reset state. Kind 0 keeps the current data, and any other kind throws.
      switch(kind) {
      case 0:
         ContactListFragment.refreshFilterViews((ContactListFragment)this.cardActivity);
         ContactListFragment.getViewModel((ContactListFragment)this.cardActivity).applyFilters();
         return;
      case 1:
         ContactListFragment.resetFilterDataFor((ContactListFragment)this.cardActivity);
         ContactListFragment.refreshFilterViews((ContactListFragment)this.cardActivity);
         ContactListFragment.getViewModel((ContactListFragment)this.cardActivity).applyFilters();
         return;
      default:
         throw null;
      }
   }
}
