/*
 * RxJava success handler that publishes each Retrofit login Response to the view model's
 * loginResult, the same LiveData that LoginErrorConsumer sets to null.
 */
package app.login;

import com.tortevex.proximity.android.datalayer.model.LogInResponse;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class LoginResultConsumer<T> implements Consumer<Response<LogInResponse>> {
    public final LoginViewModel viewModel;

    public LoginResultConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Response<LogInResponse> it) {
        // The response is stored as it is, including unsuccessful HTTP statuses.
        viewModel.loginResult.setValue(it);
    }
}
