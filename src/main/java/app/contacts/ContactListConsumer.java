package app.contacts;

import java.util.List;

public final class ContactListConsumer<T> implements z.a.n.c {
    public final ContactsExportViewModel viewModel;

    public ContactListConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        List list = (List) obj;
        // Publishes the loaded contacts. setValue must run on the main thread.
        this.viewModel.contactsLiveData.setValue(list);
    }
}
