/*
 * LiveData observer that hands each emitted login Response, null included, to
 * SignInActivity.onLoginResponse together with the activity captured at construction.
 */
package app.signin.handlers;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.signin.SignInActivity;

import retrofit2.Response;

public final class SignInObserver<T> implements Observer {
    public final SignInActivity activity;

    public SignInObserver(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Response resource = (Response) obj;
        SignInActivity.onLoginResponse(this.activity, resource);
    }
}
