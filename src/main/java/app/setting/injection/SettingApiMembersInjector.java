/*
 * Fills the apiInterface field of a SettingApiBase with an ApiInterface from the held Provider. It
 * calls get() once for each injectMembers call.
 */
package app.setting.injection;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingApiMembersInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    public SettingApiMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast runs before the null test, so an argument of another type throws
        // ClassCastException, while null reaches the explicit NullPointerException.
        SettingApiBase settingApiBase = (SettingApiBase) obj;
        if (settingApiBase != null) {
            settingApiBase.apiInterface = this.apiProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
