/*
 * Subclass of EventViewModel whose constructor keeps no state of its own.
 */
package viewmodel.userphoto;

import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

public final class UserPhotosViewModel extends EventViewModel {
    public UserPhotosViewModel() {
        new MutableLiveData<>();
    }
}
