/*
 * Dagger members injector that sets the appPref field of a PermissionActivity from the provider it
 * was built with.
 */
package ui.permission.support;

import account.BaseActivity;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivityInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(Object instance) {
        // A non-PermissionActivity makes the cast throw ClassCastException; appPref is a
        // BaseActivity field.
        BaseActivity activity = (PermissionActivity) instance;
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() is made on every injection.
        activity.appPref = this.appPrefProvider.get();
    }

    public PermissionActivityInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
