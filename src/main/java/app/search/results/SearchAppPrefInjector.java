/*
 * Dagger members injector that sets the appPref field of a WhmiFragment from its provider, calling
 * the provider once per injectMembers call.
 */
package app.search.results;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAppPrefInjector
        implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(Object target) {
        // A null target passes the cast and reaches the NullPointerException; a target of any
        // other type throws ClassCastException.
        WhmiFragment fragment = (WhmiFragment) target;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.appPref = this.appPrefProvider.get();
        }
    }

    public SearchAppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
