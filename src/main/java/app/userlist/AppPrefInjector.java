/*
 * Dagger members injector that fills the fragment's appPref field from the provider; a null target
 * throws before the provider is asked for anything.
 */
package app.userlist;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPrefInjector implements MembersInjector<WsfuFragment> {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(WsfuFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again, so the provider alone decides whether fragments share
        // one instance.
        instance.appPref = appPrefProvider.get();
    }

    public AppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
