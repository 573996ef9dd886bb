/*
 * Click listener that first dismisses the bottom sheet, then forwards the same clicked view to the
 * wrapped listener, so the wrapped listener always runs after the sheet is told to close.
 */
package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissThenClickListener implements View.OnClickListener {
   public final BottomSheetDialog dialog;
   public final View.OnClickListener listener;
   
   public DismissThenClickListener(BottomSheetDialog dialog, View.OnClickListener listener) {
      this.dialog = dialog;
      this.listener = listener;
   }
   
   @Override
   public final void onClick(View v) {
      this.dialog.dismiss();
      this.listener.onClick(v);
   }
}
