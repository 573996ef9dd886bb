/*
 * Dagger members injector that sets the appPref field, declared on BaseActivity, of a
 * UserPhotoViewActivity from its provider.
 */
package app.review.photo;

import account.BaseActivity;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.userprofile.fullView.UserPhotoViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenPhotoActivity_MembersInjector implements MembersInjector {
   public final Provider<AppPref> appPrefProvider;

   @Override
   public void injectMembers(Object instance) {
      // Any instance that is not a UserPhotoViewActivity fails this cast with ClassCastException;
      // null passes the cast and is rejected by the check below.
      BaseActivity activity = (UserPhotoViewActivity) instance;
      if (activity == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         activity.appPref = this.appPrefProvider.get();
      }
   }

   public FullscreenPhotoActivity_MembersInjector(Provider<AppPref> appPrefProvider) {
      this.appPrefProvider = appPrefProvider;
   }
}
