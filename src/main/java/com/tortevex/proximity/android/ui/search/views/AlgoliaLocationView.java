/*
 * Shows a hit's location as one line that formatAddress builds from "city" and "state", reading
 * any missing key as an empty string. When the formatted result is empty, it shows the address
 * resource label, a space and the info-pending resource text instead. A null hit is not hidden:
 * the Kotlin null check throws a NullPointerException.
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
import app.ui.format.TextFormatUtils;

public final class AlgoliaLocationView extends AppCompatTextView implements
    AlgoliaHitView {
  public AlgoliaLocationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  /**
   * The city goes through AppUtils.capitalizeWords. A non-empty state is appended after ", "
   * whether or not a city was set. The result is empty only when city and state are both null or
   * empty.
   */
  public final String formatAddress(String city, String state) {
    String result = "";
    if (city != null && city.length() > 0) {
      result = AppUtils.capitalizeWords(city);
    }
    if (state != null && state.length() > 0) {
      result = TextFormatUtils.concatStrings(result, ", ");
      result = TextFormatUtils.concatStrings(result, state);
    }
    return result;
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    try {
      Boolean hasStreet = jsonObject != null ? jsonObject.has("streetAddress") : null;
      // For a null hit hasStreet is null and this throws, so the lines below can call jsonObject
      // directly.
      Intrinsics.checkNotNull(hasStreet);
      String street = "";
      if (hasStreet.booleanValue()) {
        street = jsonObject.getString("streetAddress");
      }

      String city = "";
      if (jsonObject.has("city")) {
        city = jsonObject.getString("city");
      }

      String state = "";
      if (jsonObject.has("state")) {
        state = jsonObject.getString("state");
      }

      String zipcode = "";
      if (jsonObject.has("zip")) {
        zipcode = jsonObject.getString("zip");
      }

      // This method never changes visibility, so the view keeps whatever visibility the layout
      // gave it.
      if (formatAddress(city, state).length() == 0) {
        String address = TextFormatUtils.concatStrings(
            getContext().getString(R.string.address_colon), " ");
        StringBuilder builder =
            TextFormatUtils.newBuilderWith(address);
        address = getContext().getString(R.string.info_pending);
        builder.append(address);

        setText(builder.toString());
      } else {
        setText(formatAddress(city, state));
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
