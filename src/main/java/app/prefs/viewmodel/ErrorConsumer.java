/*
 * RxJava error callback for a BgReportRepository. It clears statusResponse to null and then logs
 * the throwable with Timber if one is given.
 */
package app.prefs.viewmodel;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final BgReportRepository viewModel;

    @Override
    public void accept(Throwable hIt) {
        Throwable e = hIt;
        // The reset runs before the null check, so it happens on every call, including a null
        // throwable.
        viewModel.statusResponse.setValue(null);
        if (e != null) {
            Timber.e(e);
        }
    }

    public ErrorConsumer(BgReportRepository viewModel) {
        super();

        this.viewModel = viewModel;
    }
}
