/*
 * RxJava error consumer that sets ReviewViewModel.reviewRelationships to null, so observers
 * receive a failure as a null value, then logs the throwable through Timber when it is non-null.
 */
package app.userprofile.review;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ReviewTagsErrorConsumer implements Consumer<Throwable> {
    public final ReviewViewModel viewModel;

    public ReviewTagsErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.reviewRelationships.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
