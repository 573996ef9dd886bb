package app.contacts;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets ContactsExportViewModel.apiInterface from the provider on each
 * injectMembers call. A null target throws NullPointerException before the provider is asked.
 */
public final class SyncApiInjector implements MembersInjector<ContactsExportViewModel> {
    public final Provider<ApiInterface> apiProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(ContactsExportViewModel contactsExportViewModel) {
        if (contactsExportViewModel != null) {
            // The provider is queried once per injection, so whether view models share one
            // ApiInterface depends on the provider's scoping.
            contactsExportViewModel.apiInterface = (ApiInterface) this.apiProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public SyncApiInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }
}
