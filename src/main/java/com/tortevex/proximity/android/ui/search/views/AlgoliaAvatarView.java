/*
 * Loads a hit's "avatar" value into this circular image through DialogUtils.loadImage. When the
 * hit is null or lacks the key, loadImage is still called, with an empty string, so every update
 * makes a load call.
 */
package com.tortevex.proximity.android.ui.search.views;

import android.content.Context;
import android.util.AttributeSet;

import com.algolia.instantsearch.ui.views.AlgoliaHitView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.DialogUtils;

public final class AlgoliaAvatarView extends CircleImageView
    implements
    AlgoliaHitView {
  public AlgoliaAvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onUpdateView(JSONObject jsonObject) {
    try {
      if (jsonObject != null && jsonObject.has("avatar")) {
        Context context = getContext();
        String avatar = jsonObject.getString("avatar");
        // A null from getString is swapped for an empty string, so loadImage never gets null from
        // here.
        if (avatar == null) {
          avatar = "";
        }
        DialogUtils.loadImage(context, avatar, null, this);
      } else {
        Context context = getContext();
        DialogUtils.loadImage(context, "", null, this);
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
