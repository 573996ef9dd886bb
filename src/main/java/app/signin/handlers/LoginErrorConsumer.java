/*
 * Error consumer for the login stream. It sets the view model's loginResult to null, then logs the
 * throwable when one is present.
 */
package app.signin.handlers;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer {
    public final SignInViewModel viewModel;

    public LoginErrorConsumer(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.loginResult.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
