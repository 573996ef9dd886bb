/*
 * Click listener that closes the bottom sheet it was built with; the clicked view is not used.
 */
package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissListener implements View.OnClickListener {
   public final BottomSheetDialog dialog;
   
   public SheetDismissListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
