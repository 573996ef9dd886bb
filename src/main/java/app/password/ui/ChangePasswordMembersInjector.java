/*
 * Dagger members injector that sets a ChangePasswordActivity's appPref field from the stored
 * provider, asking the provider for a value on each injection.
 */
package app.password.ui;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordMembersInjector implements MembersInjector<ChangePasswordActivity> {
    public final Provider<AppPref> appPrefProvider;

    public ChangePasswordMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(ChangePasswordActivity changePasswordActivity) {
        // The success path is tested first here, but a null activity still throws
        // NullPointerException before the provider is touched.
        if (changePasswordActivity != null) {
            changePasswordActivity.appPref = this.appPrefProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
