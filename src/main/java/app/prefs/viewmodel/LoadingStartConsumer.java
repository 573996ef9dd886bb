package app.prefs.viewmodel;

import g0.g0_2;

import z.a.n.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<g0_2> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(g0_2 hIt) {
        g0_2 resource = hIt;
        // Publishes each result to flagResponse; LoadingEndConsumer resets the same field to null.
        viewModel.flagResponse.setValue(resource);
    }

    public LoadingStartConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
