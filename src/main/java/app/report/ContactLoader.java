package app.report;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each trigger to a report fetch for the stored key. The incoming Boolean value is ignored.
 */
public final class ContactLoader<T, R> implements Function {
    public final BackgroundReportViewModel viewModel;
    public final String key;

    public ContactLoader(BackgroundReportViewModel viewModel, String str) {
        this.viewModel = viewModel;
        this.key = str;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return BackgroundReportViewModel.fetchBackgroundReport(this.viewModel, this.key);
    }
}
