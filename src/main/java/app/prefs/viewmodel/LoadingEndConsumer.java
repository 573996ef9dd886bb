package app.prefs.viewmodel;

import z.a.n.Consumer;

public final class LoadingEndConsumer<T> implements Consumer<Throwable> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(Throwable hIt) {
        Throwable e = hIt;
        // flagResponse is cleared even when the throwable is null; only the logging is skipped
        // then.
        viewModel.flagResponse.setValue(null);
        if (e != null) {
            h0.a.a.d.b(e);
        }
    }

    public LoadingEndConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
