/*
 * Decides from five boolean flags on a search hit whether to show one alert line. Absent flags
 * count as false and present ones are ORed together. One true flag shows the bold alert resource
 * title with the court-records resource text; otherwise, or for a null hit, the view is hidden.
 */
package com.tortevex.proximity.android.ui.search.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.algolia.instantsearch.ui.views.AlgoliaHitView;
import com.tortevex.proximity.androidapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class AlgoliaAlertView extends AppCompatTextView implements
    AlgoliaHitView {
  public AlgoliaAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    try {
      if (jsonObject != null) {
        boolean hasAlert = false;
        if (jsonObject.has("bankruptcies")) {
          hasAlert = jsonObject.getBoolean("bankruptcies");
        }

        if (jsonObject.has("criminalCourtRecords")) {
          // The compound OR keeps an earlier true: bankruptcies true and criminalCourtRecords
          // false still leave hasAlert true.
          hasAlert |= jsonObject.getBoolean("criminalCourtRecords");
        }

        if (jsonObject.has("judgements")) {
          hasAlert |= jsonObject.getBoolean("judgements");
        }

        if (jsonObject.has("currentIncarceration")) {
          hasAlert |= jsonObject.getBoolean("currentIncarceration");
        }

        if (jsonObject.has("foreclosures")) {
          hasAlert |= jsonObject.getBoolean("foreclosures");
        }

        if (hasAlert) {
          setVisibility(VISIBLE);
          String alert = getContext().getString(R.string.alert_colon);
          String value = getContext().getString(R.string.court_records);

          setText(AppUtils.buildBoldTitleWithValue(alert, value));
        } else {
          setVisibility(GONE);
        }
      } else {
        setVisibility(GONE);
      }
    } catch (JSONException e) {
      // A flag that getBoolean cannot read as a boolean throws here, and the exception leaves
      // onUpdateView unchecked instead of hiding the view.
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the cast compiles and the original
    // checked exception is thrown as is; the return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
