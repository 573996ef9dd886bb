/*
 * Dagger members injector that sets apiInterface on a view model from its provider. The instance
 * must be a ProfileViewModel, which is stored through its EventViewModel type.
 */
package app.search.injection;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

import account.EventViewModel;

public final class ApiInjector
        implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    @Override
    public void injectMembers(Object instance) {
        // A null passes the cast and reaches the NullPointerException; any object that is not a
        // ProfileViewModel throws ClassCastException first.
        EventViewModel viewModel = (ProfileViewModel) instance;
        if (viewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            viewModel.apiInterface = this.apiProvider.get();
        }
    }

    public ApiInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
