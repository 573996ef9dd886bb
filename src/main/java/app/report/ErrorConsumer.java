/*
 * Error handler for the report stream that sets reportLiveData to null so observers see no report,
 * then logs any throwable.
 */
package app.report;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final BackgroundReportViewModel viewModel;

    public ErrorConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.reportLiveData.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
