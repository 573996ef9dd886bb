/*
 * Sets the apiInterface field of a SignInViewModel from the held ApiInterface Provider, once per
 * injectMembers call.
 */
package app.signin.handlers;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInViewModelMembersInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public SignInViewModelMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Because the cast comes first, a non-SignInViewModel argument throws ClassCastException,
        // and only null reaches the explicit NullPointerException.
        SignInViewModel signInViewModel = (SignInViewModel) obj;
        if (signInViewModel != null) {
            signInViewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
