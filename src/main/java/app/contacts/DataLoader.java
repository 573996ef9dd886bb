package app.contacts;

import a0.t.c.j;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import d0.h0_2;

/**
 * Maps each trigger to exportContacts2 with the stored preferences and data source. The incoming
 * Boolean plays no part.
 */
public final class DataLoader<T, R> implements z.a.n.d {
    public final ContactsExportViewModel viewModel;
    public final AppPref pref;
    public final h0_2 dataSource;

    public DataLoader(ContactsExportViewModel contactsExportViewModel, AppPref appPref, h0_2 dataSource) {
        this.viewModel = contactsExportViewModel;
        this.pref = appPref;
        this.dataSource = dataSource;
    }

    @Override // z.a.n.d
    public Object apply(Object obj) {
        j.e((Boolean) obj, "it");
        return ContactsExportViewModel.exportContacts2(this.viewModel, this.pref, this.dataSource);
    }
}
