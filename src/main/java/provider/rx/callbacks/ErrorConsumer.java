/*
 * RxJava error handler that posts a failure to the view model as a provider result with a null
 * response and the code fixed at construction.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Consumer;

import java.net.UnknownHostException;

import app.billing.DialogUtils;

public final class ErrorConsumer<T> implements Consumer {
    public final ContactViewModel viewModel;
    public final int code;

    public ErrorConsumer(ContactViewModel viewModel, int code) {
        super();
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final void accept(Object o) {
        Throwable err = (Throwable) o;
        // Unknown-host errors are posted the same way but return early, so they never show a
        // dialog. Other errors also show their message in an "Error" dialog when the message is
        // non-null.
        if (err instanceof UnknownHostException) {
            this.viewModel.postProviderResult(null, err, this.code);
            return;
        }
        this.viewModel.postProviderResult(null, err, this.code);
        String errorMsg = err.getMessage();
        if (errorMsg != null) {
            DialogUtils.showMessage("Error", errorMsg, false, 4);
        }
    }
}
