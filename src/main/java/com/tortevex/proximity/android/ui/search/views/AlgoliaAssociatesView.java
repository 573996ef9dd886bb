/*
 * Shows a hit's "relatives" array as bold "Associates: " text formatted by
 * AppUtils.formatRelatives. The view is hidden when the key is missing, the array is empty, or the
 * value is not an array.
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

public final class AlgoliaAssociatesView extends AppCompatTextView implements AlgoliaHitView {
  public AlgoliaAssociatesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    if (jsonObject != null && jsonObject.has("relatives")) {
      try {
        JSONArray aliases = jsonObject.getJSONArray("relatives");
        // A null array leaves text and visibility as they were for the previous hit.
        if (aliases != null) {
          if (aliases.length() == 0) {
            setVisibility(GONE);
          } else {
            setVisibility(VISIBLE);
            String associates = "Associates: ";
            setText(AppUtils.buildBoldTitleWithValue(associates, AppUtils.formatRelatives(aliases)));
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
