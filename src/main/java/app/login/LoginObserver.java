/*
 * LiveData observer that casts each emitted value to a Retrofit Response and passes it, with its
 * activity, to LoginActivity.handleSocialSettingsResponse.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.login.LoginActivity;

import retrofit2.Response;

public final class LoginObserver<T> implements Observer {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A value of any other type fails here with ClassCastException; null passes through
        // unchanged.
        Response resource = (Response) o;
        LoginActivity.handleSocialSettingsResponse(this.activity, resource);
    }
}
