/*
 * Dagger members injector that sets the apiInterface field of a RecordsBaseFragment from the
 * Provider given at construction. A null target throws NullPointerException, and the provider is
 * not called.
 */
package app.inject.records;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiMembersInjector implements MembersInjector<RecordsBaseFragment> {
    public final Provider<com.tortevex.proximity.android.datalayer.network.ApiInterface> apiProvider;

    public ApiMembersInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(RecordsBaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A value is fetched from the provider at each call. Injecting the same instance twice
            // may replace its ApiInterface.
            instance.apiInterface = this.apiProvider.get();
        }
    }
}
