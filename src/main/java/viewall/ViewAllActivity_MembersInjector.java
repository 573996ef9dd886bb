/*
 * Dagger members injector that fills the appPref field of a ViewAllActivity from the AppPref
 * provider given at construction.
 */
package viewall;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.viewall.ViewAllActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllActivity_MembersInjector implements MembersInjector<ViewAllActivity> {
    public final Provider<AppPref> appPrefProvider;

    public ViewAllActivity_MembersInjector(Provider<AppPref> appPref) {
        this.appPrefProvider = appPref;
    }

    @Override
    public void injectMembers(ViewAllActivity instance) {
        // Each call asks the provider anew, and whether it returns a shared AppPref depends on its
        // binding; a null activity throws NullPointerException.
        if (instance != null) {
            instance.appPref = this.appPrefProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
