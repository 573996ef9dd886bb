/*
 * Dagger factory that turns the Retrofit from its provider into an ApiInterface through
 * NetworkModule.provideApiInterface, throwing NullPointerException if that returns null.
 */
package app.di;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkApiInterfaceFactory
implements Factory<ApiInterface> {
    public final Provider<Retrofit> retrofitProvider;

    public NetworkApiInterfaceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public ApiInterface get() {
        // Calls retrofitProvider.get on every invocation, so any sharing depends on the provider
        // passed in.
        return Preconditions.checkNotNull(NetworkModule.provideApiInterface(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
