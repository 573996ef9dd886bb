/*
 * Dagger members injector that fills the appPref field of a FamilyFriendsFragment with a value
 * from its provider.
 */
package app.profile.familyfriends;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_AppPrefInjector implements MembersInjector<FamilyFriendsFragment> {

    public final Provider<AppPref> appPrefProvider;

    public ProfileViewModel_AppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(FamilyFriendsFragment familyFriendsFragment) {
        // A null target fails at once, before the provider is asked for anything.
        if (familyFriendsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() once; whether that gives a shared AppPref depends on the
        // provider's binding.
        familyFriendsFragment.appPref = this.appPrefProvider.get();
    }
}
