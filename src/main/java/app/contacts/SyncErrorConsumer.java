/*
 * Error handler for the contacts sync stream that logs through Timber and then empties
 * contactsLiveData. Unlike ResetErrorConsumer, it passes the throwable to Timber without checking
 * it for null first.
 */
package app.contacts;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SyncErrorConsumer<T> implements Consumer {
    public final ContactsExportViewModel viewModel;

    public SyncErrorConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Errors become null in contactsLiveData after the throwable is logged.
        Timber.e(th);
        this.viewModel.contactsLiveData.setValue(null);
    }
}
