/*
 * RxJava error consumer that sets ReviewViewModel.reviewTags to null, so observers receive a
 * failure as a null value, then logs the throwable through Timber when it is non-null.
 */
package app.userprofile.review;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class ReviewRelationshipsErrorConsumer implements Consumer<Throwable> {
    public final ReviewViewModel viewModel;

    public ReviewRelationshipsErrorConsumer(ReviewViewModel reviewViewModel) {
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.reviewTags.setValue(null);
        if (th != null) {
            Timber.e(th);
        }
    }
}
