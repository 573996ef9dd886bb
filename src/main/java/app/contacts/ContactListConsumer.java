/*
 * RxJava consumer that casts each emitted item to a List and publishes it as contactsLiveData's
 * value. Because LiveData.setValue must run on the main thread, the stream has to deliver here on
 * it.
 */
package app.contacts;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ContactListConsumer<T> implements Consumer {
    public final ContactsExportViewModel viewModel;

    public ContactListConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        List list = (List) obj;
        this.viewModel.contactsLiveData.setValue(list);
    }
}
