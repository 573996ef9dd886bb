/*
 * LiveData observer for the match request that hides the progress indicator and then takes exactly
 * one outcome: a 200 opens the permission screen, a 204 shows a profile-not-found toast, and
 * everything else, including other 2xx codes such as 201, shows the generic error toast.
 */
package app.matching;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.tortevex.proximity.android.ui.matching.MatchUserActivity;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Reacts to the result of a match request by status code. When the check below fails, the
 * generic error is shown.
 */
public final class MatchUserErrorObserver<T> implements Observer {
    public final MatchUserActivity activity;

    public MatchUserErrorObserver(MatchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Response it = (Response) o;
        // Hiding progress first means it goes away whatever the outcome.
        this.activity.hideProgress();
        // A null response (the request failed) is treated like an unsuccessful one.
        if (it != null && it.isSuccessful()) {
            int statusCode = it.code();

            // isSuccessful already limits codes to 200–299, so this check only splits that range:
            // 200 skips ahead, while 204 and codes such as 201 take the branches below.
            if (statusCode != 200) {
                if (statusCode == 204) {
                    MatchUserActivity matchUserActivity = this.activity;
                    String notFound = matchUserActivity.getString(R.string.profile_not_found);
                    Intrinsics.checkNotNullExpressionValue(notFound, "getString(R.string.profile_not_found)");
                    AppUtils.showToastDefault(matchUserActivity, notFound, 0, true, 2);
                    return;
                }
                MatchUserActivity matchUserActivity2 = this.activity;
                String error = matchUserActivity2.getString(R.string.error_message);
                Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_message)");
                AppUtils.showToastDefault(matchUserActivity2, error, 0, true, 2);
                return;
            }
            // Only an exact 200 reaches the permission screen.
            MatchUserActivity.openPermissionScreen(this.activity);
        } else {
            String error = this.activity.getString(R.string.error_message);
            Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_message)");
            AppUtils.showToastDefault(this.activity, error, 0, true, 2);
        }
    }
}
