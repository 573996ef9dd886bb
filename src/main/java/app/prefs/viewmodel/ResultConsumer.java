package app.prefs.viewmodel;

import g0.g0_2;

import z.a.n.Consumer;

public final class ResultConsumer<T> implements Consumer<g0_2> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(g0_2 hIt) {
        g0_2 t = hIt;
        // Publishes each result to statusResponse; ErrorConsumer resets the same field to null.
        viewModel.statusResponse.setValue(t);
    }

    public ResultConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
