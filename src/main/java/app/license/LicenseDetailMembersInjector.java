/*
 * Dagger members injector that fills the appPref field of a LicenseDetailActivity from the
 * provider it was built with.
 */
package app.license;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDetailMembersInjector implements MembersInjector<LicenseDetailActivity> {
    public final Provider<AppPref> appPrefProvider;

    public LicenseDetailMembersInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(LicenseDetailActivity instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs on every injection; whether each call yields the same AppPref depends on
            // how the provider is bound.
            instance.appPref = this.appPrefProvider.get();
        }
    }
}
