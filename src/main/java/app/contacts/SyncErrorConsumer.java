package app.contacts;

public final class SyncErrorConsumer<T> implements z.a.n.c {
    public final ContactsExportViewModel viewModel;

    public SyncErrorConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Errors become null in contactsLiveData, and the throwable is dropped without logging.
        this.viewModel.contactsLiveData.setValue(null);
    }
}
