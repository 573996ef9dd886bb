/*
 * Sets the appPref field of a SettingActivity from the held AppPref Provider, with a fresh get()
 * on each injectMembers call.
 */
package app.setting.listeners;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.setting.SettingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public SettingMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast comes before the null check: an object of the wrong type throws
        // ClassCastException, while null falls through to the NullPointerException below.
        SettingActivity settingActivity = (SettingActivity) obj;
        if (settingActivity != null) {
            settingActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
