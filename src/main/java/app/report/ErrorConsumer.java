package app.report;

public final class ErrorConsumer<T> implements z.a.n.c {
    public final BackgroundReportViewModel viewModel;

    public ErrorConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // z.a.n.c
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // On any error reportLiveData becomes null, which observers must handle. The throwable is
        // passed on only when non-null.
        this.viewModel.reportLiveData.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
