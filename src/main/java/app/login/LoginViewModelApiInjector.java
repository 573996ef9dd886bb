/*
 * Dagger members injector that sets the apiInterface field of a LoginViewModel from the provider
 * it was built with.
 */
package app.login;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelApiInjector implements MembersInjector<LoginViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public LoginViewModelApiInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This is the field that LoginViewModel.signIn reaches through getApiInterface.
            instance.apiInterface = this.apiProvider.get();
        }
    }
}
