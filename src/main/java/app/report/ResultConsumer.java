package app.report;

import g0.g0_2;

/**
 * Publishes each fetched resource to reportLiveData. setValue must run on the main thread.
 */
public final class ResultConsumer<T> implements z.a.n.c {
    public final BackgroundReportViewModel viewModel;

    public ResultConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        g0_2 resource = (g0_2) obj;
        this.viewModel.reportLiveData.setValue(resource);
    }
}
