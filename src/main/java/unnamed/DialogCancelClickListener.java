/*
 * Click handler that closes a Dialog and then passes the same click on to a wrapped listener, so
 * that listener runs after the dialog is gone. Kinds 0 and 1 behave the same, and any other kind
 * throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
   public final int kind;
   public final Object dialog;
   public final Object clickListener;

   /**
    * Both objects are only cast inside onClick, so a wrong type shows up on the first click as a
    * ClassCastException.
    */
   public DialogCancelClickListener(int kind, Object dialog, Object clickListener) {
      this.kind = kind;
      this.dialog = dialog;
      this.clickListener = clickListener;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         ((Dialog)this.dialog).dismiss();
         ((View.OnClickListener)this.clickListener).onClick(view);
         return;
      case 1:
         ((Dialog)this.dialog).dismiss();
         ((View.OnClickListener)this.clickListener).onClick(view);
         return;
      default:
         throw null;
      }
   }
}
