/*
 * ViewModelProvider factory that builds a ReviewListViewModel from the preferences object, group
 * id and user id given to its constructor. Any other requested class fails.
 */
package app.review.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class ReviewViewModelFactory implements ViewModelProvider.Factory {
    public AppPref appPref;
    public String groupId;
    public String userId;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts ReviewListViewModel or any supertype, so
        // create(ViewModel.class) also returns a ReviewListViewModel, while an unrelated view
        // model class reaches the exception.
        if (modelClass.isAssignableFrom(ReviewListViewModel.class)) {
            return (T) new ReviewListViewModel(appPref, groupId, userId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public ReviewViewModelFactory(Context context, AppPref appPref, String groupId, String userId) {
        // The context is checked non-null but not kept; groupId and userId are not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        this.appPref = appPref;
        this.groupId = groupId;
        this.userId = userId;
    }
}
