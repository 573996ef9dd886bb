package app.subscription;

import a0.t.c.j;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import app.api.inject.ApiInjectableBase;
import g0.g0_2;

public final class SubscriptionLoadObserver<T> implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionLoadObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onChanged(Object obj) {
        g0_2 resource = (g0_2) obj;
        SubscriptionActivity subscriptionActivity = this.activity;
        // viewModel must be set before data arrives. If it is null, this throws and hideProgress
        // is never called.
        ApiInjectableBase viewModel = subscriptionActivity.viewModel;
        if (viewModel != null) {
            // The progress indicator is hidden only after handleAccountResponse returns normally.
            subscriptionActivity.handleAccountResponse(resource, viewModel, Boolean.TRUE);
            this.activity.hideProgress();
            return;
        }
        j.m("viewModel");
        throw null;
    }
}
