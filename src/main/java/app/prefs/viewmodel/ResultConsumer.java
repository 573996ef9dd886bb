/*
 * RxJava success callback that writes each Response into the repository's statusResponse;
 * ErrorConsumer writes null to the same field on failure.
 */
package app.prefs.viewmodel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer<Response> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(Response hIt) {
        Response t = hIt;
        // Stored without checking whether the response succeeded.
        viewModel.statusResponse.setValue(t);
    }

    public ResultConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
