/*
 * Dagger members injector that sets the appPref field of a UserProfileFragment from its provider,
 * calling the provider once per injectMembers call.
 */
package app.dashboard.profile;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPrefInjector
        implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast runs before the null check. A null passes through to the NullPointerException,
        // while any other non-UserProfileFragment object throws ClassCastException.
        UserProfileFragment fragment = (UserProfileFragment) instance;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.appPref = this.appPrefProvider.get();
        }
    }

    public AppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
