/*
 * Dagger members injector that fills the appPref field of a ReviewRatingsFragment from its
 * provider.
 */
package app.review.fragment;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector {
   public final Provider<AppPref> appPref;

   @Override
   public void injectMembers(Object instance) {
      ReviewRatingsFragment fragment = (ReviewRatingsFragment) instance;
      // The cast accepts null, so this check is what rejects it; an instance that is not a
      // fragment fails earlier with ClassCastException.
      if (fragment == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         fragment.appPref = this.appPref.get();
      }
   }

   public ReviewFragment_MembersInjector(Provider<AppPref> appPref) {
      this.appPref = appPref;
   }
}
