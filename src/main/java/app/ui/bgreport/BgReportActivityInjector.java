/*
 * Dagger members injector for BgReportActivity. injectMembers casts the instance and rejects null
 * with a NullPointerException, then assigns appPref from the provider. Any read of appPref before
 * this call sees the field unset.
 */
package app.ui.bgreport;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgReportActivityInjector implements MembersInjector {

    public final Provider<AppPref> appPrefProvider;

    public BgReportActivityInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }


    @Override
    public void injectMembers(Object instance) {
        BgReportActivity bgReportActivity = (BgReportActivity) instance;
        if (bgReportActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        bgReportActivity.appPref = this.appPrefProvider.get();
    }
}
