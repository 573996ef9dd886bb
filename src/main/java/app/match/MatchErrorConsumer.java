/*
 * RxJava error handler for the match request: it logs the throwable with Timber, then posts null
 * to the view model's statusLiveData.
 */
package app.match;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class MatchErrorConsumer<T> implements Consumer<Throwable> {
    public final MatchUserViewModel viewModel;

    public MatchErrorConsumer(MatchUserViewModel matchUserViewModel) {
        this.viewModel = matchUserViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        this.viewModel.statusLiveData.setValue(null);
    }
}
