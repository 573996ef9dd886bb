/*
 * Success consumer that publishes each Retrofit report response to the view model's
 * reportLiveData; LiveData.setValue requires the main thread.
 */
package app.ui.report.viewmodel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class PermitsResultConsumer implements Consumer {
    public final BackgroundReportViewModel viewModel;

    public PermitsResultConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        Response response = (Response) value;
        this.viewModel.reportLiveData.setValue(response);
    }
}
