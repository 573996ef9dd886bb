/*
 * RxJava error handler for the login request: it sets the view model's loginResult to null, so its
 * observers receive null, and then logs the throwable through Timber.
 */
package app.login;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
    public final LoginViewModel viewModel;

    public LoginErrorConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable th) {
        // LiveData.setValue must be called on the main thread.
        viewModel.loginResult.setValue(null);
        Throwable it = th;
        if (it != null) {
            Timber.e(it);
        }
    }
}
