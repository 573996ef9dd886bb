/*
 * RxJava error handler for the password change: it first posts null to passwordLiveData, then logs
 * the throwable with Timber only when it is non-null.
 */
package app.password;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class PasswordErrorConsumer<T> implements Consumer<Throwable> {
    public final ChangePasswordViewModel viewModel;

    public PasswordErrorConsumer(ChangePasswordViewModel changePasswordViewModel) {
        this.viewModel = changePasswordViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable throwable) {
        this.viewModel.passwordLiveData.setValue(null);
        if (throwable != null) {
            Timber.e(throwable);
        }
    }
}
