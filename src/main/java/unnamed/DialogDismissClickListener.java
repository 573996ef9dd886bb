/*
 * Click handler that dismisses the dialog held in the static DialogUtils.dialog field and then
 * passes the click on to a wrapped listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.billing.DialogUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final int kind;
   public final Object clickListener;

   public DialogDismissClickListener(int kind, Object clickListener) {
      this.kind = kind;
      this.clickListener = clickListener;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      switch(kind) {
      case 0:
      case 1:
         // The field is read at click time, so whichever dialog DialogUtils holds at that moment
         // is the one closed. Kinds 0 and 1 share this path.
         Dialog dialog = DialogUtils.dialog;
         dialog.dismiss();
         ((View.OnClickListener)this.clickListener).onClick(view);
         return;
      default:
         throw null;
      }
   }
}
