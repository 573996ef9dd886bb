/*
 * Sets the apiInterface field of a SplashViewModel from the held ApiInterface Provider, one get()
 * per injectMembers call.
 */
package app.splash;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModelMembersInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public SplashViewModelMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast runs before the null test: a wrong type throws ClassCastException, and null
        // reaches the NullPointerException below.
        SplashViewModel splashViewModel = (SplashViewModel) obj;
        if (splashViewModel != null) {
            splashViewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
