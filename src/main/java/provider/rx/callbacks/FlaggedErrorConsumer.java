/*
 * Error handler for update requests that posts the failure through postUpdateResult with the
 * stored flag and code and a null response.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Consumer;

import java.net.UnknownHostException;

import app.billing.DialogUtils;

public final class FlaggedErrorConsumer<T> implements Consumer {
    public final ContactViewModel viewModel;
    public final boolean flag;
    public final int code;

    public FlaggedErrorConsumer(ContactViewModel viewModel, boolean flag, int code) {
        super();
        this.viewModel = viewModel;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void accept(Object o) {
        Throwable err = (Throwable) o;
        // An unknown host returns right after posting, with no dialog. Any other error is posted
        // identically and then shown in an "Error" dialog.
        if (err instanceof UnknownHostException) {
            this.viewModel.postUpdateResult(this.flag, null, err, this.code);
            return;
        }
        this.viewModel.postUpdateResult(this.flag, null, err, this.code);
        String errorMsg = err.getMessage();
        // An exception without a message is still posted, but no dialog appears for it.
        if (errorMsg != null) {
            DialogUtils.showMessage("Error", errorMsg, false, 4);
        }
    }
}
