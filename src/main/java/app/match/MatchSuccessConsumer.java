package app.match;

import remote.Resource;

public final class MatchSuccessConsumer<T> implements z.a.n.c<Resource> {
    public final MatchUserViewModel viewModel;

    public MatchSuccessConsumer(MatchUserViewModel matchUserViewModel) {
        this.viewModel = matchUserViewModel;
    }

    @Override // z.a.n.c
    public void accept(Resource resource) {
        this.viewModel.statusLiveData.setValue(resource);
    }
}
