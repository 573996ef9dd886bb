/*
 * Click handler for a BottomSheetDialog that passes the click to a wrapped listener first and
 * dismisses the sheet afterwards. This is the reverse of the dismiss-first order used in
 * DialogCancelClickListener. Kinds 0 to 2 share this path, and other kinds throw.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {
   public final int kind;
   public final Object clickListener;
   public final Object dialog;

   public DialogConfirmClickListener(int kind, Object clickListener, Object dialog) {
      this.kind = kind;
      this.clickListener = clickListener;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      switch(kind) {
      case 0:
      case 1:
      case 2:
         ((View.OnClickListener)this.clickListener).onClick(view);
         ((BottomSheetDialog)this.dialog).dismiss();
         return;
      default:
         throw null;
      }
   }
}
