/*
 * Success consumer for the login stream. It stores each received Response, unchanged, as the new
 * value of the view model's loginResult LiveData.
 */
package app.signin.handlers;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class LoginResultConsumer<T> implements Consumer {
    public final SignInViewModel viewModel;

    public LoginResultConsumer(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public void accept(Object obj) {
        Response resource = (Response) obj;
        this.viewModel.loginResult.setValue(resource);
    }
}
