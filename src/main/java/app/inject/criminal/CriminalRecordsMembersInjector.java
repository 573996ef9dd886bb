/*
 * Dagger members injector that sets the apiInterface field of a CriminalRecordsInjectedBase from
 * its Provider. A null instance is rejected with NullPointerException before the provider is
 * called.
 */
package app.inject.criminal;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CriminalRecordsMembersInjector implements MembersInjector<CriminalRecordsInjectedBase> {
    public final Provider<com.tortevex.proximity.android.datalayer.network.ApiInterface> apiProvider;

    public CriminalRecordsMembersInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(CriminalRecordsInjectedBase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Provider.get runs on every injection. Whether separate instances share one
            // ApiInterface therefore depends on how the provider's binding is scoped.
            instance.apiInterface = this.apiProvider.get();
        }
    }
}
