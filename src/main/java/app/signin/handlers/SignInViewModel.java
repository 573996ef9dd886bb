/*
 * View model that holds the login result LiveData and two static helpers. createUser builds the
 * API request through the inherited getApiInterface, and the other helper fills in a default
 * cookie before forwarding to requestInstanceIdAndSendEvent.
 */
package app.signin.handlers;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.tortevex.proximity.android.datalayer.model.LogInResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;
import account.EventViewModel;
import retrofit2.Response;

import java.util.HashMap;

public final class SignInViewModel extends EventViewModel {
    /**
     * LoginResultConsumer writes each Response here and LoginErrorConsumer writes null on failure,
     * so observers must accept null.
     */
    public final MutableLiveData<Response<LogInResponse>> loginResult = new MutableLiveData<>();

    /**
     * Only returns the observable from the API interface; nothing here subscribes to it.
     */
    public static final Observable<Response<LogInResponse>> createUser(SignInViewModel signInViewModel, HashMap hashMap) {
        return signInViewModel.getApiInterface().createUser(hashMap);
    }

    public static void requestInstanceIdAndSendEventDefault(SignInViewModel signInViewModel, Context context, AppPref appPref, AnalyticsEvent analyticsEvent, String str, int i) {
        // Bit 8 of the mask marks the cookie as not passed
        if ((i & 8) != 0) {
            // Example: with i = 8 or i = 12 the cookie becomes empty; with i = 0 or i = 4 the
            // caller's value is kept.
            str = "";
        }
        // The not-null checks run after the default is applied, so a null cookie passes only when
        // bit 8 is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
        Intrinsics.checkNotNullParameter(str, "cookie");
        signInViewModel.requestInstanceIdAndSendEvent(context, appPref, analyticsEvent, str);
    }
}
