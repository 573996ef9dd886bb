/*
 * LiveData observer that passes each account Response to handleAccountResponse, together with the
 * activity's view model and TRUE, then hides the progress indicator.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import app.api.inject.ApiInjectableBase;
import retrofit2.Response;

public final class SubscriptionLoadObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionLoadObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Response resource = (Response) obj;
        SubscriptionActivity subscriptionActivity = this.activity;
        ApiInjectableBase viewModel = subscriptionActivity.viewModel;
        // viewModel must be assigned before the first emission. Otherwise an
        // uninitialized-property exception is thrown, and neither handleAccountResponse nor
        // hideProgress runs.
        if (viewModel != null) {
            subscriptionActivity.handleAccountResponse(resource, viewModel, Boolean.TRUE);
            this.activity.hideProgress();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
