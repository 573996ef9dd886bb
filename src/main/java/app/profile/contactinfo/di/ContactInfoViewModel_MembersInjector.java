/*
 * Dagger members injector that sets the apiInterface field of a ContactInfoViewModel from a
 * provider when injectMembers is called.
 */
package app.profile.contactinfo.di;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInfoViewModel_MembersInjector implements MembersInjector<ContactInfoViewModel> {
    @Override
    public void injectMembers(ContactInfoViewModel contactInfoViewModel) {
        // A null target is rejected with an exception before the provider is asked for anything.
        if (contactInfoViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again; whether this returns a shared instance depends on the
        // provider's scope.
        contactInfoViewModel.apiInterface = apiInterfaceProvider.get();
    }
    public ContactInfoViewModel_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public final Provider<ApiInterface> apiInterfaceProvider;

}
