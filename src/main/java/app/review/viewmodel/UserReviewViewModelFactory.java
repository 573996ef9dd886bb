/*
 * ViewModel factory that builds a UserReviewViewModel from the stored AppPref and user info.
 */
package app.review.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class UserReviewViewModelFactory implements ViewModelProvider.Factory {
   public AppPref appPref;
   public UserGeneralInfo userInfo;

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // The check passes when the requested class is UserReviewViewModel or one of its supertypes,
      // such as EventViewModel; any unrelated class throws IllegalArgumentException.
      if (modelClass.isAssignableFrom(UserReviewViewModel.class)) {
         return (T) new UserReviewViewModel(this.appPref, this.userInfo);
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }

   public UserReviewViewModelFactory(Context context, AppPref appPref, UserGeneralInfo userInfo) {
      // The context is only checked for null and never stored; userInfo is not checked and may be
      // null.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(appPref, "appPref");
      this.appPref = appPref;
      this.userInfo = userInfo;
   }
}
