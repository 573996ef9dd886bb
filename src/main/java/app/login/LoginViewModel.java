/*
 * View model for the login screen that holds three LiveData slots for Retrofit responses, builds
 * the email sign-in request and forwards analytics events. loginResult receives each Response from
 * LoginResultConsumer and null from LoginErrorConsumer. signIn is static and takes the view model
 * as its first argument; SignInFunction calls it with its stored credentials. trackEvent checks
 * its arguments and hands them to the base class's requestInstanceIdAndSendEvent.
 */
package app.login;

import io.reactivex.Observable;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

import app.util.AnalyticsEvent;

import com.tortevex.proximity.android.datalayer.model.LogInResponse;
import com.tortevex.proximity.android.datalayer.model.SocialAppSettingResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LoginViewModel extends EventViewModel {
    public final MutableLiveData<Response<LogInResponse>> loginResult = new MutableLiveData();
    public final MutableLiveData<Response<LogInResponse>> signInResult = new MutableLiveData();
    public final MutableLiveData<Response<SocialAppSettingResponse>> socialSettingsResult = new MutableLiveData();

    public static final Observable<Response<LogInResponse>> signIn(LoginViewModel $this, String username, String password) {
        // The request body is a map with exactly the keys username and password; the values go in
        // as given, with no trimming or checks.
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("username", username);
        reqData.put("password", password);
        // The API interface is read from the base class; LoginViewModelApiInjector assigns it.
        return $this.getApiInterface().userMailSignIn(reqData);
    }

    // Uses an empty cookie when bit 8 of the mask is set
    public static void trackEventDefault(LoginViewModel viewModel, Context context, AppPref appPref, AnalyticsEvent eventType, String cookie, int mask) {
        // Only the 8 bit of mask matters: mask 9 or 8 sends an empty cookie, while mask 1 or 0
        // sends the given cookie.
        viewModel.trackEvent(context, appPref, eventType, (mask & 8) != 0 ? "" : cookie);
    }

    public final void trackEvent(Context context, AppPref appPref, AnalyticsEvent eventType, String cookie) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(cookie, "cookie");

        // All four arguments are checked first, so a null cookie throws NullPointerException here
        // rather than in the base class.
        this.requestInstanceIdAndSendEvent(context, appPref, eventType, cookie);
    }
}
