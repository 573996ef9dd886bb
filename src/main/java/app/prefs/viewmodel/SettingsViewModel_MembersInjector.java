/*
 * Dagger members injector that sets a BgReportRepository's apiInterface field from the Provider
 * given at construction; a null target raises a NullPointerException.
 */
package app.prefs.viewmodel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<BgReportRepository> {
    public final Provider<ApiInterface> apiInterface;


    @Override
    public void injectMembers(BgReportRepository that) {
        if (that == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read on each injection, so its scope decides whether repositories share
        // an ApiInterface instance.
        that.apiInterface = apiInterface.get();
    }

    public SettingsViewModel_MembersInjector(Provider<ApiInterface> apiInterface) {
        super();


        this.apiInterface = apiInterface;
    }
}
