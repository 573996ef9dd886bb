/*
 * RxJava mapping function that turns a Boolean trigger into the result of exportContacts2. It
 * passes the AppPref and RequestBody captured at construction to the view model.
 */
package app.contacts;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import okhttp3.RequestBody;

public final class DataLoader<T, R> implements Function {
    public final ContactsExportViewModel viewModel;
    public final AppPref pref;
    public final RequestBody dataSource;

    public DataLoader(ContactsExportViewModel contactsExportViewModel, AppPref appPref, RequestBody dataSource) {
        this.viewModel = contactsExportViewModel;
        this.pref = appPref;
        this.dataSource = dataSource;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Only nullness of the trigger matters here; true and false both start the same export
        // with the same stored request body.
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return this.viewModel.exportContacts2(this.pref, this.dataSource);
    }
}
