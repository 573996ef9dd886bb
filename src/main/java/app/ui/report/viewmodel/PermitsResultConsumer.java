package app.ui.report.viewmodel;

import io.reactivex.functions.Consumer;

import g0.g0_2;

public final class PermitsResultConsumer<T> implements Consumer {
    public final BackgroundReportViewModel viewModel;

    public PermitsResultConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        g0_2 response = (g0_2) value;
        // LiveData.setValue must run on the main thread, so this consumer must be called there.
        this.viewModel.reportLiveData.setValue(response);
    }
}
