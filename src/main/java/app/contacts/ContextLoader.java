/*
 * RxJava mapping function that turns a Boolean trigger into the contacts exporter built by the
 * view model. The view model, context and AppPref are fixed at construction.
 */
package app.contacts;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class ContextLoader<T, R> implements Function {
    public final ContactsExportViewModel viewModel;
    public final Context context;
    public final AppPref pref;

    public ContextLoader(ContactsExportViewModel viewModel, Context context, AppPref appPref) {
        this.viewModel = viewModel;
        this.context = context;
        this.pref = appPref;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // The Boolean is only null-checked and never read, so any non-null trigger value produces
        // the same buildContactsExporter call.
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return this.viewModel.buildContactsExporter(this.context, this.pref);
    }
}
