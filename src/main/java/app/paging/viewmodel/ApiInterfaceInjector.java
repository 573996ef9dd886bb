/*
 * Dagger members injector that assigns a PagedListViewModel's apiInterface from the provider. A
 * null instance passes the cast and is rejected with a NullPointerException. An object of any
 * other type fails earlier, at the cast, with ClassCastException.
 */
package app.paging.viewmodel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiInterfaceInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    @Override
    public void injectMembers(Object instance) {
        PagedListViewModel pagedListViewModel = (PagedListViewModel) instance;
        if (pagedListViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        pagedListViewModel.apiInterface = this.apiProvider.get();
    }

    public ApiInterfaceInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
