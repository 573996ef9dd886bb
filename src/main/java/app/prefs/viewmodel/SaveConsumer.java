/*
 * RxJava success callback that forwards each Response to BgReportRepository.handleOffenseResponse.
 * It passes null as the second argument, then the three ids and string captured at construction.
 */
package app.prefs.viewmodel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class SaveConsumer implements Consumer<Response> {
    public final BgReportRepository viewModel;
    public final int id1;
    public final int id2;
    public final int id3;
    public final String string;

    @Override
    public void accept(Response hIt) {
        Response resource = hIt;
        // The same captured ids go with every response, so one instance serves one request
        // context.
        BgReportRepository.handleOffenseResponse(viewModel, null, id1, id2, id3, string, resource);
    }

    public SaveConsumer(BgReportRepository viewModel, int id1, int id2, int id3, String string) {
        super();

        this.viewModel = viewModel;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.string = string;
    }
}
