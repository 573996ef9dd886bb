package app.core.base;

import account.EventViewModel;

import androidx.lifecycle.MutableLiveData;

public final class BaseViewModel extends EventViewModel {
    private final z.a.l.a disposable = new z.a.l.a();
    /**
     * Created without a value, so observers get nothing until something sets it.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();


}
