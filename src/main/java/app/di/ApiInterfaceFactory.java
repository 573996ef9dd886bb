/*
 * Builds the API interface for the component: each get() pulls a Retrofit from the provider and
 * asks the module to create the interface from it.
 */
package app.di;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiInterfaceFactory implements Factory<ApiInterface> {
    public final AppModule appModule;
    public final Provider<Retrofit> retrofitProvider;

    public ApiInterfaceFactory(AppModule appModule, Provider<Retrofit> retrofitProvider) {
        this.appModule = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiInterface get() {
        ApiInterface apiInterface = appModule.provideApiInterface(retrofitProvider.get());
        // Throws NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(apiInterface, "Cannot return null from a non-@Nullable @Provides method");
        return apiInterface;
    }
}
