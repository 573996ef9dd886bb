/*
 * Click listener that dismisses the dialog and then runs a no-argument Kotlin function; the
 * clicked view is ignored and the function's result is discarded.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissThenRunListener implements View.OnClickListener {
   public final Dialog dialog;
   public final Function0 action;
   
   public DismissThenRunListener(Dialog dialog, Function0 action) {
      this.dialog = dialog;
      this.action = action;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
      this.action.invoke();
   }
}
