/*
 * Builds PagedListViewModel instances that share the factory's AppPref. isAssignableFrom accepts
 * PagedListViewModel or any of its supertypes: for example, create(ViewModel.class) returns a
 * PagedListViewModel. An unrelated view model class throws IllegalArgumentException.
 */
package app.paging.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for creating a [PagedListViewModel] with a constructor that takes an [AppPref]
 */
public final class PagedListViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public AppPref appPref;

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PagedListViewModel.class)) {
            return (T) (new PagedListViewModel(this.appPref));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public PagedListViewModelFactory(@NotNull AppPref appPref) {
        this.appPref = appPref;
    }
}
