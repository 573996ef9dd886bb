/*
 * LiveData observer that forwards each Response it receives to ChangePasswordActivity's static
 * handleChangePasswordResponse, together with the activity it holds; a null Response is passed on
 * as it is.
 */
package app.password.ui;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;

import retrofit2.Response;

public final class ChangePasswordObserver<T> implements Observer<Response> {
    public final ChangePasswordActivity activity;

    public ChangePasswordObserver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Response resource) {
        ChangePasswordActivity.handleChangePasswordResponse(this.activity, resource);
    }
}
