package app.search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

public final class SearchViewModel
        extends EventViewModel {
    public final z.a.l.a disposables = new z.a.l.a();

    /**
     * super.onCleared runs first, then disposables.d(), each time the ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }

    public SearchViewModel() {
        new MutableLiveData<>();
    }
}
