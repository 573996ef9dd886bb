/*
 * Shows one photo full screen. onCreateView inflates the layout, and onViewCreated reads an
 * ExtraMedium from the "data" argument and loads its original image URL into the photo view. Views
 * are looked up through a per-fragment id cache that is emptied when the view is destroyed, so
 * lookups never return views from an earlier view tree.
 */
package app.review.photo;

import kotlin.jvm.internal.Intrinsics;

import account.ProfileInfoFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.billing.DialogUtils;
import app.resources.ViewIds;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;
import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;

public final class FullscreenPhotoFragment extends ProfileInfoFragment {
   public static final Companion companion;
   public View rootView;
   public ExtraMedium medium;
   /**
    * Maps view ids to found views; getCachedView creates it on first use.
    */
   public HashMap viewCache_R_id;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap viewCache = this.viewCache_R_id;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // Arguments are required, so a fragment created without a Bundle throws here; a missing
      // "data" entry or a null original URL just leaves the photo empty.
      Intrinsics.checkNotNull(arguments);
      ExtraMedium extraMedium = (ExtraMedium) arguments.getParcelable("data");
      this.medium = extraMedium;
      if (extraMedium != null) {
         String photoUrl = extraMedium.getOriginal();
         if (photoUrl != null) {
            Context context = this.getContext();
            if (context != null) {
               AppCompatImageView photoView = (AppCompatImageView) this.getCachedView(ViewIds.ivPhoto);
               // Throws if the layout has no view with this id.
               Intrinsics.checkNotNullExpressionValue(photoView, "ivPhoto");
               DialogUtils.loadImage(context, photoUrl, null, photoView);
            }
         }
      }

   }

   @Override
   public void clearViewCache() {
      HashMap viewCache = this.viewCache_R_id;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public View getCachedView(int id) {
      // On a cache miss the current root view is searched; before onCreateView has returned, or
      // after the view is gone, getView() is null and null is returned without caching.
      if (this.viewCache_R_id == null) {
         this.viewCache_R_id = new HashMap();
      }

      View cached = (View) this.viewCache_R_id.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         // findViewById may return null; storing that null still counts as a miss on the next
         // lookup.
         this.viewCache_R_id.put(id, cached);
      }

      return cached;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.rootView = inflater.inflate(R.layout.layout_fullscreen, container, false);
      return this.rootView;
   }

   public FullscreenPhotoFragment() {
   }

   static {
      companion = new Companion();
   }

   public static final class Companion {
   }
}
