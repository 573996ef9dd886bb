/*
 * Dagger members injector that sets the appPref field of a FaUserFragment from its provider.
 */
package fauser.ui;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragment_AppPrefInjector implements MembersInjector<FaUserFragment> {

    public final Provider<AppPref> appPrefProvider;

    public UserListFragment_AppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(FaUserFragment faUserFragment) {
        // A null fragment throws before the provider is used.
        if (faUserFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs once for each injection.
        faUserFragment.appPref = this.appPrefProvider.get();
    }
}
