/*
 * Formats a hit's "score" as a "Reputation Score: x/5" line and passes colorPrimary to
 * AppUtils.buildThreePartText. The view is hidden after the text is set. A missing score or a null
 * hit counts as 0.
 */
package com.tortevex.proximity.android.ui.search.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.algolia.instantsearch.ui.views.AlgoliaHitView;
import com.tortevex.proximity.androidapp.R;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class AlgoliaScoreView extends AppCompatTextView implements AlgoliaHitView {
  public AlgoliaScoreView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    try {
      double score = 0.0D;
      if (jsonObject != null && jsonObject.has("score")) {
        score = jsonObject.getDouble("score");
      }
      String format = "%.2f";
      // The score is cast to float before dividing by 200, so 900 gives 4.5 and 1000 gives 5.0.
      Object[] arrayOfObject = {Float.valueOf((float)score / 200)};
      // Locale.US keeps "." as the decimal mark that Float.parseFloat below needs; "%.2f" turns
      // 4.5 into "4.50".
      String result = String.format(Locale.US, format, Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
      String score_prefix = "Reputation Score: ";
      // Parsing and converting back drops trailing zeros: "4.50" becomes "4.5", and "0.00" becomes
      // "0.0".
      String rating = String.valueOf(Float.parseFloat(result));
      String out_of = "/5";
      setText(AppUtils.buildThreePartText(score_prefix, rating, out_of, color));

      // The score text is set, but the view stays hidden.
      setVisibility(GONE);
    } catch (JSONException e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
