/*
 * Error consumer for the report stream that sets the view model's reportLiveData to null, so
 * observers see null on failure, and then logs the throwable with Timber when one is present.
 */
package app.ui.report.viewmodel;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class PermitsErrorConsumer implements Consumer {
    public final BackgroundReportViewModel viewModel;

    public PermitsErrorConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        this.viewModel.reportLiveData.setValue(null);
        if (error != null) {
            Timber.e(error);
        }
    }
}
