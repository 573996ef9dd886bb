/*
 * Event view model for contact info; its inherited apiInterface field is filled by the matching
 * members injector.
 */
package app.profile.contactinfo.di;

import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

public final class ContactInfoViewModel extends EventViewModel {
    public ContactInfoViewModel() {
        new CompositeDisposable();
        new MutableLiveData<>();
    }
}
