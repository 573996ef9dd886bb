/*
 * RxJava mapping function that switches each Boolean emission to the view model's requestThisIsMe
 * call, built from the AppPref and id captured at construction.
 */
package app.match;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class MatchSavedCredentialsMapper<T, R> implements Function<Boolean, ObservableSource<?>> {
    public final MatchUserViewModel viewModel;
    public final AppPref appPref;
    public final String id;

    public MatchSavedCredentialsMapper(MatchUserViewModel matchUserViewModel, AppPref appPref, String id) {
        this.viewModel = matchUserViewModel;
        this.appPref = appPref;
        this.id = id;
    }

    @Override // io.reactivex.functions.Function
    public ObservableSource<?> apply(Boolean bool) {
        return this.viewModel.requestThisIsMe(this.appPref, this.id);
    }
}
