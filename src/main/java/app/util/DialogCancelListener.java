/*
 * Click listener whose only effect is to dismiss its stored dialog; the clicked view is unused.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
   public final Dialog dialog;
   
   public DialogCancelListener(Dialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
