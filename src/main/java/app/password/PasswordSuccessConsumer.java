/*
 * RxJava success handler that posts each Retrofit Response, unchanged, to the view model's
 * passwordLiveData, where PasswordErrorConsumer posts null on failure.
 */
package app.password;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class PasswordSuccessConsumer<T> implements Consumer<Response> {
    public final ChangePasswordViewModel viewModel;

    public PasswordSuccessConsumer(ChangePasswordViewModel changePasswordViewModel) {
        this.viewModel = changePasswordViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Response resource) {
        this.viewModel.passwordLiveData.setValue(resource);
    }
}
