/*
 * Rx error callback for a review submission. It sets the view model's resultLiveData to null,
 * marking failure for observers, then logs the throwable through Timber if one was given.
 */
package app.review;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ViewModelErrorConsumer implements Consumer {
    public final ReviewViewModel viewModel;

    public ViewModelErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.resultLiveData.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
