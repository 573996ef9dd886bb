/*
 * Dagger members injector that fills a ChangePasswordViewModel's apiInterface field from the
 * stored provider, asking the provider for a value on every injection.
 */
package app.password;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordApiMembersInjector implements MembersInjector<ChangePasswordViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public PasswordApiMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(ChangePasswordViewModel changePasswordViewModel) {
        // A null target fails with NullPointerException before the provider is consulted.
        if (changePasswordViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        changePasswordViewModel.apiInterface = this.apiProvider.get();
    }
}
