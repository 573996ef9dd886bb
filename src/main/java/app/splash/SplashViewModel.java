package app.splash;

import a0.t.c.j;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;
import account.EventViewModel;

public final class SplashViewModel extends EventViewModel {
    /**
     * Default-argument bridge like the sign-in one: mask 8 swaps in an empty cookie, while mask 0
     * passes the given cookie through.
     */
    public static void requestInstanceIdAndSendEventDefault(SplashViewModel splashViewModel, Context context, AppPref appPref, AnalyticsEvent analyticsEvent, String str, int i) {
        // Bit 8 of the mask marks the cookie as not passed
        if ((i & 8) != 0) {
            str = "";
        }
        j.e(context, "context");
        j.e(appPref, "appPref");
        j.e(analyticsEvent, "eventType");
        j.e(str, "cookie");
        splashViewModel.requestInstanceIdAndSendEvent(context, appPref, analyticsEvent, str);
    }
}
