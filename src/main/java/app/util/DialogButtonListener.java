/*
 * Click listener that dismisses the dialog given at construction and ignores which view was
 * clicked.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
   public final Dialog dialog;
   
   public DialogButtonListener(Dialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View v) {
      this.dialog.dismiss();
   }
}
