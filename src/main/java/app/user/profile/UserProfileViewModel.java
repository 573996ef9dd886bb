/*
 * View model built on EventViewModel; UserProfileViewModel_MembersInjector gives it its
 * ApiInterface.
 */
package app.user.profile;

import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class UserProfileViewModel extends EventViewModel {

    public UserProfileViewModel() {
        new CompositeDisposable();
        new MutableLiveData<>();
    }
}
