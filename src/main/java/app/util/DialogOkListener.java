/*
 * Click listener that dismisses the dialog passed to its constructor; the clicked view is ignored.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogOkListener implements View.OnClickListener {
   public final Dialog dialog;
   
   public DialogOkListener(Dialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
