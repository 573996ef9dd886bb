/*
 * Dagger members injector that fills the appPref field of a MatchUserActivity from the provider it
 * was built with.
 */
package app.matching;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.matching.MatchUserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchUserMembersInjector implements MembersInjector<MatchUserActivity> {
    public final Provider<AppPref> appPrefProvider;

    public MatchUserMembersInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(MatchUserActivity instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs on every injection, so the provider's binding decides whether the same
            // AppPref is reused.
            instance.appPref = this.appPrefProvider.get();
        }
    }
}
