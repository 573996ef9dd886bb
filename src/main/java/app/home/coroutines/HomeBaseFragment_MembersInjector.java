/*
 * Sets the apiInterface field that EventViewModel declares on a HomeBaseFragment, using the
 * provider given at construction. Any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
package app.home.coroutines;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import account.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBaseFragment_MembersInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public HomeBaseFragment_MembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(Object o) {
        EventViewModel eventViewModel = (HomeBaseFragment) o;
        if (eventViewModel != null) {
            // The provider is asked on each injection, so every instance gets whatever it returns
            // then.
            eventViewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
