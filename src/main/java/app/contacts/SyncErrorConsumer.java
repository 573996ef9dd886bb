package app.contacts;

import io.reactivex.functions.Consumer;

public final class SyncErrorConsumer<T> implements Consumer {
    public final ContactsExportViewModel viewModel;

    public SyncErrorConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Errors become null in contactsLiveData, and the throwable is dropped without logging.
        this.viewModel.contactsLiveData.setValue(null);
    }
}
