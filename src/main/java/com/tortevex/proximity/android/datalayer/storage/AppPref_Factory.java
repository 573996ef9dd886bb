/*
 * Dagger factory that builds a new AppPref on each get call. Both constructor arguments come from
 * one injected SharedPreferences provider, which the constructor and create only store.
 */
package com.tortevex.proximity.android.datalayer.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPref_Factory implements Factory<AppPref> {
    public final Provider<SharedPreferences> sharedPreferencesAndSharedPreferencesAppProvider;

    public AppPref_Factory(Provider<SharedPreferences> sharedPreferencesAndSharedPreferencesAppProvider) {
        this.sharedPreferencesAndSharedPreferencesAppProvider = sharedPreferencesAndSharedPreferencesAppProvider;
    }

    public static Factory<AppPref> create(Provider<SharedPreferences> sharedPreferencesAndSharedPreferencesAppProvider) {
        return new AppPref_Factory(sharedPreferencesAndSharedPreferencesAppProvider);
    }

    @Override
    public AppPref get() {
        // The provider is called twice, once for each constructor argument, so each argument is
        // whatever the provider returns on its own call.
        return new AppPref(sharedPreferencesAndSharedPreferencesAppProvider.get(), sharedPreferencesAndSharedPreferencesAppProvider.get());
    }
}
