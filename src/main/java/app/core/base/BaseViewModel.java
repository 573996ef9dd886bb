/*
 * A final EventViewModel subclass that owns a private CompositeDisposable and a private
 * MutableLiveData of error-message strings.
 */
package app.core.base;

import io.reactivex.disposables.CompositeDisposable;
import account.EventViewModel;

import androidx.lifecycle.MutableLiveData;

public final class BaseViewModel extends EventViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();


}
