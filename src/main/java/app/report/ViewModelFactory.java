/*
 * ViewModelProvider factory that builds BackgroundReportViewModel from the AppPref given at
 * construction, rejecting any other requested class.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public AppPref pref;

    public ViewModelFactory(AppPref appPref) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        this.pref = appPref;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also matches supertypes: asking for BackgroundReportViewModel or plain
        // ViewModel returns a new BackgroundReportViewModel, while an unrelated ViewModel subclass
        // throws IllegalArgumentException.
        if (cls.isAssignableFrom(BackgroundReportViewModel.class)) {
            return (T) new BackgroundReportViewModel(this.pref);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
