/*
 * Dagger factory whose get calls NetworkModule.createRetrofit, building a new Retrofit each time
 * and rejecting null with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkRetrofitFactory
implements Factory<Retrofit> {
    public static final NetworkRetrofitFactory INSTANCE = new NetworkRetrofitFactory();

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(NetworkModule.createRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
