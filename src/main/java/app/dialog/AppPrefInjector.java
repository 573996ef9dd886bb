/*
 * Dagger members injector that sets a SettingFragment's appPref from the provider. The cast runs
 * before the null check. A null instance passes the cast and reaches the NullPointerException,
 * while an object of another type fails at the cast with ClassCastException.
 */
package app.dialog;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPrefInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(Object instance) {
        SettingFragment settingFragment = (SettingFragment) instance;
        if (settingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
            }
        settingFragment.appPref = this.appPrefProvider.get();
        }

    public AppPrefInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
