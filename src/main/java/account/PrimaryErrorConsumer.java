/*
 * Error handler that clears the active-subscription LiveData to null, then logs the Throwable
 * through Timber when one is present.
 */
package account;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class PrimaryErrorConsumer<T> implements Consumer {
    public PrimaryErrorConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        // The reset happens before the null check, so observers see null even without a throwable;
        // LiveData.setValue must run on the main thread.
        this.viewModel.getActiveSubscriptionLiveData().setValue(null);
        if (t != null) {
            Timber.e(t);
        }
    }

    public final EventViewModel viewModel;
}
