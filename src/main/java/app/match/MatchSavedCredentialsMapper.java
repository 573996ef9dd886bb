package app.match;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class MatchSavedCredentialsMapper<T, R> implements Function<Boolean, Object> {
    public final MatchUserViewModel viewModel;
    public final AppPref appPref;
    public final String id;

    public MatchSavedCredentialsMapper(MatchUserViewModel matchUserViewModel, AppPref appPref, String id) {
        this.viewModel = matchUserViewModel;
        this.appPref = appPref;
        this.id = id;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Boolean bool) {
        return MatchUserViewModel.buildMatchRequest(this.viewModel, this.appPref, this.id);
    }
}
