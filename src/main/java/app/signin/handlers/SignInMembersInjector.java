/*
 * Sets the appPref field of a SignInActivity from the held AppPref Provider, calling get() once
 * per injectMembers call.
 */
package app.signin.handlers;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.signin.SignInActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInMembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public SignInMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast runs first, so a wrong type throws ClassCastException before the null test is
        // reached.
        SignInActivity signInActivity = (SignInActivity) obj;
        if (signInActivity != null) {
            signInActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
