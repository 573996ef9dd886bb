/*
 * RxJava error callback that calls BgReportRepository.handleOffenseResponse with the captured ids
 * and string and a null response. It then logs the throwable with Timber when one is present.
 */
package app.prefs.viewmodel;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class SaveErrorConsumer implements Consumer<Throwable> {
    public final BgReportRepository viewModel;
    public final int id1;
    public final int id2;
    public final int id3;
    public final String string;

    @Override
    public void accept(Throwable hIt) {
        Throwable e = hIt;
        // The null response in the last argument is how the failure reaches the shared handler,
        // which SaveConsumer calls with a real response.
        BgReportRepository.handleOffenseResponse(viewModel, null, id1, id2, id3, this.string, null);
        if (e != null) {
            Timber.e(e);
        }
    }

    public SaveErrorConsumer(BgReportRepository viewModel, int id1, int id2, int id3, String string) {
        super();

        this.viewModel = viewModel;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.string = string;
    }
}
