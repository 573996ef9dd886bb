/*
 * Dagger members injector that fills the appPref field of a LoginActivity from the provider it was
 * built with.
 */
package app.login;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.login.LoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<AppPref> appPrefProvider;

    public LoginMembersInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs on every injection, so the provider's binding decides whether activities
            // share one AppPref.
            instance.appPref = this.appPrefProvider.get();
        }
    }
}
