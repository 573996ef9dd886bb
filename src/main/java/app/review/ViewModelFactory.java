/*
 * Creates ReviewViewModel instances for ViewModelProvider, passing along the AppPref it has held
 * since construction.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public AppPref appPref;

    public ViewModelFactory(AppPref appPref2) {
        Intrinsics.checkNotNullParameter(appPref2, "appPref");
        this.appPref = appPref2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts ReviewViewModel and its supertypes, so a request for ViewModel
        // itself also yields a ReviewViewModel. Any other class raises IllegalArgumentException.
        if (cls.isAssignableFrom(ReviewViewModel.class)) {
            return (T) new ReviewViewModel(this.appPref);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
