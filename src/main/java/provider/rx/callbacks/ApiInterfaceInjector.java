/*
 * Dagger members injector that sets a view model's apiInterface field from the given provider. It
 * calls get on the provider once per injection.
 */
package provider.rx.callbacks;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import account.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiInterfaceInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public ApiInterfaceInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(Object o) {
        // The argument is cast to ContactViewModel first, so any other type throws
        // ClassCastException before the null check; null passes the cast and reaches the explicit
        // exception.
        EventViewModel eventViewModel = (ContactViewModel) o;
        if (eventViewModel != null) {
            eventViewModel.apiInterface = apiProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
