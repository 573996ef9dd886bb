/*
 * Click listener that closes the dialog it was built with and does nothing else on click.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
   public final Dialog dialog;
   
   public DialogCloseListener(Dialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
