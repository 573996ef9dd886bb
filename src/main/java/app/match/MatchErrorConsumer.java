package app.match;

public final class MatchErrorConsumer<T> implements z.a.n.c<Throwable> {
    public final MatchUserViewModel viewModel;

    public MatchErrorConsumer(MatchUserViewModel matchUserViewModel) {
        this.viewModel = matchUserViewModel;
    }

    @Override // z.a.n.c
    public void accept(Throwable throwable) {
        this.viewModel.statusLiveData.setValue(null);
    }
}
