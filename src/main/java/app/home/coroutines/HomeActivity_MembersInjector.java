/*
 * Sets the appPref field that BaseActivity declares on a HomeActivity, using the provider given at
 * construction. Any other type throws ClassCastException, and null throws NullPointerException.
 */
package app.home.coroutines;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import account.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public HomeActivity_MembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object o) {
        BaseActivity baseActivity = (HomeActivity) o;
        if (baseActivity != null) {
            // Provider.get is called on each injection, so a fresh call is made every time an
            // activity is injected.
            baseActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
