/*
 * RxJava consumer that casts each emitted item to a retrofit Response and posts it unchanged as
 * exportStatusLiveData's value.
 */
package app.contacts;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ResponseConsumer<T> implements Consumer {
    public final ContactsExportViewModel viewModel;

    public ResponseConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Response resource = (Response) obj;
        this.viewModel.exportStatusLiveData.setValue(resource);
    }
}
