/*
 * Supplies Retrofit by calling the module's provideRetrofit on each get(), which builds a new
 * client and Retrofit; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final AppModule appModule;

    public RetrofitFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Retrofit get() {
        Retrofit provideRetrofit = appModule.provideRetrofit();
        Preconditions.checkNotNull(provideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofit;
    }
}
