package app.report;

import a0.t.c.j;

/**
 * Maps each trigger to a report fetch for the stored key. The incoming Boolean value is ignored.
 */
public final class ContactLoader<T, R> implements z.a.n.d {
    public final BackgroundReportViewModel viewModel;
    public final String key;

    public ContactLoader(BackgroundReportViewModel viewModel, String str) {
        this.viewModel = viewModel;
        this.key = str;
    }

    @Override // z.a.n.d
    public Object apply(Object obj) {
        j.e((Boolean) obj, "it");
        return BackgroundReportViewModel.fetchBackgroundReport(this.viewModel, this.key);
    }
}
