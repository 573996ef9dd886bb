/*
 * Dagger members injector that sets the apiInterface field of a ReviewListViewModel from a
 * provider when injectMembers is called.
 */
package app.review.viewmodel2;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewListViewModel> {
    @Override
    public void injectMembers(ReviewListViewModel reviewViewModel) {
        // A null target is rejected before the provider is consulted.
        if (reviewViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; whether the same ApiInterface comes back depends on
        // the provider's scope.
        reviewViewModel.apiInterface = apiInterfaceProvider.get();
    }
    public ReviewViewModel_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public final Provider<ApiInterface> apiInterfaceProvider;

}
