package app.contacts;

import a0.t.c.j;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

/**
 * Maps each trigger to buildContactsExporter, using the context and preferences captured at
 * construction. The Boolean value is ignored.
 */
public final class ContextLoader<T, R> implements z.a.n.d {
    public final ContactsExportViewModel viewModel;
    public final Context context;
    public final AppPref pref;

    public ContextLoader(ContactsExportViewModel viewModel, Context context, AppPref appPref) {
        this.viewModel = viewModel;
        this.context = context;
        this.pref = appPref;
    }

    @Override // z.a.n.d
    public Object apply(Object obj) {
        j.e((Boolean) obj, "it");
        return ContactsExportViewModel.buildContactsExporter(this.viewModel, this.context, this.pref);
    }
}
