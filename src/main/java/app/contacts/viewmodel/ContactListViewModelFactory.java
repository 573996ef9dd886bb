/*
 * Creates ContactListViewModel instances with the AppPref given at construction, for use with
 * ViewModelProvider.
 */
package app.contacts.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class ContactListViewModelFactory implements ViewModelProvider.Factory {
    public AppPref appPref;

    public ContactListViewModelFactory(AppPref appPref) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        this.appPref = appPref;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts ContactListViewModel or any supertype of it. For example,
        // asking for ViewModel.class also returns a ContactListViewModel; an unrelated class
        // throws IllegalArgumentException.
        if (cls.isAssignableFrom(ContactListViewModel.class)) {
            return (T) new ContactListViewModel(appPref);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
