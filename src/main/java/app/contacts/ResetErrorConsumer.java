package app.contacts;

public final class ResetErrorConsumer<T> implements z.a.n.c {
    public final ContactsExportViewModel viewModel;

    public ResetErrorConsumer(ContactsExportViewModel contactsExportViewModel) {
        this.viewModel = contactsExportViewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // On error exportStatusLiveData becomes null. The throwable is passed on only when
        // non-null.
        this.viewModel.exportStatusLiveData.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
