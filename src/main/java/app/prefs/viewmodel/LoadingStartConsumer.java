/*
 * RxJava consumer that publishes each Response it receives as the new value of the repository's
 * flagResponse.
 */
package app.prefs.viewmodel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer implements Consumer<Response> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(Response hIt) {
        Response resource = hIt;
        // The response is stored as is, whatever its HTTP status, so observers must check success
        // themselves.
        viewModel.flagResponse.setValue(resource);
    }

    public LoadingStartConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
