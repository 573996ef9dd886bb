/*
 * Shows a search hit's "aliases" array as a bold "AKA: " title followed by the aliases formatted
 * by AppUtils.formatAliases. The view is hidden when the key is missing, the array is empty, or
 * the value cannot be read as an array.
 */
package com.tortevex.proximity.android.ui.search.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.algolia.instantsearch.ui.views.AlgoliaHitView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class AlgoliaAKAView extends AppCompatTextView implements AlgoliaHitView {
  public AlgoliaAKAView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    if (jsonObject != null && jsonObject.has("aliases")) {
      try {
        JSONArray aliases = jsonObject.getJSONArray("aliases");
        // A null array changes neither text nor visibility, so whatever the previous hit set
        // stays.
        if (aliases != null) {
          if (aliases.length() == 0) {
            setVisibility(GONE);
          } else {
            setVisibility(VISIBLE);
            String aka = "AKA: ";
            setText(AppUtils.buildBoldTitleWithValue(aka, AppUtils.formatAliases(aliases)));
          }
        }
      } catch (JSONException e) {
        setVisibility(GONE);
      }
    } else {
      setVisibility(GONE);
    }
  }
}
