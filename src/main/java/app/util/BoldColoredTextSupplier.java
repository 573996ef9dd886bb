/*
 * Builds a spannable string on demand: each invoke resolves the color resource through the stored
 * context, colors the stored text, then makes the result bold.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import app.billing.DialogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoldColoredTextSupplier extends Lambda<SpannableString> implements Function0<SpannableString> {
   public final Context context;
   public final int colorResId;
   public final String text;
   
   public BoldColoredTextSupplier(Context context, int colorResId, String text) {
      super(0);
      this.context = context;
      this.colorResId = colorResId;
      this.text = text;
   }
   
   @Override
   public SpannableString invoke() {
      // The color is resolved at invoke time, not at construction, so the context must still be
      // usable whenever the supplier runs.
      SpannableString coloredText = DialogUtils.createColoredText(ContextCompat.getColor(this.context, this.colorResId), this.text);
      // Throws if the colored text came back null, before any span is applied.
      Intrinsics.checkNotNullParameter(coloredText, "s");
      // Style 1 is bold
      return DialogUtils.applySpan(coloredText, new StyleSpan(1));
   }
}
