/*
 * Pager adapter that serves prebuilt FullscreenPhotoFragment pages from a list and reports a page
 * count passed in separately.
 */
package app.review.photo;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
   public int count;
   public List<FullscreenPhotoFragment> fragments;

   @Override
   public int getCount() {
      return this.count;
   }

   @Override
   public Fragment getItem(int position) {
      // The count is never checked against the list, so a count larger than fragments.size() makes
      // this throw IndexOutOfBoundsException when the pager asks for a missing page.
      return this.fragments.get(position);
   }

   public PhotoPagerAdapter(FragmentManager fm, int count, List<FullscreenPhotoFragment> fragments) {
      super(fm, 1);
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.count = count;
      this.fragments = fragments;
   }
}
