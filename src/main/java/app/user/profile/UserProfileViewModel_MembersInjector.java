/*
 * Dagger members injector that sets the apiInterface field of a UserProfileViewModel from an
 * ApiInterface provider.
 */
package app.user.profile;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {

    public final Provider<ApiInterface> apiInterfaceProvider;

    public UserProfileViewModel_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public void injectMembers(UserProfileViewModel userProfileViewModel) {
        // A null target fails at once with NullPointerException, before the provider is called.
        if (userProfileViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per injection; whether instances are shared depends on how the provider is
        // bound.
        userProfileViewModel.apiInterface = apiInterfaceProvider.get();
    }
}
