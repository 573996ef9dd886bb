/*
 * Builds the HTTP stack the component injects: a Retrofit with Gson conversion and RxJava2 call
 * adapters over an OkHttpClient that logs each call and adds two fixed headers. The component
 * reaches createRetrofit and provideApiInterface through the two factory classes, and
 * createRetrofit builds its client by calling createHttpClient directly, which calls the logging
 * and header methods in turn, so the Dagger scopes on those inner methods do not apply along that
 * path.
 */
package app.di;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings for ViewModelComponent. INSTANCE exists because createLoggingInterceptor is an
 * instance method.
 */
@Module
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * The one base URL of both graphs (this module and AppModule): the system property
     * "api.base.url", else the replacement server on this machine. Keep the trailing slash.
     */
    public static String baseUrl() {
        // With no property set this returns the local default; a value with a path must end in '/'
        // or Retrofit.Builder.baseUrl throws.
        return System.getProperty("api.base.url", "http://127.0.0.1:8089/");
    }

    @Provides
    @Reusable
    public static final Retrofit createRetrofit() {
        Retrofit.Builder b = new Retrofit.Builder();
        b.baseUrl(baseUrl());
        // A new OkHttpClient for each Retrofit, since the method is called directly rather than
        // injected.
        b.client(createHttpClient());
        b.addConverterFactory(GsonConverterFactory.create());
        b.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return b.build();
    }

    @Provides
    @Reusable
    public static final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Application interceptors run before network interceptors, so the logger sees each call
        // once, even across redirects, while the header interceptor runs for every network
        // request.
        builder.addInterceptor(INSTANCE.createLoggingInterceptor());
        builder.addNetworkInterceptor(createHeaderInterceptor());
        // Four minutes each to connect and per read; the write timeout keeps OkHttp's default.
        builder.connectTimeout(4L, TimeUnit.MINUTES);
        builder.readTimeout(4L, TimeUnit.MINUTES);
        return builder.build();
    }

    @Singleton
    @Provides
    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor o02 = new HttpLoggingInterceptor(new HttpLogger());
        HttpLoggingInterceptor.Level b = HttpLoggingInterceptor.Level.BASIC;
        o02.level(b);
        return o02;
    }

    @Provides
    @Reusable
    public static final ApiInterface provideApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }

    @Provides
    @Reusable
    public static final Cache provideCache(File file) {
        // Maximum size is 100000 bytes, about 98 KiB.
        return new Cache(file, 100000);
    }

    @Provides
    @Reusable
    public static final File provideCacheDir(Context context) {
        // The files directory, which Android does not clear the way it may clear the cache
        // directory when space runs low.
        return context.getFilesDir();
    }

    @Provides
    @Reusable
    public static final GsonConverterFactory provideConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Reusable
    public static final Interceptor createHeaderInterceptor() {
        // Adds the client identification and encoding headers to every request.
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("X-Auth-Name", "mobile");
                builder.addHeader("Accept-Encoding", "gzip");
                return chain.proceed(builder.build());
            }
        };
    }

}
