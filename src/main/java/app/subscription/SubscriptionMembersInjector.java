/*
 * Sets the appPref field of a SubscriptionActivity from the held AppPref Provider, calling get()
 * afresh on each injectMembers call.
 */
package app.subscription;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionMembersInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    public SubscriptionMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast happens first, so an object of another type throws ClassCastException, and only
        // null reaches the explicit NullPointerException.
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
        if (subscriptionActivity != null) {
            subscriptionActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
