/*
 * View model whose one static helper supplies a default empty cookie when bit 8 of the mask is
 * set, null-checks every argument, then calls the inherited requestInstanceIdAndSendEvent.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;
import account.EventViewModel;

public final class SplashViewModel extends EventViewModel {
    public static void requestInstanceIdAndSendEventDefault(SplashViewModel splashViewModel, Context context, AppPref appPref, AnalyticsEvent analyticsEvent, String str, int i) {
        // Bit 8 of the mask marks the cookie as not passed
        if ((i & 8) != 0) {
            // Example: a mask of 8 or 9 replaces the cookie with an empty string; a mask of 0 or 1
            // keeps it.
            str = "";
        }
        // These checks follow the default, so a null cookie is accepted only when bit 8 is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
        Intrinsics.checkNotNullParameter(str, "cookie");
        splashViewModel.requestInstanceIdAndSendEvent(context, appPref, analyticsEvent, str);
    }
}
