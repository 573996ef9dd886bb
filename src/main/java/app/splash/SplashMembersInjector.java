/*
 * Sets the appPref field of a SplashActivity from the held AppPref Provider, with one get() for
 * each injectMembers call.
 */
package app.splash;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.splash.SplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashMembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public SplashMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast precedes the null check, so a wrong type fails with ClassCastException and null
        // with NullPointerException.
        SplashActivity splashActivity = (SplashActivity) obj;
        if (splashActivity != null) {
            splashActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
