/*
 * Two-argument Kotlin function used as an item-selection callback: it checks the item, dismisses
 * the bottom sheet, then passes the item and the unboxed position to the wrapped function and
 * returns Unit.
 */
package app.util;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetItemSelectListener extends Lambda<Unit> implements Function2<String, Integer, Unit> {
   public final BottomSheetDialog dialog;
   public final Function2 listener;
   
   public SheetItemSelectListener(BottomSheetDialog dialog, Function2 listener) {
      super(2);
      this.dialog = dialog;
      this.listener = listener;
   }
   
   @Override
   public Unit invoke(String item, Integer position) {
      // Unboxing a null position throws here, before the sheet is dismissed.
      int index = position.intValue();
      Intrinsics.checkNotNullParameter(item, "item");
      this.dialog.dismiss();
      this.listener.invoke(item, index);
      return Unit.INSTANCE;
   }
}
