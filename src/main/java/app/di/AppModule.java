/*
 * Supplies the app-wide objects for the graph from the one BaseApplication passed in: the
 * application and its context, a preferences store over two private SharedPreferences files, and
 * the HTTP stack. That stack is an OkHttpClient with a logging interceptor and a header
 * interceptor, wrapped by Retrofit with Gson conversion and RxJava 2 adapters, from which the API
 * interface is generated. The network and preferences methods build new objects on every call;
 * single instances come from the component's memoizing providers.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tortevex.proximity.android.base.BaseApplication;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class AppModule {
    public final BaseApplication baseApp;

    public AppModule(BaseApplication baseApp) {
        this.baseApp = baseApp;
    }

    @Provides
    @Singleton
    public final ApiInterface provideApiInterface(Retrofit retrofit) {
        // Retrofit generates a proxy implementation from the interface's annotations, and every
        // call it makes goes through the client configured in provideRetrofit.
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        return apiInterface;
    }

    @Provides
    @Singleton
    public final Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(NetworkModule.baseUrl());
        // Calls provideOkHttpClient directly instead of taking it as a parameter, so this Retrofit
        // gets its own freshly built client, separate from any client the graph provides.
        builder.client(provideOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit;
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        HttpLoggingInterceptor provideLoggingInterceptor = provideLoggingInterceptor();
        builder.addInterceptor(provideLoggingInterceptor);
        Interceptor provideAuthInterceptor = provideAuthInterceptor();
        // Logging is an application interceptor and sees each call once. The header interceptor is
        // a network interceptor, so it runs for each network request, including redirects and
        // retries, after OkHttp has added its own headers.
        builder.addNetworkInterceptor(provideAuthInterceptor);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Connect and read each wait up to 3 minutes before failing; the write timeout keeps
        // OkHttp's default.
        builder.connectTimeout(3L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        builder.readTimeout(3L, timeUnit2);
        return builder.build();
    }

    @Provides
    @Singleton
    public final Application provideApplication() {
        return baseApp;
    }

    @Provides
    @Singleton
    public final AppPref provideAppPref(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. AppPref takes the user_data file first and the app_data
        // file second; swapping the arguments would read each setting from the wrong file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", 0);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("app_data", 0);
        return new AppPref(sharedPreferences, sharedPreferences2);
    }

    @Provides
    @Singleton
    public final Cache provideCache(File file) {
        // The maximum cache size is 100000 bytes, about 98 KiB.
        return new Cache(file, 100000);
    }

    @Provides
    @Singleton
    public final Context provideContext() {
        Context applicationContext = baseApp.getApplicationContext();
        return applicationContext;
    }

    @Provides
    @Singleton
    public final File provideFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        return filesDir;
    }

    @Provides
    @Singleton
    public final GsonConverterFactory provideGsonConverterFactory() {
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
        return gsonConverterFactory;
    }

    @Provides
    @Singleton
    public final Interceptor provideAuthInterceptor() {
        return new AuthHeaderInterceptor();
    }

    @Provides
    @Singleton
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new NetworkLogger());
        // BODY level renders headers and full bodies for every call, but NetworkLogger drops each
        // line.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
