/*
 * Runnable that refreshes the FilterAccountAdapter held in a ProviderTypeSelectionHandler's
 * refresher. When no adapter has been set yet, it does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ProviderTypeSelectionHandler;
import app.contacts.filter.ui.FilterAccountAdapter;

public final class ProviderTypesUpdater implements Runnable {
   public final int kind;
   public final Object holder;

   public ProviderTypesUpdater(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      switch(kind) {
      // Kinds 0 and 2 replace the adapter's items with the provider types the handler's filterData
      // holds when the runnable runs.
      case 0:
      case 2:
         ProviderTypeSelectionHandler handler = (ProviderTypeSelectionHandler)this.holder;
         FilterAccountAdapter filterAdapter = (FilterAccountAdapter)handler.refresher.element;
         if (filterAdapter != null) {
            filterAdapter.setItems(handler.filterData.getProviderTypes());
         }

         return;
      // Kind 1 only redraws the first row and leaves the items unchanged. Any other kind throws.
      case 1:
         RecyclerView.Adapter adapter = (FilterAccountAdapter)((ProviderTypeSelectionHandler)this.holder).refresher.element;
         if (adapter != null) {
            adapter.notifyItemChanged(0);
         }

         return;
      default:
         throw null;
      }
   }
}
