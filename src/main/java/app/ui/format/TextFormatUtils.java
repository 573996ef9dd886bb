/*
 * Static helpers that build strings, bundles and views, or fetch one list item, in a single call,
 * keeping no state between calls. Most join their arguments through string conversion or
 * StringBuilder appends. The methods that take a builder append to the caller's builder and return
 * its whole contents. A few pair a Kotlin Intrinsics null-check, which throws on null, with an
 * Android lookup.
 */
package app.ui.format;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;
import com.tortevex.proximity.android.datalayer.model.Result;

import java.lang.reflect.Type;
import java.util.List;

import app.billing.DialogUtils;

public class TextFormatUtils {
   /**
    * The names do not match the roles: scale is subtracted, offset multiplies and factor is added,
    * so scaleAndOffset(10, 4, 2, 1) gives (10 - 4) * 2 + 1 = 13.
    */
   public static float scaleAndOffset(float num, float scale, float offset, float factor) {
      return (num - scale) * offset + factor;
   }

   /**
    * A null str becomes "null" through String.valueOf, so lengthPlus(null, 1) returns 5 rather
    * than throwing.
    */
   public static int lengthPlus(String str, int offset) {
      return String.valueOf(str).length() + offset;
   }

   /**
    * Concatenation turns a null argument into the text "null", so this helper and its siblings
    * never throw on null input.
    */
   public static String concatUri(String prefix, Uri uri) {
      return prefix + uri;
   }

   public static String concatFragment(String prefix, Fragment frag, String suffix) {
      return prefix + frag + suffix;
   }

   public static String concatObject(String prefix, Object obj) {
      return prefix + obj;
   }

   public static String concatStrings(String a, String b) {
      return a + b;
   }

   public static String concatThreeStrings(String a, String b, String c) {
      return a + b + c;
   }

   public static String concatType(String prefix, Type type) {
      return prefix + type;
   }

   /**
    * The result includes whatever sb already held, so with sb holding "a", num 3 and suffix "x" it
    * returns "a3x", and sb keeps that text.
    */
   public static String appendIntAndString(StringBuilder sb, int num, String suffix) {
      sb.append(num);
      sb.append(suffix);
      return sb.toString();
   }

   public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
      sb.append(s1);
      sb.append(s2);
      return sb.toString();
   }

   public static StringBuilder newBuilderWith(String str) {
      return new StringBuilder().append(str);
   }

   public static Bundle createStringBundle(String key, String value) {
      Bundle bundle = new Bundle();
      bundle.putString(key, value);
      return bundle;
   }

   public static StringBuilder buildStringWithInt(String prefix, int num, String suffix) {
      return new StringBuilder().append(prefix).append(num).append(suffix);
   }

   public static StringBuilder buildConcat(String a, String b) {
      return new StringBuilder().append(a).append(b);
   }

   /**
    * The null-check runs only after getString, and name is just the label used in its exception
    * message. The text is applied with the given context, which may differ from the view's own
    * context.
    */
   public static void setTextFromResource(View view, int resId, String name, Context context, AppCompatTextView tv1, String text) {
      String str = view.getContext().getString(resId);
      Intrinsics.checkNotNullExpressionValue(str, name);
      DialogUtils.applyText(context, tv1, str, text);
   }

   /**
    * Inflation uses the parent's context. When attach is true and root is non-null, inflate
    * returns root instead of the newly inflated view.
    */
   public static View inflateLayout(ViewGroup parent, String name, int resId, ViewGroup root, boolean attach) {
      Intrinsics.checkNotNullParameter(parent, name);
      return LayoutInflater.from(parent.getContext()).inflate(resId, root, attach);
   }

   /**
    * Throws if getResults() is null, and throws IndexOutOfBoundsException for an index outside the
    * list.
    */
   public static Object getResultAt(ProviderResult pr, int index) {
      List<Result> list = pr.getResults();
      Intrinsics.checkNotNull(list);
      return list.get(index);
   }

   /**
    * cap only sets the initial buffer size and has no effect on the result.
    */
   public static String concatWithCapacity(int cap, String a, String b, String c) {
      return new StringBuilder(cap).append(a).append(b).append(c).toString();
   }

   public static String getStringFromView(View view, String name, int resId) {
      Intrinsics.checkNotNullExpressionValue(view, name);
      return view.getContext().getString(resId);
   }

   public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
      // RecyclerView.exceptionLabel() is package-private; this is the same label from public members.
      sb.append(" ").append(rv.toString()).append(", adapter:").append(rv.getAdapter())
            .append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
      return sb.toString();
   }

   /**
    * The simple name is written twice: String.class with "->" and "" gives "String->String". An
    * anonymous class contributes an empty name.
    */
   public static String appendSimpleNames(Class cls, StringBuilder sb, String s1, String s2) {
      sb.append(cls.getSimpleName());
      sb.append(s1);
      sb.append(cls.getSimpleName());
      sb.append(s2);
      return sb.toString();
   }

   public static String concatInt(String prefix, int num) {
      return prefix + num;
   }
}
