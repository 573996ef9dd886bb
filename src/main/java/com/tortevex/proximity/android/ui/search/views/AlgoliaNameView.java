/*
 * Shows a hit's "fullName", passed through AppUtils.joinCapitalized, and when "dob" is present
 * appends ", " and that value formatted by DialogUtils.formatDate. A hit without "fullName" clears
 * the text and a null hit hides the view. A JSONException from a "dob" that is not numeric is
 * rethrown unchecked.
 */
package com.tortevex.proximity.android.ui.search.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.algolia.instantsearch.ui.views.AlgoliaHitView;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.billing.DialogUtils;
import app.ui.format.TextFormatUtils;

public final class AlgoliaNameView extends AppCompatTextView implements
    AlgoliaHitView {
  public AlgoliaNameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    try {
      if (jsonObject != null) {
        if (!jsonObject.has("fullName")) {
          setText("");
          return;
        }

        // A missing "fullName" is handled above, because getString would throw for it, and that
        // would surface from onUpdateView as an unchecked JSONException.
        String hitName = AppUtils.joinCapitalized(jsonObject.getString("fullName"), "");

        // getLong accepts a number or a numeric string, so a "dob" stored as a string of digits
        // still formats.
        if (jsonObject.has("dob")) {
          hitName = TextFormatUtils.newBuilderWith(
              TextFormatUtils.concatStrings(hitName, ", "))
              .append(
                  DialogUtils.formatDate(jsonObject.getLong("dob"), false,
                      2)).toString();
        }

        setText(hitName);
      } else {
        // No branch of this method sets the view visible again, so once hidden it stays hidden for
        // later hits.
        setVisibility(GONE);
      }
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
