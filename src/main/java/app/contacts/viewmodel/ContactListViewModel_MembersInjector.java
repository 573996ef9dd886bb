/*
 * Sets the apiInterface field that EventViewModel declares on a ContactListViewModel, using the
 * provider given at construction. Any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
package app.contacts.viewmodel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import account.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListViewModel_MembersInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public ContactListViewModel_MembersInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(Object o) {
        EventViewModel eventViewModel = (ContactListViewModel) o;
        if (eventViewModel != null) {
            // The provider is asked again on each injection, so the value is whatever it returns
            // at that moment.
            eventViewModel.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
