package app.contacts;

import g0.g0_2;

public final class ResponseConsumer<T> implements z.a.n.c {
    public final ContactsExportViewModel viewModel;

    public ResponseConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        g0_2 resource = (g0_2) obj;
        // Publishes the export result resource. setValue must run on the main thread.
        this.viewModel.exportStatusLiveData.setValue(resource);
    }
}
