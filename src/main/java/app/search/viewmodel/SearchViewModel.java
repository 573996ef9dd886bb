package app.search.viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.MutableLiveData;

import account.EventViewModel;

public final class SearchViewModel
        extends EventViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * super.onCleared runs first, then disposables.dispose(), each time the ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    public SearchViewModel() {
        new MutableLiveData<>();
    }
}
