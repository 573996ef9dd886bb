/*
 * Dagger members injector that sets the apiInterface field, declared on EventViewModel, of a
 * UserReviewViewModel from its provider.
 */
package app.review.viewmodel;

import account.EventViewModel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReviewViewModel_MembersInjector implements MembersInjector {
   public final Provider<ApiInterface> apiInterfaceProvider;

   @Override
   public void injectMembers(Object instance) {
      // A wrong instance type fails this cast with ClassCastException; null passes the cast and is
      // rejected by the check below.
      EventViewModel viewModel = (UserReviewViewModel) instance;
      if (viewModel == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         viewModel.apiInterface = this.apiInterfaceProvider.get();
      }
   }

   public UserReviewViewModel_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
      this.apiInterfaceProvider = apiInterfaceProvider;
   }
}
