/*
 * Click handler that passes its stored MatchUserData to a Function1 callback and ignores the
 * clicked view. Kinds 0 and 1 behave the same, and any other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.MatchUserData;

public final class MatchUserClickListener implements View.OnClickListener {
   public final int kind;
   public final Object callback;
   public final Object matchUserData;

   /**
    * Both objects are only cast when a click happens, so a wrong type fails then and not here.
    */
   public MatchUserClickListener(int kind, Object callback, Object matchUserData) {
      this.kind = kind;
      this.callback = callback;
      this.matchUserData = matchUserData;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      switch(kind) {
      case 0:
      case 1:
         ((Function1)this.callback).invoke((MatchUserData)this.matchUserData);
         return;
      default:
         throw null;
      }
   }
}
