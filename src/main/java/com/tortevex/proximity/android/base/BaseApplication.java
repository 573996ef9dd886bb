package com.tortevex.proximity.android.base;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;

import logging.LogTree;

import timber.log.Timber;

/**
 * The application: builds the activities' graph (AppComponent) once and keeps it, with the
 * analytics instance, where activities and view models read them.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static AppComponent appComponent;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.Builder builder = new DaggerAppComponent.Builder();
        builder.appModule = new AppModule(this);
        appComponent = new DaggerAppComponent(builder);
        appComponent.injectBaseApplication(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Timber.plant(new LogTree());
    }

    public AppComponent getComponent() {
        return appComponent;
    }
}
