/*
 * Click listener that dismisses its stored dialog on every click, regardless of the view passed
 * in.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;
   
   public DialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
