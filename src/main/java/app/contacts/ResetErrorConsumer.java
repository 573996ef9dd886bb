/*
 * Error handler for the export stream that resets exportStatusLiveData to null, then logs the
 * throwable with Timber.
 */
package app.contacts;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ResetErrorConsumer<T> implements Consumer {
    public final ContactsExportViewModel viewModel;

    public ResetErrorConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The status is cleared before the null check, so observers see a null status even when no
        // throwable was passed.
        this.viewModel.exportStatusLiveData.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
