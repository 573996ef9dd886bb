package app.report;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * RxJava consumer that casts each emitted item to a retrofit Response and publishes it as
 * reportLiveData's value.
 */
public final class ResultConsumer implements Consumer {
    public final BackgroundReportViewModel viewModel;

    public ResultConsumer(BackgroundReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Response resource = (Response) obj;
        this.viewModel.reportLiveData.setValue(resource);
    }
}
