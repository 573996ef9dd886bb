package app.match;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class MatchSavedCredentialsMapper<T, R> implements z.a.n.d<Boolean, Object> {
    public final MatchUserViewModel viewModel;
    public final AppPref appPref;
    public final String id;

    public MatchSavedCredentialsMapper(MatchUserViewModel matchUserViewModel, AppPref appPref, String id) {
        this.viewModel = matchUserViewModel;
        this.appPref = appPref;
        this.id = id;
    }

    @Override // z.a.n.d
    public Object apply(Boolean bool) {
        return MatchUserViewModel.buildMatchRequest(this.viewModel, this.appPref, this.id);
    }
}
