/*
 * Hands a ContactListFragment its appPref field from the provider it is built with. The object
 * passed in is cast to ContactListFragment, so any other type throws ClassCastException, and null
 * throws NullPointerException with the message below.
 */
package app.contacts.list;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public ContactFragment_MembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object o) {
        ContactListFragment contactListFragment = (ContactListFragment) o;
        if (contactListFragment != null) {
            // Provider.get is called once for each injection, so each injected fragment gets
            // whatever the provider returns at that moment.
            contactListFragment.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
