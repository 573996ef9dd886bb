/*
 * Creates the preferences store for the component by handing the provided Context to the module.
 * Unless it is wrapped in a memoizing provider, each get() builds a new store.
 */
package app.di;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPrefFactory implements Factory<AppPref> {
    public final AppModule appModule;
    public final Provider<Context> contextProvider;

    public AppPrefFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPref get() {
        AppPref appPref = appModule.provideAppPref(contextProvider.get());
        // A null store is rejected here with NullPointerException.
        Preconditions.checkNotNull(appPref, "Cannot return null from a non-@Nullable @Provides method");
        return appPref;
    }
}
